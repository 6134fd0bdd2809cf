/*
 * Shows a post's images in a grid. At most nine are shown, and each is loaded from its URL with a
 * fallback image.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean;

import java.util.ArrayList;

/**
 * 动态图片
 *
 * @ClassName: MovingPhotoAdp
 */
public class MovingPhotoAdp extends AppBaseAdp {

    /**
     * Holds the same context passed to the superclass; getView uses the inherited one.
     */
    private Context mContext;

    @Override
    public ArrayList<?> getDataList() {
        return super.getDataList();
    }

    public MovingPhotoAdp(ArrayList<MovingImgBean> dataList, Context context) {
        super(dataList, context);
        mContext = context;
    }

    public int getCount() {
        int size;
        // Caps the row count at nine: a list of 12 images gives 9 rows, and a null list gives 0.
        size = dataList == null ? 0 : (dataList.size() > 9 ? 9 : dataList.size());
        return size;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_photo, null);
        }
        ImageView photoIv = getAdapterView(convertView, R.id.photo_iv);
        // The avatar drawable is shown while loading and if loading fails.
        Glide.with(context).load(((MovingImgBean) dataList.get(position)).getUrl())
                .placeholder(R.drawable.avatar).error(R.drawable.avatar).fitCenter().into(photoIv);
        return convertView;
    }

}
