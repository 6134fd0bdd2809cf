/*
 * Fills each grid cell with one image loaded by Glide and sets the play mark's visibility by
 * whether the item is a video, reusing convertView when given. The image source is the cover for a
 * video and the local path for a picture. Either one falls back to the url when null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;

import java.util.List;

/**
 * The pictures and videos of a reply in a grid (item_video_photo cells): a picture by its path or
 * url, a video by its cover picture with the play mark on it.
 */
public class MediaAdapter extends BaseAdapter {

    private final List<PublishPhotoVideoBean> list;
    private final Context context;

    public MediaAdapter(List<PublishPhotoVideoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_photo, parent, false);
        }
        PublishPhotoVideoBean item = list.get(position);
        ImageView photo = convertView.findViewById(R.id.photo_iv);
        ImageView play = convertView.findViewById(R.id.play_iv);
        // For example, a video with a null video_img loads its url, while a picture with imgPath
        // "/sdcard/a.jpg" loads that path and ignores the url.
        String source = item.getIsVideo() ? item.getVideo_img() : item.getImgPath();
        if (source == null) {
            source = item.getUrl();
        }
        Glide.with(context).load(source).into(photo);
        // Visibility is set on every bind because a recycled cell may still show the play mark
        // from its previous item.
        play.setVisibility(item.getIsVideo() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
