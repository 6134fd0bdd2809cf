/*
 * Grid adapter for the photos picked for a suggestion. Every entry except the last loads a local
 * file through Glide and shows a delete icon. The last position shows the upload image at 105 dp
 * square, with no delete icon. From position 4 on, the image is hidden.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;

import java.io.File;
import java.util.ArrayList;

public class SuggestionPhotoAdp extends AppBaseAdp {

    private Context mContext;
    private int width;

    public SuggestionPhotoAdp(ArrayList<MovingPublishPhotoBean> dataList, Context context) {
        super(dataList, context);
        this.mContext = context;
        // Converts 105 dp to pixels for this screen; at density 3.0 this gives 315.
        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_photo, null);
        }
        ImageView photoIv = (ImageView) getAdapterView(convertView, R.id.photo_iv);
        ImageView deleteIv = (ImageView) getAdapterView(convertView, R.id.delete_iv);
        // The last entry is always drawn as the upload slot whatever it holds, so the list has to
        // end with a placeholder entry.
        if ((dataList.size() - 1) != position) {
            String imgPath = ((MovingPublishPhotoBean) dataList.get(position)).getImgPath();
            File file = new File(imgPath);
            Glide.with(mContext)
                    .load(file)
                    .into(photoIv);
            deleteIv.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.drawable.upload_up).override(width, width).into(photoIv);
            deleteIv.setVisibility(View.GONE);
        }
        // Index 4 and above are hidden. With five or more entries this includes the upload slot.
        photoIv.setVisibility(position >= 4 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
