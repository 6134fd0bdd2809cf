/*
 * Adds a clear icon at the right edge of an EditText; the icon shows while the field has focus and
 * holds text, and tapping it empties the field. The view registers itself as its own focus
 * listener and text watcher, and both paths call setClearIconVisible. That method swaps the right
 * compound drawable between the cached icon and null. Compound drawables get no click events of
 * their own, so onTouchEvent detects a tap on the icon by its x position. A static helper also
 * builds a horizontal shake animation.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.weldabex.dlc.AppResources;

import unnamed.ThemeUtils;

/**
 * 带清空按钮的EditText
 */
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {

        this(context, null);

    }

    public ClearEditText(Context context, AttributeSet attrs) {

        this(context, attrs, android.R.attr.editTextStyle);

    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initClearIcon();
    }


    /**
     * 初始化删除按钮
     */
    private void initClearIcon() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认
        clearIcon = getCompoundDrawables()[2];
        // Index 2 of getCompoundDrawables is the right drawable. An icon set in XML is reused;
        // otherwise the tp_delete_1 resource is loaded.
        if (clearIcon == null) {
            if (ThemeUtils.getThemeType() != 0) {
                if (ThemeUtils.getThemeType() == 1) {
                    clearIcon = getResources().getDrawable(AppResources.Drawable2.tp_delete_1);
                }else {
                    clearIcon = getResources().getDrawable(AppResources.Drawable2.tp_delete_1);

                }
            }else {
                clearIcon = getResources().getDrawable(AppResources.Drawable2.tp_delete_1);

            }

        }

        // setCompoundDrawables draws each drawable at its current bounds, and a freshly loaded
        // drawable has empty bounds, so the intrinsic size is applied here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);

        // Being its own text watcher lets typing, and the setText("") done by a tap on the icon,
        // update the icon through onTextChanged.
        addTextChangedListener(this);

    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度
     * 和EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就算我们随便点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {

            // The right drawable is present only while the icon is shown, so a tap on that area
            // while the icon is hidden does not clear the text.
            if (getCompoundDrawables()[2] != null) {

                // Worked example: width 600, right padding 20, icon 48 and drawable padding 10
                // give a total right padding of 78. A release at an x between 522 and 580 clears
                // the field.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())

                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {

                    this.setText("");

                }

            }

        }

        // The event is still passed to EditText, so its normal touch handling runs after the
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示或隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        this.hasFocus = hasFocus;

        if (hasFocus) {

            setClearIconVisible(getText().length() > 0);

        } else {

            setClearIconVisible(false);

        }

    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {

        Drawable right = visible ? clearIcon : null;

        setCompoundDrawables(getCompoundDrawables()[0],

                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

        // While the field is unfocused, text changes such as a programmatic setText leave the icon
        // hidden, as onFocusChange set it.
        if (hasFocus) {

            setClearIconVisible(s.length() > 0);

        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 复用的抖动动画实现
     *
     */
    public static Animation createShakeAnimation(int counts) {

        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);

        // CycleInterpolator follows a sine wave repeated counts times. The view therefore swings
        // between -10 and +10 pixels, not only to the right.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));

        translateAnimation.setDuration(1000);

        return translateAnimation;

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {

        // Five cycles over 1000 ms give 200 ms per back-and-forth swing.
        this.setAnimation(createShakeAnimation(5));

    }

}
