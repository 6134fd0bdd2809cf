/*
 * Draws a horizontal progress bar whose filled part is a gradient, with a percentage label above
 * the end of the fill. Sizes and colours come from styled attributes read once at construction,
 * falling back to the defaults. onMeasure fixes the view height from text metrics and line
 * thickness and stores trackWidth, which onDraw then uses to scale progress, so the fill stays
 * zero-length until a measure pass has run.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.weldabex.dlc.AppResources;

public class MyProgressBar extends ProgressBar {

	private static final int DEFAULT_TEXT_SIZE = 40;
	private static final int DEFAULT_TEXT_COLOR = 0xFFFC00D1;
	private static final int DEFAULT_LINE_HEIGHT = 25;
	private static final int DEFAULT_LINE_START_COLOR = 0xFF95DEE1;
	private static final int DEFAULT_LINE_END_COLOR = 0xFF0000FF;
	private static final int DEFAULT_BG_LINE_COLOR = 0xFFD3D6DA;


	protected int textSize = DEFAULT_TEXT_SIZE;	//	- 百分比数字大小
	protected int textColor = DEFAULT_TEXT_COLOR;	//	- 百分比数字颜色
	protected int lineHeight = DEFAULT_LINE_HEIGHT;	//	- 进度条粗细
	protected int lineStartColor = DEFAULT_LINE_START_COLOR;	//	- 进度条进度开始颜色
	protected int lineEndColor = DEFAULT_LINE_END_COLOR;	//	- 进度条进度结束颜色
	protected int bgLineColor = DEFAULT_BG_LINE_COLOR;		//	- 进度条背景颜色

	private Paint paint = new Paint();
	private Context context;

	/**
	 * Width minus horizontal padding, set in onMeasure and read by onDraw as the full bar length.
	 */
	private int trackWidth = 0;

	public MyProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setHorizontalScrollBarEnabled(true);
		initAttributes(attrs);
		// Applied after initAttributes so XML values win; the same paint also draws the lines, so
		// onDraw resets its colour before the text.
		paint.setTextSize(textSize);
		paint.setColor(textColor);
		paint.setStrokeCap(Paint.Cap.ROUND);

	}


	private void initAttributes(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.ProgressWithNum);
		// getDimension returns pixels, so the default 40 is used as pixels, not dp, and the result
		// is truncated.
		textSize = (int) typedArray.getDimension(AppResources.Styleable.ProgressWithNum_myprogresstextSize, DEFAULT_TEXT_SIZE);
		textColor = typedArray.getColor(AppResources.Styleable.ProgressWithNum_myprogresstextColor, DEFAULT_TEXT_COLOR);
		lineHeight = (int) typedArray.getDimension(AppResources.Styleable.ProgressWithNum_myprogresslineHeight, DEFAULT_LINE_HEIGHT);
		lineStartColor = typedArray.getColor(AppResources.Styleable.ProgressWithNum_myprogresslineStartColor, DEFAULT_LINE_START_COLOR);
		lineEndColor = typedArray.getColor(AppResources.Styleable.ProgressWithNum_myprogresslineEndColor, DEFAULT_LINE_END_COLOR);
		bgLineColor = typedArray.getColor(AppResources.Styleable.ProgressWithNum_bgLineColor, DEFAULT_BG_LINE_COLOR);
		typedArray.recycle();
	}

	public int dipToPx(Context context, float dip) {
		float density = context.getResources().getDisplayMetrics().density;
		// Rounds to nearest, e.g. 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
		return (int) (dip * density + 0.5f);
	}


	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.save();
		// Moves the origin to the left padding and the bar's vertical centre, so y = 0 is the
		// line's middle and negative y is above it.
		canvas.translate(getPaddingLeft(), getHeight() - lineHeight / 2 - getPaddingBottom());
		float radio = getProgress() * 1.0f / getMax();
		//	获取百分比
		String percent = (int) (radio * 100) + "%";
		float percentWidth = paint.measureText(percent);
		//	获取进度条进度长度
		float progressWidth = radio * trackWidth;
		
		float padLeft = getPaddingLeft();
		
		// Draw bg Line
		paint.setColor(bgLineColor);
		paint.setStrokeWidth(lineHeight);
		// Round caps reach half the stroke past each endpoint, so ends are pulled in by lineHeight
		// / 2; the part under the fill is painted over next.
		canvas.drawLine(progressWidth - lineHeight / 2, 0, trackWidth - lineHeight / 2, 0, paint);
		
		// Draw Start Line
		if (progressWidth > 0) {
			int[] colors = {lineStartColor, lineEndColor};
			//	创建一个从(x0, y0)到（x1，y1）的线性渐变
			Shader shader = paint.getShader();
			// The gradient spans only the filled length, so its start and end colours always meet
			// the fill's two ends.
			LinearGradient mShader = new LinearGradient(0, 0, progressWidth, 0, colors, null,
					Shader.TileMode.MIRROR);
			paint.setShader(mShader);

			paint.setStrokeWidth(lineHeight);
			// With lineHeight 25 and progressWidth 100 this runs from 12 to 88, and the caps
			// stretch it to 0.5 to 100.5.
			canvas.drawLine(lineHeight / 2, 0, progressWidth - lineHeight / 2, 0, paint);

			// Puts back the earlier shader so the text and the next frame's background are drawn
			// in flat colour.
			paint.setShader(shader);
		}
		//	画百分比
		paint.setColor(textColor);
		paint.setAntiAlias(true);
		// The label stays at x = 0 until the fill is wider than the text, then its right edge
		// follows the fill end: width 60 at progress 200 gives x = 140.
		canvas.drawText(percent, progressWidth<=percentWidth?0:(progressWidth-percentWidth),  -dipToPx(context, 5) - lineHeight / 2, paint);
		canvas.restore();
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		//	根据文字高度和进度条粗细设置View高度
		height = Math.abs((int)(paint.ascent() + paint.descent())) + dipToPx(context, 5) + lineHeight + getPaddingTop() + getPaddingBottom() + 5;
		trackWidth = width - getPaddingLeft() - getPaddingRight();
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
}
