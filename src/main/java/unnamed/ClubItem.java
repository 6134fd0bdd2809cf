package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldabex.dlc.bean.ClubListBean;

/**
 * One row of the my-club lists: a group title (TYPE_TITLE, also written TYPE_HEADER) or a club
 * (TYPE_CLUB); both carry a ClubListBean.DataDTO (the title row only its title).
 */
public class ClubItem implements MultiItemEntity {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_HEADER = TYPE_TITLE;
    public static final int TYPE_CLUB = 2;

    private int itemType;
    private ClubListBean.DataDTO data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(int type) {
        this.itemType = type;
    }

    public ClubListBean.DataDTO getData() {
        return data;
    }

    public ClubListBean.DataDTO getClub() {
        return data;
    }

    public void setData(ClubListBean.DataDTO data) {
        this.data = data;
    }
}
