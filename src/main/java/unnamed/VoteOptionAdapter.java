package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.VoteDetailBean;

import java.util.List;

/**
 * The options of a poll on its detail screen (vote_item_layout rows, for a list view): the
 * option's text, its votes, a bar of its share of all votes, and a mark on the option the user
 * voted for (isVote other than "0"). A tap on a row goes to the listener with the option and its
 * position.
 */
public class VoteOptionAdapter extends BaseAdapter {

    private final Context context;
    private final List<VoteDetailBean.VoteListDTO> options;
    private OnVoteClickListener listener;

    public VoteOptionAdapter(Context context, List<VoteDetailBean.VoteListDTO> options) {
        this.context = context;
        this.options = options;
    }

    public interface OnVoteClickListener {
        void onVoteClick(VoteDetailBean.VoteListDTO dto, int position);
    }

    public void setOnVoteClickListener(OnVoteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vote_item_layout, parent, false);
        }
        final VoteDetailBean.VoteListDTO option = options.get(position);
        int total = 0;
        for (VoteDetailBean.VoteListDTO o : options) {
            total += votes(o);
        }
        TextView text = convertView.findViewById(R.id.tv1);
        text.setText(option.getVoteItem());
        TextView count = convertView.findViewById(R.id.tvNum1);
        count.setText(String.valueOf(votes(option)));
        TextView mark = convertView.findViewById(R.id.tvTouP1);
        mark.setVisibility(option.getIsVote() != null && !"0".equals(option.getIsVote()) ? View.VISIBLE : View.INVISIBLE);
        SeekBar bar = convertView.findViewById(R.id.seekBarVote);
        bar.setEnabled(false);
        bar.setMax(100);
        bar.setProgress(total == 0 ? 0 : votes(option) * 100 / total);
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVoteClick(option, position);
            }
        });
        return convertView;
    }

    private static int votes(VoteDetailBean.VoteListDTO option) {
        try {
            return (int) Math.round(Double.parseDouble(option.getVoteCount()));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
