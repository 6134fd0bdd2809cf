/*
 * Fills one feed row from a MovingSecondBean. It shows or hides the text, then uses the bean's
 * image list to choose between a single video layout and a photo grid. The constructor binds the
 * annotated views through ButterKnife, and onBind then fills them for each position. Taps on a
 * grid cell start VideoPlayAty for video entries and PhotoScanAty for the others. setVideoHelper
 * stores a video helper and its builder.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.views.NoScrollGridView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;

class RecyclerItemViewHolder extends BaseitemAdpHolder {
    public static final String TAG = "ZVideoAdpRv";

    /**
     * Used to build the grid adapter and to start the viewer activities from grid clicks.
     */
    protected Context context = null;
    /**
     * Created in the constructor; onBind only sets its scale type.
     */
    ImageView imageView;
    @Bind(R.id.GR_gsyv)
    FrameLayout listItemContainer;

    @Bind(R.id.moving_content_tv)
    TextView contentTv;

    @Bind(R.id.photo_sgv)
    NoScrollGridView photoRv;

    @Bind(R.id.agree_tv)
    TextView agreeTv;

    @Bind(R.id.time_tv)
    TextView timeTv;

    @Bind(R.id.agree_count_tv)
    TextView agreeCountTv;

    @Bind(R.id.video_layout)
    RelativeLayout videoLayout;

    @Bind(R.id.video_iv)
    ImageView videoIv;

    /**
     * Set by setVideoHelper together with the builder below.
     */
    private GSYVideoHelper smallVideoHelper;

    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;


    public RecyclerItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Fills the @Bind fields through the generated binder. They stay null until this runs, so
        // it must come before any onBind call.
        ButterKnife.bind(this, itemView);
        imageView = new ImageView(context);
    }


    public void onBind(final int position, MovingSecondBean movingVoList) {
        Log.e("个人动态", String.valueOf(position));
        // A null or empty content string hides the text view with GONE, which also removes the
        // space it takes.
        if (StringUtil.isStringNull(movingVoList.getContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(movingVoList.getContent());
            contentTv.setVisibility(View.VISIBLE);
        }
        final ArrayList<MovingImgBean> imgList = movingVoList.getImgs();

        // A null list and an empty list are handled alike: both media views are hidden.
        if (imgList == null || imgList.size() == 0) {
            videoLayout.setVisibility(View.GONE);
            photoRv.setVisibility(View.GONE);
        } else {
            Log.e("个人动态", String.valueOf(imgList.size() == 1 && imgList.get(0).getType() != null && imgList.get(0).getType().contains("video")));
            // A lone entry whose type contains "video" shows the video layout. A lone entry with
            // no type shows in the grid, as the grid's click handler does for it.
            if (imgList.size() == 1 && imgList.get(0).getType() != null && imgList.get(0).getType().contains("video")) {
                imgList.get(0).getUrl();
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                Log.e("个人动态", position + "++" + TAG);

                videoLayout.setVisibility(View.VISIBLE);
                photoRv.setVisibility(View.GONE);
            } else {
                // A new adapter and a new click listener are set on every bind, so a recycled
                // row's listener always captures this row's imgList.
                final MovingPhotoAdp movingPhotoAdp = new MovingPhotoAdp(imgList, context);
                photoRv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This position is the tapped grid cell and hides the row position, so it
                        // indexes imgList.
                        String urlType = imgList.get(position).getType();
                        if (urlType != null && urlType.contains("video")) {
                            // A video entry in the grid opens the player with its URL in
                            // "video_url".
                            Intent intent = new Intent(context, VideoPlayAty.class);

                            intent.putExtra("video_url", imgList.get(position).getUrl());
                            context.startActivity(intent);
                        } else {
                            // Any other entry opens the photo viewer with the whole list as
                            // "photoList" and the tapped index as "position".
                            Intent i = new Intent(context, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photoList", imgList);
                            bundle.putInt("position", position);
                            i.putExtras(bundle);
                            context.startActivity(i);
                        }
                    }
                });

                photoRv.setAdapter(movingPhotoAdp);
                Log.e("动态", imgList.size() + "");
                // Exactly four items are laid out two by two at fixed width. Any other count uses
                // three stretched columns; for example, five items give a row of 3 and a row of 2.
                if (imgList.size() == 4) {
                    photoRv.setNumColumns(2);
                    photoRv.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoRv.setNumColumns(3);
                    photoRv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoRv.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores both values.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }
}
