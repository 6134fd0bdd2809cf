package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView2 extends GridView {

	public NoScrollGridView2(Context context) {
		super(context);
	}

	public NoScrollGridView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * Takes the height of all its rows, for grids inside scrolling parents. The width spec is
	 * passed through unchanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expanded);

	}
}
