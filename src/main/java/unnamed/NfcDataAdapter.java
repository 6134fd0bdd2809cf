package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldabex.dlc.bean.NfcDataBean;
import com.weldabex.dlc.databinding.NfcDataListItemLayoutBinding;

import java.util.List;

/**
 * The NFC cards of NfcDataActivity: name and card id a row. Tapping a row's delete icon records
 * the row in deletePosition and asks, through DialogHelper.showDeleteNfcDialog, to delete the
 * card's slot on the vehicle; the screen removes the row when the vehicle answers.
 */
public class NfcDataAdapter extends BaseAdapter {

    private final Context context;
    private final List<NfcDataBean> list;
    public int deletePosition = -1;

    public NfcDataAdapter(Context context, List<NfcDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NfcDataListItemLayoutBinding binding = NfcDataListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        NfcDataBean bean = list.get(position);
        binding.nameText.setText(bean.getNfcName());
        binding.idValueText.setText(bean.getNfcId());
        binding.deleteImage.setOnClickListener(v -> {
            deletePosition = position;
            DialogHelper.showDeleteNfcDialog(context, bean.getIndex());
        });
        return binding.getRoot();
    }
}
