/*
 * Binds the eight view fields of RecyclerItemViewHolder from a source view by resource id, and
 * clears them again. bind looks up each id with findRequiredView and then casts the result to the
 * field's declared type. unbind nulls the same fields. bind has to run before the holder reads any
 * field.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.NoScrollGridView;

public class RecyclerItemViewHolder$$ViewBinder<T extends RecyclerItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView gets the field description so that its error names the field when the
        // id is absent from the layout. castView then casts to the type of the field being
        // assigned.
        view = finder.findRequiredView(source, R.id.GR_gsyv, "field 'listItemContainer'");
        target.listItemContainer = finder.castView(view, R.id.GR_gsyv, "field 'listItemContainer'");
        view=finder.findRequiredView(source, R.id.moving_content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.moving_content_tv, "field 'contentTv'");
        view=finder.findRequiredView(source, R.id.photo_sgv, "field 'photoRv'");
        target.photoRv = finder.castView(view, R.id.photo_sgv, "field 'photoRv'");
        view=finder.findRequiredView(source, R.id.agree_tv, "field 'agreeTv'");
        target.agreeTv = finder.castView(view, R.id.agree_tv, "field 'agreeTv'");
        view=finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view=finder.findRequiredView(source, R.id.agree_count_tv, "field 'agreeCountTv'");
        target.agreeCountTv = finder.castView(view, R.id.agree_count_tv, "field 'agreeCountTv'");
        view=finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
        target.videoLayout = finder.castView(view, R.id.video_layout, "field 'videoLayout'");
        view=finder.findRequiredView(source, R.id.video_iv, "field 'videoIv'");
        target.videoIv = finder.castView(view, R.id.video_iv, "field 'videoIv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the holder no longer keeps references to the row's
        // views.
        target.listItemContainer = null;
        target.contentTv = null;
        target.photoRv = null;
        target.agreeTv = null;
        target.timeTv = null;
        target.agreeCountTv = null;
        target.videoLayout = null;
        target.videoIv = null;
    }
}
