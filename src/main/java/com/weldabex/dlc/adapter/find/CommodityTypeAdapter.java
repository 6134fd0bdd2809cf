/*
 * Binds each store goods entry to a row with its cover image, name and price. The cover loads
 * through Glide, rounded by a transform whose radius is 5 dp converted to pixels.
 */
package com.weldabex.dlc.adapter.find;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.FindStoreBean;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ThemeUtils;

public class CommodityTypeAdapter extends BaseQuickAdapter<FindStoreBean.DataDTO.GoodsDTO, BaseViewHolder> {
    private String item;
    public CommodityTypeAdapter(List<FindStoreBean.DataDTO.GoodsDTO> dataList,String item) {
        super(R.layout.item_commodity_type, dataList);
        this.item = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindStoreBean.DataDTO.GoodsDTO item) {
        ImageView ivCommodityImg = (ImageView) helper.getView(R.id.iv_commodity_img);
        // A new transform and a new loader are built on every bind, with all corner flags set to
        // false before the cover loads without animation.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dpToPx(mContext, 5));
        transform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectDontAnimate(mContext, item.getGoodsCover(), ivCommodityImg, transform);
        helper.setText(R.id.tv_commodity_name,item.getGoodsName());
        // The price goes into the view exactly as the bean holds it, with no currency or number
        // formatting applied here.
        helper.setText(R.id.tv_commodity_price,item.getGoodsPrice());
    }
}
