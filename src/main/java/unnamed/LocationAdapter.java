/*
 * Binds a LinkedList of places into rows, reusing the convertView when one is passed, and colours
 * the ll_click container, title and address by each place's select flag. The adapter never changes
 * selection itself. Each row's click fills a Message from the owner's Handler and sends it, so the
 * owner must update the select flags and refresh the list for the highlight to move. A null list
 * shows no rows.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.LocationInfo;

import java.util.LinkedList;

/**
 * The places near the user (item_lv_moving_select_address rows): name and address, the picked one
 * highlighted. A tap on a row sends the owner's Handler a message: what as given, arg1 the tapped
 * view's id (ll_click), obj the place.
 */
public class LocationAdapter extends BaseAdapter {

    private final Context context;
    private final Handler handler;
    private final LinkedList<LocationInfo.DataDTO> list;
    private final int what;

    public LocationAdapter(Context context, Handler handler, LinkedList<LocationInfo.DataDTO> list, int what) {
        this.context = context;
        this.handler = handler;
        this.list = list;
        this.what = what;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_moving_select_address, parent, false);
        }
        LocationInfo.DataDTO place = list.get(position);
        LinearLayout click = view.findViewById(R.id.ll_click);
        TextView title = view.findViewById(R.id.tv_title);
        TextView address = view.findViewById(R.id.tv_address);
        title.setText(place.getName());
        address.setText(place.getAddress());
        // Boolean.TRUE.equals treats a null flag as not selected instead of failing on unboxing.
        boolean selected = Boolean.TRUE.equals(place.getSelect());
        click.setBackgroundColor(context.getResources().getColor(selected ? R.color.moving_reply_commit : R.color.activity_bg));
        title.setTextColor(context.getResources().getColor(selected ? R.color.activity_bg : R.color.color_tv_1));
        address.setTextColor(context.getResources().getColor(selected ? R.color.activity_bg : R.color.moving_time));
        // The tag is set again on every bind, so a recycled row reports the place it currently
        // shows, not the one it was first built for.
        click.setTag(place);
        click.setOnClickListener(v -> {
            Message msg = handler.obtainMessage();
            msg.what = what;
            // Only ll_click gets this listener, so arg1 is its id in each message this adapter
            // sends.
            msg.arg1 = v.getId();
            msg.obj = v.getTag();
            handler.sendMessage(msg);
        });
        return view;
    }
}
