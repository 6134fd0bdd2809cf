/*
 * Feeds a ViewPager with vehicle intro pages in the item_product2 layout, cycling through the
 * vehicle list. getCount reports Integer.MAX_VALUE, and instantiateItem folds each position onto
 * the list with a modulo, storing the result in the shared position field. Each page gets the
 * vehicle's name, title, detail text and image, a rounded copy of the bg drawable made by
 * roundBitmap, and a learn-more button that opens VehiclesDetailAty with the vehicle id. The page
 * view itself is the key object, so isViewFromObject compares identity and destroyItem removes
 * that view.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.find.VehiclesDetailAty;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.views.LinaerGradientText;

import java.util.List;

import unnamed.GlideImageLoader;

public class ProductIntroductionAdapter2 extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<VehicleListBean.DataDTO> vehicles;
    /**
     * Folded vehicle index of the page most recently instantiated; each instantiateItem call
     * overwrites it.
     */
    private int position = 0;

    public ProductIntroductionAdapter2(Context context, List<VehicleListBean.DataDTO> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
        inflater = LayoutInflater.from(context);
    }

    /*
     *  图片圆角
     */
    public Bitmap roundBitmap(Bitmap bitmap, int pixels) {
        // Draws an anti-aliased rounded rectangle with radius pixels into a fresh ARGB_8888 bitmap
        // of the same size. It then draws the source with SRC_IN, so only pixels inside that shape
        // survive and the corners stay transparent. A 300x200 bitmap with pixels set to 30 keeps
        // everything except the four 30-pixel corner arcs.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        Bitmap roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCavas = new Canvas(roundBitmap);
        Paint mPaint = new Paint();
        final Rect mRect = new Rect(0, 0, width, height);
        final RectF mRectF = new RectF(mRect);
        mPaint.setAntiAlias(true);
        mCavas.drawRoundRect(mRectF, pixels, pixels, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mCavas.drawBitmap(bitmap, mRect, mRect, mPaint);
        return roundBitmap;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(AppResources.Layout.item_product2, container, false);
        // Position 0 or an empty list gives index 0 and avoids a modulo by zero; with 4 vehicles,
        // position 10 maps to 10 % 4 = 2.
        if (position == 0 || vehicles.size() == 0) {
            this.position = 0;
        } else {
            this.position = position % vehicles.size();
        }
        LinaerGradientText tv_name = view.findViewById(AppResources.Id.tv_name);
        ImageView iv_p_img = view.findViewById(AppResources.Id.iv_p_img);
        ImageView img1 = view.findViewById(AppResources.Id.img1);
        TextView tv_p_title = view.findViewById(AppResources.Id.tv_p_title);
        TextView tv_p_content = view.findViewById(AppResources.Id.tv_p_content);
        TextView tv_more = view.findViewById(AppResources.Id.tv_more);
        TextView tv_name2 = view.findViewById(AppResources.Id.tv_name2);
        LinearLayout ll_ap_learnMore = view.findViewById(AppResources.Id.ll_ap_learnMore);

        // For an empty list all three texts are cleared explicitly, while the image is simply not
        // loaded.
        if (vehicles.size() > 0) {
            tv_name2.setText(vehicles.get(this.position).getName());
            tv_p_title.setText(vehicles.get(this.position).getName());
            tv_p_content.setText(vehicles.get(this.position).getDetail_display());
        } else {
            tv_name2.setText("");
            tv_p_title.setText("");
            tv_p_content.setText("");
        }
        // The bg resource is decoded and rounded again for every page instantiated, always with a
        // 30-pixel radius.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), AppResources.Drawable2.bg);
        img1.setImageBitmap(roundBitmap(bitmap, 30));

        if (vehicles.size() > 0 && vehicles.get(this.position).getImgs() != null) {
            new GlideImageLoader().loadObjectAvatar(context, vehicles.get(this.position).getImgs(), iv_p_img);
        }
        // the field changes whenever a neighbouring page is created, so the listener keeps this page's index
        int finalPosition = this.position;
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VehiclesDetailAty.class);
                if (vehicles.size() > 0) {
                    intent.putExtra("id", vehicles.get(finalPosition).getId());
                } else {
                    // With no vehicles the detail screen is still opened, with an empty id.
                    intent.putExtra("id", "");
                }
                context.startActivity(intent);
            }
        });
        container.addView(view);
        return view;
    }
}
