/*
 * Shows live readings as list rows, each with an icon, a value, a name and a unit icon chosen from
 * the value text. updateValue changes one reading in place. Rows hidden by isHasShow stay in the
 * list but are collapsed, and type 3 rows swap the value widgets for a separate block. updateValue
 * appends a unit suffix and then calls notifyDataSetChanged so getView rebinds the rows.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RealDataBean;

import java.util.ArrayList;

/**
 * 实时数据类型  适配器
 */
public class RealDataAdapter extends ListBaseAdapter {

    private Context context;
    /**
     * Kept alongside the list handed to the superclass; updateValue edits these beans in place.
     */
    private ArrayList<RealDataBean> data;
    private int position;

    public RealDataAdapter(ArrayList<RealDataBean> data, Context context) {
        super(data, context);
        this.data = data;;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; recycled rows are fully rebound below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_real_data2, null);
        }

        ConstraintLayout item1 = findView(convertView, R.id.item1);
        TextView tvValue = findView(convertView, R.id.tv_value);
        TextView tvName = findView(convertView, R.id.tv_name);
        ImageView ivImg = findView(convertView, R.id.iv_img);
        ImageView ivRight = findView(convertView, R.id.iv_right);
        ImageView ivUn = findView(convertView, R.id.imgUn);
        LinearLayout llType3 = findView(convertView, R.id.llType3);

        final RealDataBean bean = data.get(position);
        ivImg.setVisibility(View.VISIBLE);
        ivImg.setImageDrawable(bean.getImg());
        tvValue.setText(bean.getValue());
        // The unit icon below is picked by the first match in the order V, A, W, then the two
        // temperature-sign escapes. For example, "12.6V" gets dian_ya2, and a value with no match
        // falls back to power_1.
        tvName.setText(bean.getName());

        //单位显示
        if (bean.getValue().contains("V"))
            ivUn.setImageResource(R.drawable.dian_ya2);
        else if (bean.getValue().contains("A"))
            ivUn.setImageResource(R.drawable.dian_liu2);
        else if (bean.getValue().contains("W"))
            ivUn.setImageResource(R.drawable.power_1);
        else if (bean.getValue().contains("\u2103") || bean.getValue().contains("\u2109"))
            ivUn.setImageResource(R.drawable.temp_1);
        else
            ivUn.setImageResource(R.drawable.power_1);

        // Hidden entries collapse with GONE instead of being removed, so positions still line up
        // with the data list.
        if (bean.isHasShow()) {
            item1.setVisibility(View.VISIBLE);
        } else {
            item1.setVisibility(View.GONE);
        }
        // 类型 0-2 显示数值控件，类型 3 显示 llType3
        switch (bean.getType()) {
            // Types 0 to 2 show the value widgets and hide llType3. Type 3 uses INVISIBLE so the
            // hidden widgets keep their space. Any other type leaves visibility as the previous
            // bind set it.
            case 0:
            case 1:
            case 2:
                tvValue.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                ivUn.setVisibility(View.VISIBLE);
                llType3.setVisibility(View.GONE);
                break;
            case 3:
                tvValue.setVisibility(View.INVISIBLE);
                tvName.setVisibility(View.INVISIBLE);
                ivImg.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.INVISIBLE);
                ivUn.setVisibility(View.INVISIBLE);
                llType3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 更新实时数据
     *
     * @param id    参数 id
     * @param value 参数值
     */
    public void updateValue(int id, String value) {

        // Updates at most one row, the first matching, shown row whose value changed, and then
        // stops.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id && data.get(i).isHasShow()) {
                String preValue = data.get(i).getValue();
                // Null or empty values, and values equal to the stored text, are ignored, which
                // also avoids a needless refresh.
                if (!TextUtils.isEmpty(value) && !value.equals(preValue)) {
                    if (id == 4 || id == 5) {
                        if (PreferenceUtil.getString("unitTemp", "\u2103").equals("\u2103"))
                            data.get(i).setValue(value + "\u2103");
                        else
                            data.get(i).setValue(value + "\u2109");
                    } else {
                        data.get(i).setValue(value + data.get(i).getUnit());
                    }
                    // Refreshing the whole list is what makes getView redraw the new value.
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
