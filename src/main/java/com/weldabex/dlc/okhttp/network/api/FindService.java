/*
 * Declares Retrofit calls that fetch a vehicle list, vehicle images and a shared vehicle's detail,
 * each taking a sid value. The first two POST sid as a form field. The detail call uses GET with
 * query parameters and returns EmptyResult instead of HttpResult.
 */
package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.AllVehiclesTwoBean;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.okhttp.network.EmptyResult;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Query;

/**
 * getVehicleList2 returns a single AllVehiclesTwoBean2 rather than a list, so callers must not
 * treat the two list methods alike.
 */
public interface FindService {
    /**
     * 获取车辆列表
     */
    @FormUrlEncoded
    @POST("vehicle/list")
    Call<HttpResult<List<AllVehiclesTwoBean>>> getVehicleList(
            @Field("sid") String sid
    );

    /**
     * 获取车辆照片
     */
    @FormUrlEncoded
    @POST("vehicle/vehicleImg")
    Call<HttpResult<AllVehiclesTwoBean2>> getVehicleList2(
            @Field("sid") String sid
    );

    /**
     * 获取车辆详细信息
     */
    @GET("share/vehicle")
    Call<EmptyResult> getVehicleDetail(
            @Query("sid") String sid,
            @Query("vehicle_id") String vehicle_id
    );
}
