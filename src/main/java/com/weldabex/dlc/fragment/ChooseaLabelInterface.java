/*
 * Declares string keys naming colours for selected, unselected and normal titles and data items;
 * the interface has no methods.
 */
package com.weldabex.dlc.fragment;

public interface ChooseaLabelInterface {
    //选中状态颜色
    String TITLE_SELECTED = "explore_title_selected";
    //未选中状态颜色
    String TITLE_UNSELECTED = "explore_title_unselected";
    //选中状态数据颜色
    String DATA_SELECTED = "dataSelected";
    //未选状态数据颜色
    String DATA_UNSELECTED = "dataUnselected";
    //正常数据颜色
    String DATA_NORMAL = "dataNormal";
}
