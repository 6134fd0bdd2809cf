/*
 * Feeds a ViewPager with vehicle intro pages that appear to scroll endlessly: the count is
 * Integer.MAX_VALUE, and each page position is folded onto the vehicle list with a modulo.
 * instantiateItem inflates item_product, writes the folded index into the shared position field,
 * and fills the name, title, detail text and image from that vehicle. It also styles the page for
 * theme 0 or 1 and wires the learn-more button to open VehiclesDetailAty with the vehicle id.
 * destroyItem removes the page view, and isViewFromObject matches because the page key is the view
 * itself.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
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
import unnamed.ThemeUtils;

public class ProductIntroductionAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<VehicleListBean.DataDTO> vehicles;
    /**
     * Index of the vehicle for the page most recently instantiated. Each instantiateItem call
     * overwrites it, so it need not match the page being shown.
     */
    private int position = 0;

    public ProductIntroductionAdapter(Context context, List<VehicleListBean.DataDTO> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The pager is given an effectively unbounded page count. instantiateItem maps any
        // position back into the list, so the pages repeat the vehicles in a cycle.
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
        View view = inflater.inflate(AppResources.Layout.item_product, container, false);
        // Position 0 or an empty list gives index 0, which keeps the modulo from dividing by zero.
        // Otherwise, with 3 vehicles, position 7 maps to 7 % 3 = 1.
        if (position == 0 || vehicles.size() == 0) {
            this.position = 0;
        } else {
            this.position = position % vehicles.size();
        }
        LinaerGradientText tv_name = view.findViewById(AppResources.Id.tv_name);
        ImageView iv_p_img = view.findViewById(AppResources.Id.iv_p_img);
        TextView tv_p_title = view.findViewById(AppResources.Id.tv_p_title);
        TextView tv_p_content = view.findViewById(AppResources.Id.tv_p_content);
        TextView tv_more = view.findViewById(AppResources.Id.tv_more);
        LinearLayout ll_ap_learnMore = view.findViewById(AppResources.Id.ll_ap_learnMore);

        if (vehicles.size() > 0) {
            tv_name.setText(vehicles.get(this.position).getName());
            tv_p_title.setText(vehicles.get(this.position).getName());
        } else {
            tv_name.setText("");
            tv_p_title.setText("");
        }
        // Themes 0 and 1 each set the image background, panel background, text colours and button
        // style; other values keep the layout defaults.
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) { //black
            iv_p_img.setBackgroundResource(AppResources.Color2.colorBlackDark);
            ll_ap_learnMore.setBackground(context.getDrawable(AppResources.Drawable2.shape_grey_bg));
            tv_p_title.setTextColor(context.getResources().getColor(AppResources.Color2.text_main_color));
            tv_p_content.setTextColor(context.getResources().getColor(AppResources.Color2.text_main_color));
            tv_more.setTextColor(context.getResources().getColor(AppResources.Color2.text_main_color));
            tv_more.setBackground(context.getDrawable(AppResources.Drawable2.shape_btn_stork));
        } else if (theme == 1) { //other
            iv_p_img.setBackgroundResource(AppResources.Drawable2.yd_background);
            ll_ap_learnMore.setBackgroundColor(context.getResources().getColor(AppResources.Color2.white));
            tv_p_title.setTextColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            tv_p_content.setTextColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            tv_more.setTextColor(context.getResources().getColor(AppResources.Color2.text_main_color));
            tv_more.setBackground(context.getDrawable(AppResources.Drawable2.shape_btn_stork2));
        }

        // The detail text is set only for a non-empty list; with no vehicles it keeps the layout's
        // text.
        if (vehicles.size() > 0) {
            tv_p_content.setText(vehicles.get(this.position).getDetail_display());
        }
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
                    // With no vehicles the detail screen still starts, receiving an empty id.
                    intent.putExtra("id", "");
                }
                context.startActivity(intent);
            }
        });
        // The view is added to the container and also returned as the key object that
        // isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }
}
