/*
 * Shows one row per entry of a list it holds by reference, so changes the caller makes to that
 * list appear after notifyDataSetChanged. Each row's view binding is stored in the row's tag, so
 * recycled rows reuse it instead of looking up their views again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldabex.dlc.bean.FeedbackHistoryBean;
import com.weldabex.dlc.databinding.FeedbackHistoryItemLayoutBinding;

import java.util.List;

/**
 * Rows of FeedbackHistoryActivity's list: one past feedback each, its text shown. The activity
 * keeps the list and calls notifyDataSetChanged after refilling it.
 */
public class FeedbackHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<FeedbackHistoryBean.DataDTO> items;

    public FeedbackHistoryAdapter(Context context, List<FeedbackHistoryBean.DataDTO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Only getCount guards against a null list; this and getView index it directly and are
        // only reached while the count is above zero.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackHistoryItemLayoutBinding binding;
        if (convertView == null) {
            binding = FeedbackHistoryItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // Stored so the recycled branch below can cast the tag back to the binding.
            convertView.setTag(binding);
        } else {
            binding = (FeedbackHistoryItemLayoutBinding) convertView.getTag();
        }
        // Each row shows only the feedback's text, read fresh from the list at that position.
        binding.tvName.setText(items.get(position).getContent());
        return convertView;
    }
}
