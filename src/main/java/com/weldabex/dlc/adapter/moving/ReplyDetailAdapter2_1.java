/*
 * Renders each reply row of a detail screen: convert fills the time, text, nickname, like and
 * share counts and avatar, picks the praise icon from the like flag and the theme, builds an image
 * grid, and registers child click ids that the host receives through BaseQuickAdapter's
 * child-click listener. Each image URL is copied into two parallel lists: PublishPhotoVideoBean
 * entries for the grid's MediaAdapter and MovingImgBean entries for the full-screen viewer. The
 * movingImgs field is shared by all rows, so each grid's click handler puts its own row's list
 * back into it before openPhotoScanner reads it.
 */
package com.weldabex.dlc.adapter.moving;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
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
import unnamed.ThemeUtils;

public class ReplyDetailAdapter2_1 extends BaseQuickAdapter<ProblemDetailTwoBean.ReplyGroundDTO, BaseViewHolder> {
    private String label;
    private String ownerId;

    /**
     * Read only by openPhotoScanner; after a bind it holds the images of the last bound row with
     * images, until a grid tap restores the tapped row's list.
     */
    private ArrayList<MovingImgBean> movingImgs = new ArrayList();
    private ArrayList<PublishPhotoVideoBean> publishPhotoVideos = new ArrayList<>();

    public ReplyDetailAdapter2_1(List<ProblemDetailTwoBean.ReplyGroundDTO> data, String ownerId) {
        super(AppResources.Layout.item_com_reply2_1, data);
        this.ownerId = ownerId;
    }

    /**
     * Starts PhotoScanAty with movingImgs serialized under "photoList" and the tapped grid index
     * under "position"; of the click arguments only position is read.
     */
    private void openPhotoScanner(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", movingImgs);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemDetailTwoBean.ReplyGroundDTO item) {

        // daysSinceDate returns the day count as a string: "0" shows the today text, and any other
        // value is shown with the days_ago text appended, so "3" becomes "3" followed by that
        // suffix.
        if (DateUtils.daysSinceDate(item.getUpdatetime()).equals("0")) {
            helper.setText(AppResources.Id.tv_reply_time, mContext.getString(AppResources.StringIds.today));
        } else {
            helper.setText(AppResources.Id.tv_reply_time, DateUtils.daysSinceDate(item.getUpdatetime()) + mContext.getString(AppResources.StringIds.days_ago));
        }

        helper.setText(AppResources.Id.tv_reply_content, item.getContent());
        helper.setText(AppResources.Id.nice_name_tv, item.getNickname());
        helper.setText(AppResources.Id.iv_reply_praise, item.getLikecount());

        ImageView avatar = (ImageView) helper.getView(AppResources.Id.iv_reply_head);
        TextView iv_article_praise = helper.getView(AppResources.Id.iv_reply_praise);
        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), avatar);

        // Only an isLike of "0" gets the plain icon; any other value, null included, takes the
        // active icon for theme 0 or 1, and another theme value leaves whatever icon the recycled
        // view had.
        if (Objects.equals(item.getIsLike(), "0")) {
            Drawable drawable = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_article_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    Drawable drawable0 = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1);
                    drawable0.setBounds(0, 0, drawable0.getIntrinsicWidth(), drawable0.getIntrinsicHeight());
                    iv_article_praise.setCompoundDrawables(drawable0, null, null, null);
                    break;
                case 1:
                    Drawable drawable1 = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2);
                    drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                    iv_article_praise.setCompoundDrawables(drawable1, null, null, null);
                    break;
            }
        }

        // 当前用户id
        PreferenceUtil.getString("user_id", "");

        NoScrollGridView gridView = helper.getView(AppResources.Id.sgv_reply_photo);

        // 图片列表
        List<ProblemDetailTwoBean.ImgsDTO> imgs = item.getImgs();
        // A null or empty image list hides the grid. Both lists are replaced with new ones first so
        // images from a previously bound row are not kept.
        if (imgs != null && imgs.size() > 0) {
            movingImgs = new ArrayList<>();
            publishPhotoVideos = new ArrayList<>();
            // The boolean of setGone means visible, so true shows the grid and the false in the
            // else branch removes it from layout.
            helper.setGone(AppResources.Id.sgv_reply_photo, true);
            PublishPhotoVideoBean photoBean;
            MovingImgBean movingImgBean;
            for (ProblemDetailTwoBean.ImgsDTO imgWord : imgs) {
                photoBean = new PublishPhotoVideoBean();
                photoBean.setImgPath(imgWord.getUrl());
                publishPhotoVideos.add(photoBean);

                movingImgBean = new MovingImgBean();
                movingImgBean.setUrl(imgWord.getUrl());
                movingImgs.add(movingImgBean);
            }

            // A new MediaAdapter is made on each bind so the grid shows this row's list, not a
            // recycled row's.
            MediaAdapter mediaAdapter = new MediaAdapter(publishPhotoVideos, mContext);
            gridView.setAdapter(mediaAdapter);
            mediaAdapter.notifyDataSetChanged();

            // Captured per bind because later rows replace movingImgs; the listener copies it back
            // so the viewer gets the images of the grid that was tapped.
            final ArrayList<MovingImgBean> rowImgs = movingImgs;
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                movingImgs = rowImgs;
                openPhotoScanner(parent, view, position, id);
            });
        } else {
            helper.setGone(AppResources.Id.sgv_reply_photo, false);
        }

        // Clicks on these ids go to the host's child-click listener, which can tell them apart by
        // view id.
        helper.addOnClickListener(AppResources.Id.iv_reply_share);
        helper.addOnClickListener(AppResources.Id.iv_reply_comment);
        helper.addOnClickListener(AppResources.Id.iv_reply_praise);
        helper.addOnClickListener(AppResources.Id.iv_reply_close);

        helper.setText(AppResources.Id.iv_reply_share, item.getShare_count());

        // Divider colour by theme; theme values other than 0 and 1 leave the recycled view's
        // previous background.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                helper.setBackgroundRes(AppResources.Id.vLine, AppResources.Color2.color_2e);
                break;
            case 1:
                helper.setBackgroundRes(AppResources.Id.vLine, AppResources.Color2.color_ce);
                break;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
