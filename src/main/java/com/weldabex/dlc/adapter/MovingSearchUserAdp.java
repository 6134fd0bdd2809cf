/*
 * Lists users found by a search, showing each user's avatar and nickname. Three rows are shown by
 * default, or every row when showAll is set. The first match of searchKey in the nickname is
 * coloured in a theme-dependent colour.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingSearchBean;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

/**
 * 动态搜索-用户Adapter
 */

public class MovingSearchUserAdp extends AppBaseAdp {

    /**
     * When false, getCount stops at three rows. Callers must refresh the list after changing it.
     */
    private boolean showAll;
    private String searchKey;

    public MovingSearchUserAdp(ArrayList<MovingSearchBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getCount() {
        // For example, seven matching users show 3 rows when collapsed and 7 when showAll is true.
        // A null list shows 0.
        int count;
        if(dataList!=null){
            if(showAll){
                count=dataList.size();
            }else {
                if(dataList.size()>3){
                    count=3;
                }else {
                    count=dataList.size();
                }
            }
        }else {
            count=0;
        }

        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_moving_search, null);
        }
        RoundSimpleImageView headImg = (RoundSimpleImageView) getAdapterView(convertView, R.id.head_img);
        TextView nickNameTv = (TextView) getAdapterView(convertView, R.id.nick_name_tv);

        // The colour is set on every bind so recycled views keep it.
        nickNameTv.setTextColor(ContextCompat.getColor(context,R.color.setting_cut_line));

        // While the cover loads, or if loading fails, the default head image is shown.
        Glide.with(context).load(((MovingSearchBean) dataList.get(position)).getCover())
                .placeholder(R.drawable.defaultheadimage)
                .error(R.drawable.defaultheadimage)
                .into(headImg);
        String userName=((MovingSearchBean) dataList.get(position)).getNickname();
        nickNameTv.setText(getSpannableString(userName));
        return convertView;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Colours only the first occurrence of searchKey in the name. For the name "annabel" and the
     * key "bel", i=4 and j=7. Skin type 0 or 1 uses login_commit_pressed2, and any other type uses
     * the pink colour. Any exception here returns the name uncoloured.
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
                // A key that is not found gives i=-1, and an empty key gives i equal to j. Both
                // leave the name uncoloured.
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
