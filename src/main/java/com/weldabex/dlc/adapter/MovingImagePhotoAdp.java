/*
 * Shows up to nine MovingImgBean pictures in a RecyclerView, each loaded by URL through
 * GlideImageLoader into a ResizableImageView. Every bound view also runs an endlessly repeating
 * image-level animation, and both bind and recycle cancel the old one, so one view never drives
 * two animators. Image taps reach an OnImageClickListener as the row position.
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
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.views.ResizableImageView;

import java.util.ArrayList;

import unnamed.GlideImageLoader;

public class MovingImagePhotoAdp extends RecyclerView.Adapter<MovingImagePhotoAdp.ViewHolder> {
    private Context context;
    private ArrayList<MovingImgBean> images;
    private OnImageClickListener listener;


    public MovingImagePhotoAdp(ArrayList<MovingImgBean> images, Context context) {
        this.context = context;
        this.images = images;
    }

    public ArrayList<MovingImgBean> getImages() {
        return images;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public MovingImagePhotoAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageadp, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is captured when the row is bound, so the listener receives that bound
        // index.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    listener.onImageClick(position);
                }
            }
        });
        new GlideImageLoader().loadObjectLoginLogo(context, images.get(position).getUrl(), holder.imageView);

        // Cancel the animator from this holder's previous bind before starting a new one.
        // Otherwise both would keep changing the same view's level.
        if (holder.animator != null) {
            holder.animator.cancel();
        }
        // Sweeps the drawable level from 0 to 10000 in 800 ms and repeats until cancelled.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.imageView, "ImageLevel", 0, 10000);
        objectAnimator.setDuration(800);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
        holder.animator = objectAnimator;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the endless animation when the view is recycled and drops the reference, so the
        // next bind starts fresh.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
    }

    /**
     * Only swaps the list; no change notification is sent here.
     */
    public void setImages(ArrayList<MovingImgBean> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine: 12 images show 9, and 4 images show 4.
        int size = images.size() <= 9 ? images.size() : 9;
        return size;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener=listener;
    }


    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ResizableImageView imageView;
        private ObjectAnimator animator;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ResizableImageView) itemView.findViewById(R.id.rv_adp_img);

        }
    }
}
