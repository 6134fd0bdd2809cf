/*
 * Lists posts found by a search, one row by default or every row when showAll is set. Each row
 * shows the poster's avatar and nickname, looked up through MovingManager by user id. It also
 * shows the post text with the first match of searchKey coloured, a relative age, and an image
 * grid backed by MovingPhotoAdp. Tapping a row opens MovingInfoAty with the post id under
 * "moving_id". setSearchKey must be set before rows are bound for the highlight to appear.
 */
package com.weldabex.dlc.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.events.MovingManager;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.StringUtil;
import unnamed.AndroidUtils;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

/**
 * 动态搜索-动态Adapter
 */

public class MovingSearchMovingAdp extends AppBaseAdp {

    private final String ensureFlag = "1";
    private Context mContext;
    /**
     * Text that getSpannableString colours inside each post's content. It is ignored when
     * StringUtil.isStringNull reports it as null.
     */
    private String searchKey;
    private boolean showAll;
    private MovingManager movingManager;
    private int commentCount;
    private Dialog sharedDialog;

    public MovingSearchMovingAdp(ArrayList<MovingSecondBean> dataList, Context context) {
        super(dataList, context);
        this.mContext = context;
        movingManager=new MovingManager();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_search_moving, null);
        }
        // A new listener is set on every bind. It reads the position of the row being bound, so a
        // recycled view opens the post it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogShow.e("");

                Intent intentInfo=new Intent(context, MovingInfoAty.class);
                intentInfo.putExtra("moving_id",((MovingSecondBean) dataList.get(position)).getId());
                context.startActivity(intentInfo);

            }

        });

        RoundSimpleImageView headImg = (RoundSimpleImageView) getAdapterView(convertView, R.id.head_img);
        TextView nickNameTv = (TextView) getAdapterView(convertView, R.id.nice_name_tv);
        TextView timeTv = (TextView) getAdapterView(convertView, R.id.time_tv);
        TextView movingContentTv = (TextView) getAdapterView(convertView, R.id.moving_content_tv);
        NoScrollGridView photoRv = (NoScrollGridView) getAdapterView(convertView, R.id.photo_sgv);

        // The text colours are set again on every bind, so recycled views always get them.
        nickNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.black_deep));
        movingContentTv.setTextColor(ContextCompat.getColor(mContext,R.color.black_deep));
        timeTv.setTextColor(ContextCompat.getColor(mContext,R.color.setting_cut_line));

        MovingSecondBean movingSecondBean = (MovingSecondBean) dataList.get(position);
        //显示头像
        Glide.with(mContext).load(movingManager.getUserBean(movingSecondBean.getUserid()).getCover())
                .placeholder(R.drawable.defaultheadimage)
                .error(R.drawable.defaultheadimage)
                .into(headImg);
        nickNameTv.setText(movingManager.getUserBean2(movingSecondBean.getUserid()).getNickname());
        String movingTime=movingSecondBean.getUpdatetime();

        movingContentTv.setText(getSpannableString(movingSecondBean.getContent()));

        //显示时间
        int hours=AndroidUtils.hoursSinceDate(movingTime);
        if(0==hours){
            int minutes=AndroidUtils.minutesSinceDate(movingTime);
            timeTv.setText((0==minutes?1:minutes)+ mContext.getString(R.string.before_min));
        }else if(hours>=24){
            timeTv.setText(AndroidUtils.formatDateFromString(movingTime));
        }else {
            timeTv.setText(hours+ mContext.getString(R.string.hour_time_ago));
        }

        //显示图片
        ArrayList<MovingImgBean> movingImgList=movingSecondBean.getImgs();
        // A new MovingPhotoAdp is made on every bind. The grid is hidden when the post has no
        // image list or an empty one.
        if(movingImgList!=null&&movingImgList.size()!=0){
            MovingPhotoAdp myrGridviewAdapter=new MovingPhotoAdp(movingImgList,mContext);
            photoRv.setAdapter(myrGridviewAdapter);
            photoRv.setVisibility(View.VISIBLE);
        }else {
            photoRv.setVisibility(View.GONE);
        }



        return convertView;
    }

    @Override
    public int getCount() {
        // Collapsed, the list shows at most one post. For example, four results show 1 row, and a
        // null list shows 0.
        int count;
        if(dataList!=null){
            if(showAll){
                count=dataList.size();
            }else {
                if(dataList.size()>1){
                    count=1;
                }else {
                    count=dataList.size();
                }
            }
        }else {
            count=0;
        }
        return count;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Colours only the first occurrence of searchKey. For content "hello world" and key "wor",
     * indexOf gives i=6 and j=9, so characters 6 to 8 are coloured. When the key is absent, i is
     * -1 and nothing is coloured. Skin type 0 or 1 uses login_commit_pressed2, and any other type
     * uses the pink colour. Any exception here falls back to uncoloured text.
     */
    public SpannableString getSpannableString(String useName) {
        SpannableString msp = null;
        if(StringUtil.isStringNull(searchKey)){
            msp=new SpannableString(useName);
        }else {
            try{
                int i = (useName).indexOf(searchKey);
                int j = i + searchKey.length();
                msp = new SpannableString(useName);
                // The i>=0 check rejects a missing key. i!=j rejects a key of length zero, which
                // would otherwise give an empty span.
                if (i >= 0 && j >= 0&&i!=j) {
                    if(ThemeUtils.getSkinType()!=0){
                        if(ThemeUtils.getSkinType()==1){
                            msp.setSpan(new ForegroundColorSpan(context.getResources()
                                            .getColor(R.color.login_commit_pressed2)),
                                    i, j,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else {
                            msp.setSpan(new ForegroundColorSpan(context.getResources()
                                            .getColor(R.color.login_commit_pressed_pink)),
                                    i, j,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }else {
                        msp.setSpan(new ForegroundColorSpan(context.getResources()
                                        .getColor(R.color.login_commit_pressed2)),
                                i, j,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }catch (Exception e){
                msp=new SpannableString(useName);
            }
        }

        return msp;
    }



}
