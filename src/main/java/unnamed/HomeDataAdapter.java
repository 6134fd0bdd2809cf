package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.bean.HomeDataBean;
import com.weldabex.dlc.databinding.ItemHomeDataBinding;

import java.util.ArrayList;

/**
 * Dashboard tiles of the car tab: name, value and unit of each HomeDataBean. In mode 0 (the
 * dashboard) only the tiles marked shown are listed, and the list keeps them first; in mode 1
 * (the live-data page) every tile is listed.
 */
public class HomeDataAdapter extends ListBaseAdapter {

    private final ArrayList<HomeDataBean> data;
    private final int mode;

    public HomeDataAdapter(ArrayList<HomeDataBean> data, Context context, int mode) {
        super(data, context);
        this.data = data;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        if (mode != 0) {
            return data.size();
        }
        int count = 0;
        for (HomeDataBean bean : data) {
            if (bean.isHasShow()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHomeDataBinding binding = convertView == null
                ? ItemHomeDataBinding.inflate(inflater, parent, false)
                : ItemHomeDataBinding.bind(convertView);
        HomeDataBean bean = data.get(position);
        binding.name.setText(bean.getName());
        binding.value.setText(bean.getValue());
        binding.unit.setText(bean.getUnit());
        return binding.getRoot();
    }

    /** Sets the value of the tile with this id and redraws. */
    public void setValue(int id, String value) {
        for (HomeDataBean bean : data) {
            if (bean.getId() == id) {
                bean.setValue(value);
            }
        }
        notifyDataSetChanged();
    }

    /** Sets the value and unit of the tile with this id and redraws. */
    public void setValue(int id, String value, String unit) {
        for (HomeDataBean bean : data) {
            if (bean.getId() == id) {
                bean.setValue(value);
                bean.setUnit(unit);
            }
        }
        notifyDataSetChanged();
    }

    /** As setValue(id, value, unit), for a value already formatted with its digits. */
    public void setValueWithFlag(int id, String value, String unit) {
        setValue(id, value, unit);
    }

    public void setItemValue(int id, String value) {
        setValue(id, value);
    }
}
