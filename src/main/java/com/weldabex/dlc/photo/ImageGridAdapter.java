/*
 * Backs a grid of pickable photos: each cell loads its thumbnail through BitmapCache and toggles
 * selection on tap, up to maxSelectCount picks. Selection state is kept in three places at once,
 * the isSelected flag of each ImageItem, selectedCount and selectedPaths, and a deselect also
 * drops the path and its bitmap from the shared BitmapUtils lists. Count changes go to an optional
 * SelectionListener, and a tap on an unselected image once the limit is reached sends message 0 to
 * the caller's Handler instead.
 */
package com.weldabex.dlc.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BitmapUtils;

public class ImageGridAdapter extends BaseAdapter {

    final String TAG = getClass().getSimpleName();
    Activity activity;
    List<ImageItem> images;
    BitmapCache imageCache;
    private SelectionListener selectionListener = null;
    private Handler handler;
    private Bitmap placeholder;
    public Map<String, String> selectedMap = new HashMap<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();
    private int selectedCount = 0;
    //默认最大选择的图片数为9张
    private int maxSelectCount = 9;
    /**
     * Runs when a bitmap finishes loading; params[0] is the image path the load was started for,
     * and the bitmap is applied only if the view's tag still holds that path, so a recycled cell
     * that has moved on to another item keeps its own picture.
     */
    BitmapCache.ImageCallback imageLoadCallback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
            if (imageView != null && bitmap != null) {
                String tag = (String) params[0];
                if ((tag != null) && tag.equals((String) imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                } else {

                }
            } else {
            }
        }
    };

    public ImageGridAdapter(Activity act, List<ImageItem> list,
                            Handler handler) {
        activity = act;
        images = list;
        imageCache = new BitmapCache();
        this.handler = handler;
    }

    /**
     * Same as the three-argument constructor but replaces the default limit of nine selections.
     */
    public ImageGridAdapter(Activity act, List<ImageItem> list,
                            Handler handler, int maxSelectCount) {
        activity = act;
        images = list;
        imageCache = new BitmapCache();
        this.handler = handler;
        this.maxSelectCount = maxSelectCount;
    }

    public void setSelectionListener(SelectionListener sl) {
        this.selectionListener = sl;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        // A cell is inflated and its three views cached in a holder only when no recycled view is
        // given; otherwise the holder stored in the view's tag is reused.
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = View.inflate(activity, AppResources.Layout.image_grid_item_adapter_layout, null);
            holder.image = convertView.findViewById(AppResources.Id.image);
            holder.selectedIcon = convertView.findViewById(AppResources.Id.isselected);
            holder.textView = convertView.findViewById(AppResources.Id.item_image_grid_text);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }


        final ImageItem image = images.get(position);
        // The tag must be set before displayBitmap so the load callback can match the finished
        // bitmap against the item this cell now shows.
        holder.image.setTag(image.imagePath);
        imageCache.displayBitmap(holder.image, image.thumbnailPath, image.imagePath, imageLoadCallback, activity);
        // The check mark and frame are redrawn from the item's own flag, since a recycled cell may
        // still show the look of the item it held before.
        if (image.isSelected) {
            holder.selectedIcon.setImageResource(AppResources.Drawable2.post_add_image_sel);
            holder.textView.setBackgroundResource(AppResources.Drawable2.bgd_relatly_line);
        } else {
            holder.selectedIcon.setImageResource(AppResources.Drawable2.translate);
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }
        final GridViewHolder tempHolder = holder;

        // A fresh listener is attached on every bind, so the captured position, item and holder
        // belong to the item currently shown. Example with the default limit: at eight picks a tap
        // on an unselected item selects it and the count becomes nine; at nine a tap on a selected
        // item deselects it and the count drops to eight, while a tap on an unselected one changes
        // nothing and only notifies the handler.
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String path = images.get(position).imagePath;
                if (selectedCount < maxSelectCount) {
                    //判断是否选择了图片
                    image.isSelected = !image.isSelected;
                    if (image.isSelected) {
                        tempHolder.selectedIcon.setImageResource(AppResources.Drawable2.post_add_image_sel);//选择
                        tempHolder.textView.setBackgroundResource(AppResources.Drawable2.bgd_relatly_line);
                        selectedCount++;
                        // The listener is told the new count before the path is added, so at that
                        // moment it still sees the old selectedPaths contents.
                        if (selectionListener != null)
                            selectionListener.onCountChanged(selectedCount);
                        selectedPaths.add(path);
                    } else if (!image.isSelected) {
                        tempHolder.selectedIcon.setImageResource(AppResources.Drawable2.translate);//未选择
                        tempHolder.textView.setBackgroundColor(Color.TRANSPARENT);
                        selectedCount--;
                        if (selectionListener != null)
                            selectionListener.onCountChanged(selectedCount);
                        selectedPaths.remove(path);//选择的路径集合移除该图片
                        // Each bitmap in BitmapUtils.bitmaps sits at the same index as its path in
                        // BitmapUtils.paths, so both entries are removed together, and sampleSize
                        // is reduced by one only when a bitmap existed at that index.
                        for (int i = 0; i < BitmapUtils.paths.size(); i++) {
                            if (BitmapUtils.paths.get(i).equals(path)) {
                                BitmapUtils.paths.remove(i);
                                if (i < BitmapUtils.bitmaps.size()) {//同步移除对应的位图
                                    BitmapUtils.bitmaps.remove(i);
                                    BitmapUtils.sampleSize--;
                                }
                            }
                        }
                    }
                } else if (selectedCount >= maxSelectCount) {
                    if (image.isSelected == true) {//如果原来是选择状态，必须把它变为非选择状态，否则当点击该图片不能选择
                        image.isSelected = !image.isSelected;
                        tempHolder.selectedIcon.setImageResource(AppResources.Drawable2.translate);//未选择
                        tempHolder.textView.setBackgroundColor(Color.TRANSPARENT);
                        selectedCount--;
                        if (selectionListener != null)
                            selectionListener.onCountChanged(selectedCount);
                        selectedPaths.remove(path);//选择的路径集合移除该图片
                        for (int i = 0; i < BitmapUtils.paths.size(); i++) {
                            if (BitmapUtils.paths.get(i).equals(path)) {
                                BitmapUtils.paths.remove(i);
                                if (i < BitmapUtils.bitmaps.size()) {//同步移除对应的位图
                                    BitmapUtils.bitmaps.remove(i);
                                    BitmapUtils.sampleSize--;
                                }
                            }
                        }
                    } else {//超出限制的选择数
                        // A message with what 0 tells the owner of the handler that the selection
                        // limit has been reached; no selection state changes in this branch.
                        Message message = Message.obtain(handler, 0);
                        message.sendToTarget();
                    }
                }
            }
        });

        return convertView;
    }

    class GridViewHolder {
        private ImageView image;
        private ImageView selectedIcon;
        private TextView textView;
    }

    /**
     * Receives the new selection count after each select or deselect made by a tap.
     */
    public interface SelectionListener {
        void onCountChanged(int count);
    }
}
