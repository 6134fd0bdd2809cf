/*
 * Row model for a multi-type list: getItemType tells the adapter which layout to use, and the
 * entry carries whichever second-level item, vote option or text that layout shows.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.VoteOptionBean;

public class MovingListItem implements MultiItemEntity {

    /**
     * Starts at 0 until setItemType is called; defaultType is not applied here.
     */
    private int itemType;
    private MovingSecondBean movingSecond;
    private VoteOptionBean voteOption;
    private String text;
    public static int typeCounter = 0;
    public static int defaultType = 1;


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MovingSecondBean getMovingSecond() {
        return movingSecond;
    }

    public void setMovingSecond(MovingSecondBean movingSecond) {
        this.movingSecond = movingSecond;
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
