/*
 * Wraps a NumberPicker over indices 0..size-1. setData turns the items' names into the displayed
 * values, and the value-change listener maps a picked index back to its item.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import unnamed.ModeItem;

/**
 * Wheel that shows the names of its items and scrolls through them; the item that comes to rest
 * in the middle is reported to the listener.
 */
public class PickerScrollView extends NumberPicker {
    public interface OnSelectListener {
        void onSelect(ModeItem item);
    }

    private List<ModeItem> data;
    private OnSelectListener listener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's inner text field from taking focus, so values are picked by
        // scrolling, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The size check covers an empty list, whose range is still 0..0.
            if (listener != null && data != null && newVal < data.size()) {
                listener.onSelect(data.get(newVal));
            }
        });
    }

    public void setData(List<ModeItem> data) {
        this.data = data;
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = data.get(i).getName();
        }
        // The old names are cleared before the range changes so they never pair with a range of
        // another length; names are set again only for a non-empty list.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) setDisplayedValues(names);
        setValue(0);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
