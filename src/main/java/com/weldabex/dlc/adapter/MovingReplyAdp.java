/*
 * Shows the replies under a post, three rows at most unless showAll is set. Each row's text is
 * built by MovingManager from the reply bean and made tappable through LinkMovementMethod. A long
 * press copies the reply content to the clipboard. Taps on a reply's user reach this adapter
 * through MovingManager's listener, and the adapter passes them on to the listener given to
 * setClickReplyuserListener.
 */
package com.weldabex.dlc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.events.MovingManager;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.ToastUtil;

import java.util.ArrayList;

/**
 * 动态-评论Adapter
 */

public class MovingReplyAdp extends AppBaseAdp implements MovingManager.ClickReplyuserListener {

    /**
     * When false, getCount stops at three rows. Callers must refresh the list after changing it.
     */
    private boolean showAll;
    private Context mContext;
    /**
     * One instance per adapter. It builds each row's text and reports user taps back to this
     * adapter.
     */
    private MovingManager movingManager;

    public MovingReplyAdp(ArrayList<MovingReplyBean> dataList, Context context) {
        super(dataList, context);
        this.mContext=context;
        movingManager=new MovingManager();
    }

    @Override
    public int getCount() {
        // For example, five replies give 3 when collapsed and 5 when showAll is true, two replies
        // give 2, and a null list gives 0.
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
            // Inflated without a parent. A recycled view is reused and fully rebound below.
            convertView = inflater.inflate(R.layout.item_moving_reply, null);
        }

        TextView replayFirstTv=(TextView) getAdapterView(convertView,R.id.reply_first_tv);

        // Declared final so the long-press listener copies this row's reply, not the reply of
        // whatever row later reuses the view.
        final MovingReplyBean movingReplyBean =(MovingReplyBean) dataList.get(position);

        replayFirstTv.setText(movingManager.SpannableString(mContext,movingReplyBean));
        // Without this movement method, clickable spans in the text do not respond to taps.
        replayFirstTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs on every bind and registers this same adapter each time, so the manager always
        // reports taps here.
        movingManager.setClickReplyuserListener(this);

        //长按复制文本
        replayFirstTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text",movingReplyBean.getContent()));
                ToastUtil.showMsg(mContext.getString(R.string.copy_success_hint));
                // Returning false marks the long press as not consumed.
                return false;
            }
        });

        return convertView;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public interface ClickReplyuserListener{
        void onClickReplyuser(MovingReplyBean replyBean, boolean isLeft);
    }

    /**
     * Null until setClickReplyuserListener is called. Until then, user taps are logged and
     * dropped.
     */
    private ClickReplyuserListener clickReplyListener;

    public void setClickReplyuserListener(ClickReplyuserListener clickReplyListener){
        this.clickReplyListener=clickReplyListener;
    }

    @Override
    public void onClickReplyuser(MovingReplyBean replyBean, boolean isLeft) {
        LogShow.e("-----> 01");
        if(clickReplyListener!=null){
            clickReplyListener.onClickReplyuser(replyBean,isLeft);
        }
    }
}
