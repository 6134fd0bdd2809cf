/*
 * Supplies DriveHistoryBean lists built from fixed literal values rather than from any stored or
 * fetched data.
 */
package com.weldabex.dlc;

import com.weldabex.dlc.bean.DriveHistoryBean;

import java.util.LinkedList;

public class VirtualModel {


    /**
     * Each call builds a new LinkedList of seven entries with identical constructor arguments, so
     * a caller can change its list without affecting lists returned to other callers.
     */
    public static LinkedList<DriveHistoryBean> historyList(){

        LinkedList<DriveHistoryBean> mList = new LinkedList<>();
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));
        mList.add(new DriveHistoryBean("url","神仙湖-南山","26km","01:26:43","2018-09-09 09：59"));

        return mList;
    }

}
