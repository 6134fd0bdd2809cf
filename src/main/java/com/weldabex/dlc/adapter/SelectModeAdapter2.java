/*
 * Binds each SelectModeBean into an item_select_mode2 row: the name, an optional icon, and a
 * slider group (seekbar, add/sub icons, start/end labels) that is shown only for the selected
 * item. The row is then styled for the current theme type. Every row's seekbar is set from the one
 * shared progress field. The chosen value goes out through OnProgressChangeListener only when the
 * user lifts their finger from the slider. Taps on the name label go to the adapter's child-click
 * handler.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.views.BubSeekBar;

import java.util.List;

import unnamed.ThemeUtils;

public class SelectModeAdapter2 extends BaseQuickAdapter<SelectModeBean, BaseViewHolder> {

    /**
     * Set through setOnProgressChangeListener; while it is null, slider releases are dropped.
     */
    private OnProgressChangeListener progressListener;

    /**
     * Shared by all rows and applied to every seekbar on each bind, so callers change it and then
     * refresh the rows to move the sliders; it starts at -1.
     */
    public int progress = -1;

    public SelectModeAdapter2(List<SelectModeBean> data, Context context) {
        super(R.layout.item_select_mode2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModeBean item) {

        helper.setText(R.id.tv_value, item.getName());

        // The icon view is shown only when the bean carries a drawable; otherwise it is removed
        // from the layout, so a recycled row never keeps an old icon.
        if (item.getImg() != null) {
            helper.setGone(R.id.iv_img, true);
            helper.setImageDrawable(R.id.iv_img, item.getImg());
        } else {
            helper.setGone(R.id.iv_img, false);
        }

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        TextView tv_start = (TextView) helper.getView(R.id.tv_start);
        TextView tv_end = (TextView) helper.getView(R.id.tv_end);
        ImageView sub = (ImageView) helper.getView(R.id.iv_sub);
        ImageView add = (ImageView) helper.getView(R.id.iv_add);
        BubSeekBar seekbar = (BubSeekBar) helper.getView(R.id.seekbar);
        // Visibility is set both ways on every bind because rows are recycled; only the selected
        // item exposes the slider controls.
        if (item.isHasSelect()) {
            tv_start.setVisibility(View.VISIBLE);
            tv_end.setVisibility(View.VISIBLE);
            sub.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            seekbar.setVisibility(View.VISIBLE);
        } else {
            tv_start.setVisibility(View.GONE);
            tv_end.setVisibility(View.GONE);
            sub.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            seekbar.setVisibility(View.GONE);
        }

        // Theme type 0 and 1 each set the row background, text colours, add/sub icons and seekbar
        // drawables; any other value leaves these as the view already had them.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                rl.setBackground(mContext.getDrawable(R.drawable.shape_btn_grey));
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.text_main_color));
                tv_start.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                tv_end.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                sub.setImageResource(R.drawable.icon_sub);
                add.setImageResource(R.drawable.icon_add);
                seekbar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.seekbar_progress_bg_green));
                seekbar.setThumb(mContext.getResources().getDrawable(R.drawable.seekbar_oval_green));
                break;
            case 1:
                rl.setBackground(mContext.getDrawable(R.drawable.btn_seylte_w));
                helper.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.color_19));
                tv_start.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                tv_end.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                sub.setImageResource(R.drawable.jian);
                add.setImageResource(R.drawable.jia);
                seekbar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.seekbar_progress_bg_bw));
                seekbar.setThumb(mContext.getResources().getDrawable(R.drawable.r_w));
                break;
        }


        seekbar.setProgress(progress);
        // A new listener replaces the old one on each bind, so a recycled seekbar reports through
        // this row's binding only.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the final value is reported, once per drag, rather than every intermediate step
            // from onProgressChanged.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onProgressChosen(seekBar.getProgress());
                }
            }
        });
        // Registers the name label for the adapter's item-child click callback, so the owner
        // decides what selecting a mode does.
        helper.addOnClickListener(R.id.tv_value);
    }


    public void setOnProgressChangeListener(OnProgressChangeListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Receives the slider value read from the seekbar at the moment touch tracking stops.
     */
    public interface OnProgressChangeListener {
        void onProgressChosen(int p);
    }
}
