/*
 * Same image-strip adapter as for MovingImgBean, here over MovingImgBean3: at most nine pictures
 * loaded by URL, each with a repeating image-level animation, and taps reported to an
 * OnImageClickListener2 by position. The animator lives in the ViewHolder, so bind can cancel the
 * old one before starting a new one and recycle can stop it.
 */
package com.weldabex.dlc.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean3;
import com.weldabex.dlc.views.ResizableImageView;

import java.util.ArrayList;

import unnamed.GlideImageLoader;

public class MovingImagePhotoAdp2 extends RecyclerView.Adapter<MovingImagePhotoAdp2.ViewHolder> {
    private Context context;
    private ArrayList<MovingImgBean3> images;
    private OnImageClickListener2 listener;


    public MovingImagePhotoAdp2(ArrayList<MovingImgBean3> images, Context context) {
        this.context = context;
        this.images = images;
    }

    public ArrayList<MovingImgBean3> getImages() {
        return images;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public MovingImagePhotoAdp2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageadp, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Reports the index the row was bound with, not a position read at tap time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    listener.onImageClick(position);
                }
            }
        });
        new GlideImageLoader().loadObjectLoginLogo(context, images.get(position).getUrl(), holder.imageView);

        // Runs the drawable level from 0 to 10000 every 800 ms, repeating indefinitely. Every bind
        // replaces the animator left on the reused view.
        if (holder.animator != null) {
            holder.animator.cancel();
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.imageView, "ImageLevel", 0, 10000);
        // The animator is stored before it starts, so the holder always references the one that is
        // running.
        holder.animator = objectAnimator;
        objectAnimator.setDuration(800);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling cancels and forgets the animator. Without this, an off-screen view would keep
        // animating until it is bound again.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
    }

    /**
     * Replaces the backing list without notifying observers.
     */
    public void setImages(ArrayList<MovingImgBean3> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // Never more than nine rows: a list of 10 yields 9, a list of 3 yields 3, and an empty
        // list yields none.
        int size = images.size() <= 9 ? images.size() : 9;
        return size;
    }

    public void setOnImageClickListener(OnImageClickListener2 listener) {
        this.listener=listener;
    }


    public interface OnImageClickListener2 {
        void onImageClick(int position);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Holds the image view and the animator currently driving it, or null when none is running.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ResizableImageView imageView;
        private ObjectAnimator animator;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ResizableImageView) itemView.findViewById(R.id.rv_adp_img);

        }
    }
}
