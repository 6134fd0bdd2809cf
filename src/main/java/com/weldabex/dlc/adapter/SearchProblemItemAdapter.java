/*
 * Lists keyword search results in item_local_problem with the right arrow hidden. In each title,
 * the first occurrence of the item's own keyword is colored with the quit_account color. Titles
 * without a keyword, or that do not contain it, show as plain text.
 */
package com.weldabex.dlc.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.KeywordsListBean;

import java.util.List;

public class SearchProblemItemAdapter extends BaseQuickAdapter<KeywordsListBean.DataDTO, BaseViewHolder> {

    private String editContent;



    public SearchProblemItemAdapter(List<KeywordsListBean.DataDTO> list) {
        super(R.layout.item_local_problem,  list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeywordsListBean.DataDTO item) {
        helper.setVisible(R.id.iv_right, false);
        new StringBuilder().append("convert() returned: mEditContent= ").append(editContent);
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the plain title.
        if (!TextUtils.isEmpty(item.getKeywordContent())) {
            TextView tvClassify = helper.getView(R.id.tv_item_local_problem);
            SpannableStringBuilder style = new SpannableStringBuilder(item.getTitle());
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.quit_account));
            // indexOf is case-sensitive and finds the first match only: title "brake noise brake"
            // with keyword "brake" gives start 0 and end 5, so only the first word is colored.
            int startIndex = item.getTitle().indexOf(item.getKeywordContent());
            int endIndex = startIndex + item.getKeywordContent().length();
            // When the keyword is not in the title, indexOf gives -1; the plain title is shown
            // and binding stops here without setting padding.
            if (startIndex < 0 || endIndex < 0) {
                helper.setText(R.id.tv_item_local_problem, item.getTitle());
                return;
            }
            // Values are pixels and apply only to highlighted rows.
            tvClassify.setPadding(0,10,0,10);
            (style).setSpan(span,
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_item_local_problem, style);
        } else {
            helper.setText(R.id.tv_item_local_problem, item.getTitle());
        }
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }
}
