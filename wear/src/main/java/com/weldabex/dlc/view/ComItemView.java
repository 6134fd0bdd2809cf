/*
 * A FrameLayout that inflates item_com_view into itself once and forwards each setter to one child
 * view of that binding.
 */
package com.weldabex.dlc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.weldabex.dlc.databinding.ItemComViewBinding;

/**
 * One value card of the watch's data pages (layout item_com_view): icon, title, value and unit.
 */
public class ComItemView extends FrameLayout {
    private final ItemComViewBinding binding;

    public ComItemView(Context context) {
        this(context, null);
    }

    public ComItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent and attached, so the card's children sit inside this
        // FrameLayout; the one-argument constructor also ends here, with null attrs.
        binding = ItemComViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setIcon(int resId) {
        binding.ivIcon.setImageResource(resId);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setContentUnit(String unit) {
        binding.tvContentUnit.setText(unit);
    }

    /**
     * Colours only the value text; the title and unit keep the colours the layout gives them.
     */
    public void setContentColor(int color) {
        binding.tvContent.setTextColor(color);
    }
}
