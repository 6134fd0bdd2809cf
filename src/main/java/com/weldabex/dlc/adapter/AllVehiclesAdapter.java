/*
 * Binds each vehicle bean to a list row: its name, its product features in Chinese or English
 * depending on the session language, and a thumbnail whose URL is built from the file name of the
 * first image.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.AllVehiclesTwoBean;

import java.util.List;

import unnamed.SessionUtils;
import unnamed.GlideImageLoader;

public class AllVehiclesAdapter extends BaseQuickAdapter<AllVehiclesTwoBean, BaseViewHolder> {

    public AllVehiclesAdapter(List<AllVehiclesTwoBean> list, Context context) {
        super(R.layout.item_all_vehicles, list);
        // mContext is the base adapter's field; convert hands it to the image loader.
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, AllVehiclesTwoBean item) {

        helper.setText(R.id.tv_vehicles_title, item.getName())
        ;
        if (SessionUtils.isChineseLanguage()) {
            helper.setText(R.id.tv_vehicles_content, item.getProductFeatures());
        } else {
            helper.setText(R.id.tv_vehicles_content, item.getProductFeaturesEn());
        }


        List<AllVehiclesTwoBean.ImgsDTO> imgs = item.getImgs();

        // Stays empty when the bean has no images or the first URL has no slash, and is then
        // passed to the loader as it is.
        String strurl = "";
        if (imgs.size() > 0) {
            String imgsurl = imgs.get(0).getImgsurl();

            if (imgsurl.contains("/")) {
                String[] split = imgsurl.split("/");

                // Only the last path segment is kept: "a/b/car.png" becomes the fixed vehicle
                // upload folder followed by "car.png".
                strurl = "http://www.wheelmaker.example/upload/vehicle/" + split[split.length - 1];
            }
        }

        ImageView imageView = helper.getView(R.id.iv_vehicles_img);
        GlideImageLoader loader = new GlideImageLoader();
        loader.loadUrlThumbnail(mContext, strurl, imageView, 0.3f);
    }

}
