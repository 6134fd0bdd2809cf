/*
 * Builds its whole view in the constructor from DialogCarModelBinding. The binding's RecyclerView
 * gets a vertical LinearLayoutManager and a BaseQuickAdapter over the caller's list. The click
 * handler reads that same list again to look up the tapped title. The listener runs before
 * dismiss, so it is called while the dialog is still on screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.databinding.DialogCarModelBinding;

import java.util.List;

/**
 * Lets the user pick a vehicle model from a list: a tap reports the position and title and closes
 * the dialog; cancel closes it.
 */
public class ModelPickerDialog extends Dialog {

    public interface OnModelSelectedListener {
        void onModelSelected(int position, String title);
    }

    public ModelPickerDialog(Context context, List<OpinionTypeBean.DataDTO> models, OnModelSelectedListener listener) {
        super(context);
        DialogCarModelBinding binding = DialogCarModelBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        BaseQuickAdapter<OpinionTypeBean.DataDTO, BaseViewHolder> adapter =
                new BaseQuickAdapter<OpinionTypeBean.DataDTO, BaseViewHolder>(android.R.layout.simple_list_item_1, models) {
                    @Override
                    protected void convert(BaseViewHolder helper, OpinionTypeBean.DataDTO item) {
                        // Each row uses the platform's simple_list_item_1 layout, whose only
                        // TextView has the id android.R.id.text1.
                        helper.setText(android.R.id.text1, item.getTitle());
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes the same models list the adapter draws from, so that list must
            // keep its order while the dialog is open. The listener must be non-null, since it is
            // called without a check.
            listener.onModelSelected(position, models.get(position).getTitle());
            dismiss();
        });
        binding.rvCarModel.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCarModel.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
