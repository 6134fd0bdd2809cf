/*
 * Binds one reply in a problem's discussion: the reply's age, content, like count, avatar, like
 * icon and an optional image grid. Image URLs from the reply fill two parallel lists, one feeding
 * the grid's MediaAdapter and one handed to PhotoScanAty when a thumbnail is tapped. The like,
 * reply-icon and reply-text views are registered as child clicks, so the host handles them through
 * the adapter's child click listener.
 */
package com.weldabex.dlc.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.ProblemDetailBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.MediaAdapter;

public class ComReplyAdapter extends BaseQuickAdapter<ProblemDetailBean.ReplyGroundDTO, BaseViewHolder> {
    /**
     * Holds the image list of the row last bound or last tapped; onPhotoClick reads it, so it must
     * hold the tapped row's list before that call.
     */
    private ArrayList<MovingImgBean> movingImgs = new ArrayList<>();
    private ArrayList<PublishPhotoVideoBean> photoBeans = new ArrayList<>();

    public ComReplyAdapter(List<ProblemDetailBean.ReplyGroundDTO> data) {
        super(R.layout.item_com_reply, data);
    }

    /**
     * Opens the viewer with the full image list and the tapped index, so the viewer can start at
     * that picture and page through the rest.
     */
    private void onPhotoClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", movingImgs);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemDetailBean.ReplyGroundDTO item) {
        //评论人的时间
        String replyTime = DateUtils.daysSinceDate(item.getUpdatetime());
        // daysSinceDate returns a count as text; "0" reads as today, and any other value such as
        // "3" becomes "3" followed by the days-ago string.
        if (replyTime.equals("0")) {
            helper.setText(R.id.tv_reply_time, mContext.getString(R.string.today));
        } else {
            helper.setText(R.id.tv_reply_time, DateUtils.daysSinceDate(item.getUpdatetime())
                    + mContext.getString(R.string.days_ago));
        }
        //评论人的内容
        helper.setText(R.id.tv_reply_content, item.getContent());
        //评论人的点赞数
        helper.setText(R.id.tv_reply_praise_count, item.getLikecount());
        //评论人的头像
        ImageView replyHead = (ImageView) helper.getView(R.id.iv_reply_head);
        new GlideImageLoader().loadObjectDefaultHead(mContext, item.getCover(), replyHead);
        // Only "0" means not liked; any other value, including null, shows the active icon.
        if (Objects.equals(item.getIsLike(), "0")) {
            helper.setImageDrawable(R.id.iv_reply_praise,
                    mContext.getResources().getDrawable(R.drawable.dynamic_praise));
        } else {
            helper.setImageDrawable(R.id.iv_reply_praise,
                    mContext.getResources().getDrawable(R.drawable.dynamic_praise_active));
        }
        //评论图片
        NoScrollGridView sgvPhotos = (NoScrollGridView) helper.getView(R.id.sgv_reply_photo);
        //评论的图片
        List<ProblemDetailBean.ImgsDTO> photos = item.getImg();
        if (photos != null && photos.size() > 0) {
            // Both lists are created anew so they hold only this row's images, not the ones from
            // an earlier row.
            movingImgs = new ArrayList<>();
            photoBeans = new ArrayList<>();
            // setGone with true shows the grid; the else branch hides it so a recycled row drops
            // the old images.
            helper.setGone(R.id.sgv_reply_photo, true);
            MediaAdapter mediaAdapter;
            //解析图片
            for (ProblemDetailBean.ImgsDTO dto : photos ) {
                PublishPhotoVideoBean photoVideoBean = new PublishPhotoVideoBean();
                photoVideoBean.setImgPath(dto.getUrl());
                photoBeans.add(photoVideoBean);

                MovingImgBean movingImgBean = new MovingImgBean();
                movingImgBean.setUrl(dto.getUrl());
                movingImgs.add(movingImgBean);
            }
            mediaAdapter = new MediaAdapter(photoBeans, mContext);
            sgvPhotos.setAdapter(mediaAdapter);
            mediaAdapter.notifyDataSetChanged();
            final ArrayList<MovingImgBean> rowImgs = movingImgs;
            // Every later bind overwrites the field, so the listener puts back the list it
            // captured; without this, a tap would open the images of whichever row was bound last.
            sgvPhotos.setOnItemClickListener((parent, view, position, id) -> {
                movingImgs = rowImgs;
                onPhotoClick(parent, view, position, id);
            });
        } else {
            helper.setGone(R.id.sgv_reply_photo, false);
        }

        //点赞按钮
        helper.addOnClickListener(R.id.iv_reply_praise);
        //回复
        helper.addOnClickListener(R.id.iv_reply_close);
        // Both the reply icon and its text are registered, so a tap on either reaches the host's
        // child click handler.
        helper.addOnClickListener(R.id.tv_reply_close);
    }
}
