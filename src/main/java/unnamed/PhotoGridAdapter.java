/*
 * Draws a grid from a list whose entries may be any of four bean types, told apart in getView by
 * instanceof. MovingImgBean and MovingImgBean3 are remote pictures loaded by url.
 * MovingPublishPhotoBean and PhotoVideoBean are local files picked for a new post. A local entry
 * with a null path becomes the add cell with the upload icon. The delete mark shows only on local
 * pictures that have a path, and only once a remove listener is set. The listener gets the cell
 * position; the adapter itself removes nothing, and the list getters hand out the same list the
 * grid draws from.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingImgBean3;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoVideoBean;

import java.io.File;
import java.util.List;

/**
 * The picture grid of a post (item_moving_photo cells). Shows a post's pictures by url
 * (MovingImgBean), or the pictures being put into a new post by local path
 * (MovingPublishPhotoBean, PhotoVideoBean): there the entry without a path is the "add" cell, and
 * the other cells carry a delete mark reported to the remove listener.
 */
public class PhotoGridAdapter extends BaseAdapter {

    private final List<?> list;
    private final Context context;
    private OnPhotoRemoveListener removeListener;

    public PhotoGridAdapter(List<?> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface OnPhotoRemoveListener {
        void onRemove(int position);
    }

    public void setOnRemoveListener(OnPhotoRemoveListener listener) {
        this.removeListener = listener;
    }

    public List<?> getList() {
        return list;
    }

    public List<?> getImageList() {
        return list;
    }

    public List<?> getItems() {
        return list;
    }

    public List<?> getImgList() {
        return list;
    }

    public List<?> getData() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list draws no cells.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cells are recycled, so every branch below sets both the picture and the delete mark's
        // visibility. Leaving one out would show a previous entry's state in the reused cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_moving_photo, parent, false);
        }
        ImageView photo = convertView.findViewById(R.id.photo_iv);
        ImageView delete = convertView.findViewById(R.id.delete_iv);
        Object item = list.get(position);
        String url = null;
        String path = null;
        boolean local = false;
        if (item instanceof MovingImgBean) {
            url = ((MovingImgBean) item).getUrl();
        } else if (item instanceof MovingImgBean3) {
            url = ((MovingImgBean3) item).getUrl();
        } else if (item instanceof MovingPublishPhotoBean) {
            local = true;
            path = ((MovingPublishPhotoBean) item).getImgPath();
        } else if (item instanceof PhotoVideoBean) {
            local = true;
            path = ((PhotoVideoBean) item).getImgPath();
        }
        // An entry of any other type leaves local false and url null, so it takes the remote
        // branch with a null url.
        if (local && path == null) {
            photo.setImageResource(R.drawable.upload_up);
            delete.setVisibility(View.GONE);
        } else if (local) {
            Glide.with(context).load(new File(path)).into(photo);
            delete.setVisibility(removeListener != null ? View.VISIBLE : View.GONE);
        } else {
            Glide.with(context).load(url).into(photo);
            delete.setVisibility(View.GONE);
        }
        // The click handler is attached to every cell, even where the mark is hidden. It checks
        // the listener again at tap time, because the listener may be set or cleared after the
        // cell is drawn. The position is the one captured when the cell was drawn.
        delete.setOnClickListener(v -> {
            if (removeListener != null) {
                removeListener.onRemove(position);
            }
        });
        return convertView;
    }
}
