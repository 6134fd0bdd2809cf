/*
 * Fills a list of image folders, each row showing the folder's name, its image count and its first
 * image as a thumbnail loaded through BitmapCache, then colored for the current theme mode. Rows
 * are recycled through a holder kept in the view tag, and the thumbnail view's own tag decides
 * whether a finished load may still be shown in that row.
 */
package com.weldabex.dlc.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.weldabex.dlc.AppResources;

import java.util.List;

import unnamed.ImageFolder;
import unnamed.ThemeUtils;

public class PhotoAdapter extends BaseAdapter {
    final String TAG = getClass().getSimpleName();
    Activity activity;
    List<ImageFolder> buckets;
    BitmapCache imageCache;
    private Bitmap placeholder;
    /**
     * params[0] is the source path the load was started with; the bitmap is dropped when the row
     * has since been rebound to another folder or cleared, either of which changes the tag.
     */
    BitmapCache.ImageCallback imageLoadCallback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoaded(ImageView imageView, Bitmap bm, Object... params) {
            if (imageView != null && bm != null) {
                String tag = (String) params[0];
                if ((tag != null) && tag.equals((String) imageView.getTag())) {
                    imageView.setImageBitmap(bm);
                } else {

                }
            } else {
            }
        }
    };

    public PhotoAdapter(Activity act, List<ImageFolder> list) {
        activity = act;
        buckets = list;
        imageCache = new BitmapCache();
    }

    @Override
    public int getCount() {
        return buckets == null ? 0 : buckets.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BucketViewHolder holder = null;
        if (convertView == null) {
            holder = new BucketViewHolder();
            convertView = View.inflate(activity, AppResources.Layout.image_bucket_item_adapter_layout, null);
            holder.thumbnail = convertView.findViewById(AppResources.Id.image);
            holder.selectedIcon = convertView.findViewById(AppResources.Id.isselected);
            holder.nameView = convertView.findViewById(AppResources.Id.name);
            holder.countView = convertView.findViewById(AppResources.Id.count);
            holder.rootView = convertView.findViewById(AppResources.Id.ll_rootView);
            convertView.setTag(holder);
        } else {
            holder = (BucketViewHolder) convertView.getTag();
        }

        ImageFolder folder = buckets.get(position);
        // The count is turned into a string before setText, since passing a bare int would be read
        // as a resource id.
        holder.countView.setText("" + folder.count);
        holder.nameView.setText(folder.bucketName);
        // The selection icon from the row layout is hidden on every bind.
        holder.selectedIcon.setVisibility(View.GONE);
        // Only the first image stands in for the folder; its source path becomes the tag that the
        // load callback checks.
        if (folder.images != null && folder.images.size() > 0) {//进行缓存图片
            String thumbPath = folder.images.get(0).thumbnailPath;
            String sourcePath = folder.images.get(0).imagePath;
            holder.thumbnail.setTag(sourcePath);
            imageCache.displayBitmap(holder.thumbnail, thumbPath, sourcePath, imageLoadCallback, activity);
        } else {
            // An empty folder clears both tag and bitmap, so a recycled row neither keeps the
            // previous folder's picture nor accepts a late load meant for it.
            holder.thumbnail.setTag(null);
            holder.thumbnail.setImageBitmap(null);
            StringBuilder sb = new StringBuilder();
            sb.append("no images in bucket ").append(folder.bucketName);
        }
         //根据主题更改颜色
        switch (ThemeUtils.getThemeMode()){
            case 0:
                holder.rootView.setBackground(activity.getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                holder.thumbnail.setBackground(activity.getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                holder.nameView.setTextColor(activity.getResources().getColor(AppResources.Color2.color_ce));
                holder.countView.setTextColor(activity.getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                holder.rootView.setBackground(activity.getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                holder.thumbnail.setBackground(activity.getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                holder.nameView.setTextColor(activity.getResources().getColor(AppResources.Color2.color_2e));
                holder.countView.setTextColor(activity.getResources().getColor(AppResources.Color2.color_2e));
                break;
        }

        return convertView;
    }


    class BucketViewHolder {
        private AppCompatImageView thumbnail;
        private ImageView selectedIcon;
        private TextView nameView;
        private TextView countView;
        private LinearLayout rootView;
    }
}
