/*
 * Holds one row for a multi-type list adapter. getItemType tells the adapter which layout to use:
 * ITEM_TYPE_MOVING for a post held in movingData, or ITEM_TYPE_VOTE for a poll option held in
 * voteOption. itemType starts at 0, so a new item counts as a post until setItemType is called.
 * The four post getters return the same field, and setMovingSecond is its only setter.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.bean.VoteOptionBean;

/**
 * One row of the mixed post/poll lists (MainMovingMultiAdp2): a post or a poll, and the time text
 * the lists sort by.
 */
public class MovingItem implements MultiItemEntity {

    public static final int ITEM_TYPE_MOVING = 0;
    public static final int ITEM_TYPE_VOTE = 1;

    private int itemType;
    private MovingSecondBean3 movingData;
    private VoteOptionBean voteOption;
    private String text;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MovingSecondBean3 getMovingData() {
        return movingData;
    }

    public MovingSecondBean3 getData() {
        return movingData;
    }

    public MovingSecondBean3 getMovingSecond() {
        return movingData;
    }

    public MovingSecondBean3 getMoving() {
        return movingData;
    }

    public void setMovingSecond(MovingSecondBean3 movingData) {
        this.movingData = movingData;
    }

    public VoteOptionBean getVoteOption() {
        return voteOption;
    }

    public void setVoteOption(VoteOptionBean voteOption) {
        this.voteOption = voteOption;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
