package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.databinding.DeviceSettingExpandItemBinding;

import java.util.ArrayList;

/**
 * The vehicle settings menu (DeviceSettingActivity): each item shows its icon, its name and its
 * values (the first in the item's colour, the second and third as tips below); the values change
 * as the vehicle answers, found by the item's id.
 */
public class SettingAdapter extends ListBaseAdapter {

    private final ArrayList<SettingBean> data;

    private ColorStateList defaultValueColors;

    public SettingAdapter(ArrayList<SettingBean> data, Context context) {
        super(data, context);
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceSettingExpandItemBinding binding = convertView == null
                ? DeviceSettingExpandItemBinding.inflate(inflater, parent, false)
                : DeviceSettingExpandItemBinding.bind(convertView);
        if (convertView == null) {
            defaultValueColors = binding.valueTv.getTextColors();
        }
        SettingBean bean = data.get(position);
        binding.iconSdv.setActualImageResource(bean.getIcon());
        binding.nameTv.setText(bean.getText());
        binding.valueTv.setText(bean.getValue() == null ? "" : bean.getValue());
        if (bean.getColor() != 0) {
            binding.valueTv.setTextColor(bean.getColor());
        } else {
            binding.valueTv.setTextColor(defaultValueColors);
        }
        binding.tipsTv.setText(bean.getValue2() == null ? "" : bean.getValue2());
        binding.tipsRedTv.setText(bean.getValue3() == null ? "" : bean.getValue3());
        binding.seekBarLayout.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /** Sets the value of the item with this id and redraws. */
    public void updateValue(int id, String value) {
        for (SettingBean bean : data) {
            if (bean.getId() == id) {
                bean.setValue(value);
            }
        }
        notifyDataSetChanged();
    }

    /** Sets the three values of the item with this id and redraws. */
    public void updateValues(int id, String value, String value2, String value3) {
        for (SettingBean bean : data) {
            if (bean.getId() == id) {
                bean.setValue(value);
                bean.setValue2(value2);
                bean.setValue3(value3);
            }
        }
        notifyDataSetChanged();
    }
}
