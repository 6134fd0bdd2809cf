package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.MeterInfoBean;
import com.weldabex.dlc.bean.MeterVersionBean;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;
import java.util.Map;

import unnamed.bk;
import unnamed.xk0;
import unnamed.ng;
import unnamed.kg0;
import unnamed.it1;

/**
 * Every value goes out as a String, percent and elapsed_time included, so callers format numbers
 * themselves. updateInstrumentPercent is the only method here whose result is not wrapped in
 * HttpResult.
 */
public interface BmsService {

    /**
     * 升级固件,获取固件信息
     */
    @xk0
    @it1("instrument/updateInstrument")
    bk<HttpResult<MeterInfoBean>> updateInstrument(
            @kg0("currentVersion") String currentVersion,
            @kg0("instrumentName") String instrumentName,
            @kg0("serialNumber") String serialNumber,
            @kg0("deviceType") String deviceType,
            @kg0("bluetoothAddress") String bluetoothAddress,
            @kg0("sid") String sid,
            @kg0("firmwareName") String firmwareName);

    /**
     * 升级固件,上报升级进度
     */
    @xk0
    @it1("instrument/updateInstrumentPercent")
    bk<UpdatePercentBean> updateInstrumentPercent(
            @kg0("currentVersion") String currentVersion,
            @kg0("updateVersion") String updateVersion,
            @kg0("instrumentName") String instrumentName,
            @kg0("deviceType") String deviceType,
            @kg0("percent") String percent,
            @kg0("bluetoothAddress") String bluetoothAddress,
            @kg0("id") String id,
            @kg0("serialNumber") String serialNumber,
            @kg0("sid") String sid);

    /**
     * 升级固件,成功
     */
    @xk0
    @it1("instrument/updateSuccess")
    bk<HttpResult> updateMeterSuccess(
            @kg0("id") String id,
            @kg0("elapsed_time") String elapsed_time,
            @kg0("sid") String sid);

    /**
     * 升级固件提示
     */
    @xk0
    @it1("instrument/getVersionInfo")
    bk<HttpResult<List<MeterVersionBean>>> getMeterVersionInfo(
            @kg0("instrumentName") String instrumentName,
            @kg0("versionNumber") String versionNumber);

    /**
     * 升级固件提示2
     */
    @xk0
    @it1("instrument/mappingName")
    bk<HttpResult<String>> getMeterVersionInfoMappingName(
            @kg0("type") String type
    );

    @it1("api/bms/AnalysisBms")
    bk<HttpResult<String>> postAnalysisBms(@ng Map<String, Object> params);

    /**
     * Same shape as postAnalysisBms; the map's keys come only from the caller.
     */
    @it1("api/bms/userbmsconfig")
    bk<HttpResult<String>> postUserbmsconfig(@ng Map<String, Object> params);

}
