/*
 * Lists users from ScreenuserBean in item_care_follow rows, each with an avatar, nickname,
 * signature and a "remove" button. The button hands the row's bean to OnRemoveListener, and the
 * owner decides how to remove it. Tapping the avatar opens the signed-in user's own page when the
 * row's id matches the stored user_id, and otherwise opens a profile page with that user's details
 * as extras. A row whose id is null is hidden entirely.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.GlideImageLoader;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
public class ShieldAdp extends BaseQuickAdapter<ScreenuserBean.DataBean, BaseViewHolder> {

    private Context context;
    private String source;
    private final String tabType = "1";
    private OnRemoveListener removeListener;

    /**
     * This is the only constructor that sets context, which convert dereferences on every bind.
     */
    public ShieldAdp(@Nullable List<ScreenuserBean.DataBean> data, Context context, String source) {
        super(R.layout.item_care_follow, data);
        this.context = context;
        this.source = source;
    }

    /**
     * Leaves context and source unset, so convert cannot bind rows from an adapter built this way.
     */
    public ShieldAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScreenuserBean.DataBean data) {
        LinearLayout allLayout = (LinearLayout) baseViewHolder.getView(R.id.all_layout);
        RoundSimpleImageView img = (RoundSimpleImageView) baseViewHolder.getView(R.id.head_img);
        TextView name = (TextView) baseViewHolder.getView(R.id.nice_name_tv);
        TextView sign = (TextView) baseViewHolder.getView(R.id.sign_tv);
        TextView care = (TextView) baseViewHolder.getView(R.id.care_tv);
        TextView count = (TextView) baseViewHolder.getView(R.id.count_tv);

        // Forced visible on each bind because recycled rows may carry an earlier state.
        care.setVisibility(View.VISIBLE);

        switch (ThemeUtils.getThemeType()){
            case 0:
                // 深色
                allLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_2e));
                name.setTextColor(context.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                // 浅色
                allLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_w));
                name.setTextColor(context.getResources().getColor(R.color.color_2e));
                break;
        }

        // Corner radius 6 and margin 0, applied to all four corners of the avatar.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL);
        String cover = data.getCover();
        // Falls back to the bundled default head image when StringUtil reports the cover as null
        // or empty.
        if (!StringUtil.isStringNull(cover)) {
            new GlideImageLoader().loadObjectRounded(context, cover, img, cornersTransformation);
        } else {
            new GlideImageLoader().loadObjectRounded(context, R.drawable.defaultheadimage, img, cornersTransformation);
        }
        name.setText(data.getNickname());
        String autograph = data.getAutograph();
        // A missing signature shows the localized no_sign_data text instead of a blank line.
        sign.setText(StringUtil.isStringNull(autograph) ? context.getString(R.string.no_sign_data) : autograph);

        String isFocus = data.getIs_focus();
        // The button always reads "remove", whatever the focus state; isFocus is only forwarded to
        // the profile page.
        care.setText(R.string.remove);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = PreferenceUtil.getString("user_id", "");
                // The stored id defaults to an empty string, and the comparison runs on that
                // string, so a row with a null id is never treated as the signed-in user.
                if (userId != null && userId.equals(data.getId())) {
                    context.startActivity(new Intent(context, MineMainPageAty.class));
                } else {
                    Intent intent = new Intent(context, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", data.getId());
                    // A null nickname is sent as an empty string, while cover, isFocus and
                    // autograph are passed exactly as read.
                    intent.putExtra("user_name", data.getNickname() == null ? "" : data.getNickname());
                    intent.putExtra("head_img", cover);
                    intent.putExtra("isFllow",isFocus);
                    intent.putExtra("sign_name", autograph);
                    intent.putExtra("isFriend", "");
                    context.startActivity(intent);
                }
            }
        });

        care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeListener != null) {
                    removeListener.onRemove(data);
                }
            }
        });

        // A null id marks an entry that takes no visible space; for source "member.focus" it also
        // formats the count text as the list size minus one, for example 5 entries gives 4.
        if (data.getId() == null) {
            allLayout.setVisibility(View.GONE);
            count.setVisibility(View.GONE);
            if ("member.focus".equals(source)) {
                count.setText(String.format(context.getString(R.string.blcklist_count), (mData.size() - 1) + ""));
            }
        } else {
            allLayout.setVisibility(View.VISIBLE);
            count.setVisibility(View.GONE);
        }

    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnRemoveListener {
        void onRemove(ScreenuserBean.DataBean data);
    }
}
