/*
 * Binds ranking rows from RankSimpleUserBean. Each row shows an avatar, a nickname with a sex
 * icon, the car model and name, a rank badge or number, and mileage in the chosen unit. Light
 * colours are applied when the theme is not 0. Tapping the avatar opens the viewer's own page when
 * the stored user_id matches the row's id. Otherwise it opens another user's profile, passing the
 * nickname and avatar as extras.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.RankSimpleUserBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.DistanceUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
public class FindRankAdp extends BaseQuickAdapter<RankSimpleUserBean, BaseViewHolder> {

    /**
     * Used for colours, drawables and starting activities.
     */
    private Context context;
    public FindRankAdp(List<RankSimpleUserBean> datas, Context context) {
        super(R.layout.item_find_rank, datas);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RankSimpleUserBean item) {
        ImageView rankNoIv = helper.getView(R.id.rank_no_iv);
        TextView rankNoTv = helper.getView(R.id.rank_no_tv);
        RoundSimpleImageView headImg = helper.getView(R.id.head_img);
        TextView userNameTv = helper.getView(R.id.user_name_tv);
        TextView carTypeTv = helper.getView(R.id.car_type_tv);
        TextView distanceTv = helper.getView(R.id.distance_tv);
        LinearLayout rootView = helper.getView(R.id.root_view);
        int theme = ThemeUtils.getThemeType();

        // 非深色主题（0）时使用浅色配色
        if(theme != 0){
            distanceTv.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            rankNoTv.setTextColor(ContextCompat.getColor(context,R.color.black_deep));
            carTypeTv.setTextColor(ContextCompat.getColor(context,R.color.setting_cut_line));
            userNameTv.setTextColor(ContextCompat.getColor(context,R.color.black_deep));
            rootView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectDefaultHead(context,item.getCover(),headImg);

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String myUserId = PreferenceUtil.getString("user_id","");
                // Matching ids mean the row is the current user, whose own page opens without
                // extras.
                if(myUserId != null && myUserId.equals(item.getId())){
                    Intent intent = new Intent(context, MineMainPageAty.class);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", item.getId());
                    String name1 = item.getNickname();
                    String name;
                    // A null nickname is sent as an empty string, so the profile screen never gets
                    // a null user_name.
                    if(name1 == null){
                        name = "";
                    }else{
                        name = name1;
                    }
                    intent.putExtra("user_name", name);
                    intent.putExtra("head_img", item.getCover());
                    // The follow, signature and friend extras are passed as empty strings.
                    intent.putExtra("isFllow","");
                    intent.putExtra("sign_name","");
                    intent.putExtra("isFriend","");
                    context.startActivity(intent);
                }
            }
        });

        userNameTv.setText(item.getNickname());
        if("1".equals(item.getSex())){ //1 男
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.find_icon_male),null);
        }else if("2".equals(item.getSex())){//2 女
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.find_icon_female),null);
        }else{
            // Any other sex value clears the drawables, so a reused row does not keep the previous
            // icon.
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
        }
        // Java concatenation shows a null model or name as the text "null". For example, model "A"
        // and name "B" give "A|B".
        carTypeTv.setText(item.getCarModel() + "|" + item.getName());
        int position = item.getPosition();
        // Ranks 1 to 3 show a medal image. Any other value, including 0 or a negative number,
        // shows the number as text: position 7 sets the text to "7" and hides the image. Each
        // branch sets the visibility of both views, so reused rows switch correctly.
        switch(position){
            case 1:
                rankNoIv.setImageResource(R.drawable.find_icon_no1);
                rankNoIv.setVisibility(View.VISIBLE);
                rankNoTv.setVisibility(View.GONE);
                break;
            case 2:
                rankNoIv.setImageResource(R.drawable.find_icon_no2);
                rankNoIv.setVisibility(View.VISIBLE);
                rankNoTv.setVisibility(View.GONE);
                break;
            case 3:
                rankNoIv.setImageResource(R.drawable.find_icon_no3);
                rankNoIv.setVisibility(View.VISIBLE);
                rankNoTv.setVisibility(View.GONE);
                break;
            default:
                rankNoTv.setText(String.valueOf(item.getPosition()));
                rankNoIv.setVisibility(View.GONE);
                rankNoTv.setVisibility(View.VISIBLE);
                break;
        }

        String distance = item.getMileage();
        // An empty mileage clears the text, so a reused row does not keep the previous user's value.
        if(!StringUtil.isStringNull(distance)){
            double distanceDou = StringUtil.str2Double(distance);
            // The unit defaults to km/h. Any other stored value, such as "mph", shows
            // DistanceUtils.toMiles of the parsed mileage followed by "mi".
            String unit = PreferenceUtil.getString("unit","km/h");
            if("km/h".equals(unit)){ //km/h
                distanceTv.setText(DistanceUtils.formatKilometers(distanceDou)  + "km"); //km
            } else {
                distanceTv.setText(DistanceUtils.toMiles(distanceDou) + "mi"); //mi
            }
        }else{
            distanceTv.setText("");
        }

    }
}
