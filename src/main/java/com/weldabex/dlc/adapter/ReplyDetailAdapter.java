/*
 * Binds each reply in a detail page's second-level list to the item_com_reply layout. Each row
 * shows an age label, text, nickname, like count, avatar, like icon, adoption controls and an
 * optional image grid. Adoption controls appear only when the stored "user_id" preference equals
 * the id from setUserId and the status given to the constructor is not "2". A row's image URLs are
 * copied into two lists in the same order: the grid's MediaAdapter shows one, and a tap sends the
 * other plus the tapped position to PhotoScanAty. Praise, close and adoption views are registered
 * as child-click targets for the host.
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
import com.weldabex.dlc.bean.ProblemDetailTwoBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.MediaAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 评论回复适配器二级，详情页面中
 */
public class ReplyDetailAdapter extends BaseQuickAdapter<ProblemDetailTwoBean.ReplyGroundDTO, BaseViewHolder> {
    /**
     * Read only when the user-id check in convert passes, so it must be non-null whenever the ids
     * match.
     */
    private String status;


    /**
     * Null until setUserId runs; rows bound before that keep their adoption visibility until they
     * are bound again.
     */
    private String userId;
    /**
     * Both lists hold the images of the row bound last. Each row that has images replaces them with
     * new lists when it binds.
     */
    private ArrayList<MovingImgBean> movingImgs = new ArrayList<>();
    private ArrayList<PublishPhotoVideoBean> photoImgs = new ArrayList<>();

    public ReplyDetailAdapter(List<ProblemDetailTwoBean.ReplyGroundDTO> list, String status) {
        super(R.layout.item_com_reply, list);
        this.status = status;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProblemDetailTwoBean.ReplyGroundDTO item) { // 列表加载数据
        // daysSinceDate returns the day count as text: "0" shows the today string, and for example
        // "3" shows "3" followed by the days_ago string.
        if (DateUtils.daysSinceDate(item.getUpdatetime()).equals("0")) {
            helper.setText(R.id.tv_reply_time, mContext.getString(R.string.today));
        } else {
            helper.setText(R.id.tv_reply_time, DateUtils.daysSinceDate(item.getUpdatetime()) + mContext.getString(R.string.days_ago));
        }
        helper.setText(R.id.tv_reply_content, item.getContent());
        helper.setText(R.id.nice_name_tv, item.getNickname());
        helper.setText(R.id.tv_reply_praise_count, item.getLikecount());
        ImageView imgHead = helper.getView(R.id.iv_reply_head);
        ImageView ivAdoption = helper.getView(R.id.iv_reply_adoption);

        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), imgHead);

        // Only an isLike of exactly "0" shows the plain icon; null or any other value shows the
        // active one.
        if (Objects.equals(item.getIsLike(), "0")) {
            helper.setImageDrawable(R.id.iv_reply_praise, mContext.getResources().getDrawable(R.drawable.icon_praise));
        } else {
            helper.setImageDrawable(R.id.iv_reply_praise, mContext.getResources().getDrawable(R.drawable.icon_praise_active));
        }
        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // gone.
        if (Objects.equals(PreferenceUtil.getString("user_id", ""), userId) &&
                !status.equals("2")) {//登录用户id与设置的用户id相同且状态不为"2"时，显示采纳按钮
            helper.setGone(R.id.iv_reply_adoption, true);
            helper.setGone(R.id.tv_reply_adoption, true);
        } else {
            helper.setGone(R.id.iv_reply_adoption, false);
            helper.setGone(R.id.tv_reply_adoption, false);
        }
        helper.setImageDrawable(R.id.iv_reply_adoption, mContext.getResources().getDrawable(R.drawable.icon_select));

        //加载九宫格，图片
        NoScrollGridView photoList = helper.getView(R.id.sgv_reply_photo);
        List<ProblemDetailTwoBean.ImgsDTO> imgs = item.getImgs();

        if (imgs != null && imgs.size() > 0) {
            // New lists make both hold only this item's images, in the same order.
            movingImgs = new ArrayList<>();
            photoImgs = new ArrayList<>();
            // Kept so the tap handler can restore this row's list; without it a tap would open the
            // images of whichever row bound last.
            final ArrayList<MovingImgBean> rowImgs = movingImgs;
            helper.setGone(R.id.sgv_reply_photo, true);
            for (ProblemDetailTwoBean.ImgsDTO dto : imgs) {
                PublishPhotoVideoBean bean = new PublishPhotoVideoBean();
                bean.setImgPath(dto.getUrl());
                photoImgs.add(bean);

                MovingImgBean photoImg = new MovingImgBean();
                photoImg.setUrl(dto.getUrl());
                movingImgs.add(photoImg);
            }

            MediaAdapter adapter = new MediaAdapter(photoImgs, mContext);
            photoList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            photoList.setOnItemClickListener((parent, view, position, id) -> {
                // onPhotoItemClick reads the field, so it must point at this row's list first. The
                // position indexes that list because both lists were filled in the same loop: the
                // third cell gives position 2 and the third URL.
                movingImgs = rowImgs;
                onPhotoItemClick(parent, view, position, id);
            });

        } else {
            helper.setGone(R.id.sgv_reply_photo, false);
        }
        helper.addOnClickListener(R.id.iv_reply_praise);
        helper.addOnClickListener(R.id.iv_reply_close);
        helper.addOnClickListener(R.id.iv_reply_adoption);
        helper.addOnClickListener(R.id.tv_reply_adoption);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Starts PhotoScanAty with the current movingImgs under "photoList" and the tapped index under
     * "position".
     */
    private void onPhotoItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent aty = new Intent(mContext, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", movingImgs);
        bundle.putInt("position", position);
        aty.putExtras(bundle);
        mContext.startActivity(aty);
    }

}
