/*
 * Binds editable vote option rows: each EditText gets its hint from the bean, colours and
 * background by theme, and a TextWatcher that reports every edit to the registered OptionListener
 * together with the row position. Rows are recycled, so the previous watcher is kept in a keyed
 * tag and removed before a new one is added, while the plain tag holds the adapter position that
 * the watcher reads back on each change.
 */
package com.weldabex.dlc.adapter.moving;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.VoteOptionBean;

import java.util.List;

import unnamed.ThemeUtils;

public class VoteOptionAdapter extends BaseQuickAdapter<VoteOptionBean, BaseViewHolder> {
    private String title;

    /**
     * Implemented by the host to receive the full option text and the adapter position saved at
     * the row's last bind.
     */
    public interface OptionListener {
        void onOptionTextChanged(int position, String text);
    }

    private OptionListener listener;

    public VoteOptionAdapter(List<VoteOptionBean> data, String title) {
        super(AppResources.Layout.item_vote_option, data);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteOptionBean item) {
        EditText editText = helper.getView(AppResources.Id.et_voting_option);

        editText.setHint(item.getVoteOptionContentHint());

        // 设置TextWatcher监听文本变化
        Object oldWatcher = editText.getTag(AppResources.Id.et_voting_option);
        // Without this removal each rebind would stack another watcher on the same EditText, and
        // one edit would be reported once per stacked watcher.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        OptionTextWatcher watcher = new OptionTextWatcher(helper);
        editText.addTextChangedListener(watcher);
        editText.setTag(AppResources.Id.et_voting_option, watcher);

        // 设置EditText的Tag
        editText.setTag(helper.getAdapterPosition());


        LinearLayout ll_voting_option = helper.getView(AppResources.Id.ll_voting_option);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                ll_voting_option.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                editText.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                editText.setHintTextColor(mContext.getResources().getColor(AppResources.Color2.text_86));
                break;
            case 1:
                ll_voting_option.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                editText.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_19));
                editText.setHintTextColor(mContext.getResources().getColor(AppResources.Color2.text_86));
                break;
        }
    }

    /**
     * Reads the listener field of the enclosing adapter on each edit, so a listener set after
     * binding still takes effect.
     */
    class OptionTextWatcher implements TextWatcher {
        private BaseViewHolder holder;

        public OptionTextWatcher(BaseViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                if (listener != null) {
                    EditText editText = holder.getView(AppResources.Id.et_voting_option);
                    // The plain tag holds the Integer from getAdapterPosition, so toString and
                    // parseInt give it back; it can be -1 if the holder was not attached to
                    // adapter data at bind time.
                    int position = Integer.parseInt(editText.getTag().toString());
                    listener.onOptionTextChanged(position, s.toString());
                }
            }
        }
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }
}
