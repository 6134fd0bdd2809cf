/*
 * Holds slots for all four kinds of friends-list row: title text for the two headings and a bean
 * for request and friend rows. Which slots the adapter reads depends on getItemType, and nothing
 * here ties the type to the filled fields, so whoever builds a row sets both.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldabex.dlc.bean.FriendsApplyBean;
import com.weldabex.dlc.bean.FriendsListBean;

/**
 * One row of the friends list: the requests heading, a request, the friends heading or a friend.
 */
public class FriendsMultiItem implements MultiItemEntity {
    /**
     * The view types the adapter switches on; itemType stays 0 when never set, which matches none
     * of them.
     */
    public static final int TYPE_APPLY_TITLE = 1;
    public static final int TYPE_APPLY = 2;
    public static final int TYPE_FRIEND_TITLE = 3;
    public static final int TYPE_FRIEND = 4;

    /**
     * Returned by getItemType to choose the row's layout.
     */
    private int itemType;
    private String applyTitle;
    private String friendTitle;
    private FriendsApplyBean applyBean;
    private FriendsListBean friendBean;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getApplyTitle() {
        return applyTitle;
    }

    public void setApplyTitle(String applyTitle) {
        this.applyTitle = applyTitle;
    }

    public String getFriendTitle() {
        return friendTitle;
    }

    public void setFriendTitle(String friendTitle) {
        this.friendTitle = friendTitle;
    }

    public FriendsApplyBean getApplyBean() {
        return applyBean;
    }

    public void setApplyBean(FriendsApplyBean applyBean) {
        this.applyBean = applyBean;
    }

    public FriendsListBean getFriendBean() {
        return friendBean;
    }

    public void setFriendBean(FriendsListBean friendBean) {
        this.friendBean = friendBean;
    }
}
