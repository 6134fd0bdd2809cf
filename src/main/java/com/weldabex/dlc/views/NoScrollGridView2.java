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
	 * Measures as a plain GridView. Both specs are passed through unchanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}
}
