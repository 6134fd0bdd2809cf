/*
 * Shows the images picked for a new post, plus a final tile that uses the upload image. Every
 * entry except the last loads a local file and shows a delete icon. Delete taps report the
 * position to a DeleteImgListener, which must remove the entry and refresh the list.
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

/**
 * 动态发布图片
 *
 * @ClassName: MovingPublishPhotoAdp
 */
public class MovingPublishPhotoAdp extends AppBaseAdp {

    private Context mContext;
    /**
     * The tile size in pixels: 105 dp converted with the display density, for example 210 px at
     * density 2.0.
     */
    private int width;
    public DeleteImgListener deleteImgListener;

    public void setDeleteImgListener(DeleteImgListener deleteImgListener) {
        this.deleteImgListener = deleteImgListener;
    }

    public MovingPublishPhotoAdp(ArrayList<MovingPublishPhotoBean> dataList, Context context) {
        super(dataList, context);
        mContext = context;
        this.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105,
                mContext.getResources().getDisplayMetrics());
    }

    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_photo, null);
        }
        ImageView photoIv = getAdapterView(convertView, R.id.photo_iv);
        ImageView deleteIv = getAdapterView(convertView, R.id.delete_iv);
        // The last entry in the list is always drawn as the upload tile, whatever it holds, so
        // callers must keep a placeholder entry at the end.
        if (dataList.size() - 1 != position) {
            String imgPath = ((MovingPublishPhotoBean) dataList.get(position)).getImgPath();

            // getImgPath must be non-null here, since it is wrapped in a File.
            Glide.with(mContext).load(new File(imgPath)).into(photoIv);
            deleteIv.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.drawable.upload_up).override(width, width).into(photoIv);
            // The upload tile cannot be deleted, so its icon is hidden.
            deleteIv.setVisibility(View.GONE);
        }

        // Positions 9 and above hide the image. With nine photos plus the upload entry, the upload
        // tile at position 9 is hidden, which stops adding past nine.
        photoIv.setVisibility(position >= 9 ? View.GONE : View.VISIBLE);

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteImgListener != null) {
                    // The position comes from this bind, so it matches the entry currently drawn
                    // in the recycled view.
                    deleteImgListener.onDeleteImg(position);
                }
            }
        });

        return convertView;
    }

    public interface DeleteImgListener {
        void onDeleteImg(int position);
    }
}
