/*
 * Draws each question row through a view binding: a new row is inflated when there is nothing to
 * recycle, otherwise the recycled row is rebound, and the title is the row's only text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.bean.CommonProblemBean;
import com.weldabex.dlc.databinding.ServiceProblemListItemLayoutBinding;

import java.util.List;

/**
 * ListView adapter of the common questions (service tab, FAQ screen): one row per question with
 * its title.
 */
public class QuestionAdapter extends ListBaseAdapter {

    public QuestionAdapter(Context context, List<CommonProblemBean.QuestionListDTO> questions) {
        super(questions, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind() reuses a recycled row without inflating, which requires convertView to come from
        // this same row layout.
        ServiceProblemListItemLayoutBinding row = convertView == null
                ? ServiceProblemListItemLayoutBinding.inflate(inflater, parent, false)
                : ServiceProblemListItemLayoutBinding.bind(convertView);
        CommonProblemBean.QuestionListDTO item = (CommonProblemBean.QuestionListDTO) getItem(position);
        row.tvName.setText(item.getTitle());
        return row.getRoot();
    }
}
