/*
 * Declares the Retrofit endpoints for instrument firmware upgrades and for uploading BMS data.
 * Each method returns an unexecuted Call that the caller must execute or enqueue. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface. The firmware
 * methods send form-encoded fields, while the two BMS methods send a map as the request body.
 */
package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.MeterInfoBean;
import com.weldabex.dlc.bean.MeterVersionBean;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation as a proxy through create(). Most responses are wrapped in
 * HttpResult, but updateInstrumentPercent returns UpdatePercentBean directly. updateMeterSuccess
 * uses a raw HttpResult, so its payload type is not checked.
 */
public interface BmsService {

    /**
     * 升级固件,获取固件信息
     */
    @FormUrlEncoded
    @POST("instrument/updateInstrument")
    Call<HttpResult<MeterInfoBean>> updateInstrument(
            @Field("currentVersion") String currentVersion,
            @Field("instrumentName") String instrumentName,
            @Field("serialNumber") String serialNumber,
            @Field("deviceType") String deviceType,
            @Field("bluetoothAddress") String bluetoothAddress,
            @Field("sid") String sid,
            @Field("firmwareName") String firmwareName);

    /**
     * 升级固件,上报升级进度
     */
    @FormUrlEncoded
    @POST("instrument/updateInstrumentPercent")
    Call<UpdatePercentBean> updateInstrumentPercent(
            @Field("currentVersion") String currentVersion,
            @Field("updateVersion") String updateVersion,
            @Field("instrumentName") String instrumentName,
            @Field("deviceType") String deviceType,
            @Field("percent") String percent,
            @Field("bluetoothAddress") String bluetoothAddress,
            @Field("id") String id,
            @Field("serialNumber") String serialNumber,
            @Field("sid") String sid);

    /**
     * 升级固件,成功
     */
    @FormUrlEncoded
    @POST("instrument/updateSuccess")
    Call<HttpResult> updateMeterSuccess(
            @Field("id") String id,
            @Field("elapsed_time") String elapsed_time,
            @Field("sid") String sid);

    /**
     * 升级固件提示
     */
    @FormUrlEncoded
    @POST("instrument/getVersionInfo")
    Call<HttpResult<List<MeterVersionBean>>> getMeterVersionInfo(
            @Field("instrumentName") String instrumentName,
            @Field("versionNumber") String versionNumber);

    /**
     * 升级固件提示2
     */
    @FormUrlEncoded
    @POST("instrument/mappingName")
    Call<HttpResult<String>> getMeterVersionInfoMappingName(
            @Field("type") String type
    );

    @POST("api/bms/AnalysisBms")
    Call<HttpResult<String>> postAnalysisBms(@Body Map<String, Object> params);

    /**
     * Uses the same body mechanism as postAnalysisBms and also expects a String payload inside
     * HttpResult.
     */
    @POST("api/bms/userbmsconfig")
    Call<HttpResult<String>> postUserbmsconfig(@Body Map<String, Object> params);

}
