package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays frames on an ImageView: frames are added with their durations, start shows them on a
 * view, stop halts them, and a frame's duration may be changed while playing.
 */
public class ImageAnimator {

    private final ImageView imageView;
    private final List<Drawable> frames = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();
    private AnimationDrawable animation;
    private ImageView target;

    public ImageAnimator(ImageView imageView) {
        this.imageView = imageView;
    }

    public void addFrame(Drawable frame, int duration) {
        frames.add(frame);
        durations.add(duration);
    }

    public void start(ImageView view) {
        target = view != null ? view : imageView;
        animation = new AnimationDrawable();
        animation.setOneShot(false);
        for (int i = 0; i < frames.size(); i++) {
            animation.addFrame(frames.get(i), durations.get(i));
        }
        target.setImageDrawable(animation);
        animation.start();
    }

    public void stop() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
    }

    /** Changes a frame's duration; a playing animation restarts with it. */
    public void setFrameDuration(int index, int duration) {
        if (index < 0 || index >= durations.size()) {
            return;
        }
        durations.set(index, duration);
        if (animation != null) {
            stop();
            start(target);
        }
    }
}
