/*
 * A compound row that inflates a layout holding a label, an image and a count badge into itself
 * and keeps the three children in fields. The setters below only forward values to those children.
 * The theme is checked once, in the constructor, so a theme switch after construction leaves the
 * label color unchanged.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

import unnamed.ThemeUtils;

public class FunctionImageBgView extends LinearLayout {
    TextView countView;
    TextView textView;
    SimpleDraweeView imageView;
    public FunctionImageBgView(Context context) {
        this(context,null);
    }

    /**
     * Sets the image view's background, not its image, so this does the same as setBackgrounds;
     * setImages sets the image content instead.
     */
    public void setImage(int resId){
        imageView.setBackgroundResource(resId);
    }
    public FunctionImageBgView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void setImage(Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    /**
     * The one- and two-argument constructors delegate here, so inflation and the child lookups
     * happen exactly once per instance.
     */
    public FunctionImageBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this, so the findViewById calls search the new children.
        View view = inflater.inflate(AppResources.Layout.view_img_button, this);
        textView = (TextView)view.findViewById(AppResources.Id.text_tv);
        imageView = (SimpleDraweeView)view.findViewById(AppResources.Id.image_sdv);
        countView = (TextView)view.findViewById(AppResources.Id.count_tv);
        // Any theme index other than 0 gets the alternate label color; index 0 keeps the color
        // from the layout.
        if (ThemeUtils.getThemeIndex() != 0){
            textView.setTextColor(ContextCompat.getColor(context,AppResources.Color2.setting_cut_line));
        }
    }

    public void setImage(Bitmap bp){
        imageView.setImageBitmap(bp);
    }

    public void setBackgrounds(int resId){
        imageView.setBackgroundResource(resId);
    }


    /**
     * The text is set even for 0, but a count of 0 hides the badge with GONE, which also frees its
     * space; negative counts stay visible, for example -2 shows "-2".
     */
    public void setCountText(int count) {
        countView.setText(String.valueOf(count));
        countView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
    public void setImages(int resId){
        imageView.setImageResource(resId);
    }
    public void setText(String text) {
        textView.setText(text);
    }
}
