package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.AllVehiclesTwoBean;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.okhttp.network.EmptyResult;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;

import unnamed.bk;
import unnamed.xk0;
import unnamed.jo0;
import unnamed.it1;
import unnamed.kg0;
import unnamed.l32;

public interface FindService {
    /**
     * 获取车辆列表
     */
    @xk0
    @it1("vehicle/list")
    bk<HttpResult<List<AllVehiclesTwoBean>>> getVehicleList(
            @kg0("sid") String sid
    );

    /**
     * 获取车辆照片
     */
    @xk0
    @it1("vehicle/vehicleImg")
    bk<HttpResult<AllVehiclesTwoBean2>> getVehicleList2(
            @kg0("sid") String sid
    );

    /**
     * 获取车辆详细信息
     */
    @jo0("share/vehicle")
    bk<EmptyResult> getVehicleDetail(
            @l32("sid") String sid,
            @l32("vehicle_id") String vehicle_id
    );
}
