package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldabex.dlc.bean.StrategyBean;

/**
 * One row of the strategy (experience rewards) list: a section title or one of its entries,
 * holding the StrategyBean it shows.
 */
public class StrategyItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    private int itemType;
    private StrategyBean strategy;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setData(StrategyBean strategy) {
        this.strategy = strategy;
    }

    public StrategyBean getStrategy() {
        return strategy;
    }
}
