/*
 * Retrofit interface covering account, device, OTA, weather, health-data and watch-face calls;
 * each method yields an RxJava Observable of ResultDTO wrapping the typed payload. Every call
 * carries a "Domain-Name: YoungFit" header, which RetrofitUrlManager, installed by
 * RetrofitManager, reads to pick the host for that request. POST methods send their bean as a JSON
 * body through the Gson converter. GET methods turn the given map into query parameters. Instances
 * come from RetrofitManager.getCommonService, which also adds the accessToken header to every
 * request.
 */
package com.norlaro.lib_common.api;

import com.norlaro.lib_common.api.dto.ForgotPassWordBean;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.lib_common.api.dto.OauthloginBean;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.FeedBackBean;
import com.norlaro.lib_common.api.entity.ModifyPasswordBean;
import com.norlaro.lib_common.api.entity.device.BindDeviceBean;
import com.norlaro.lib_common.api.entity.ota.OtaRequestBean;
import com.norlaro.lib_common.api.entity.ota.OtaResponsesBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadHeartrateDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadPressureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSleepDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSpo2DataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSportDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadTemperatureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDetailsDataBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.entity.watchface.ApiWatchFaceBean;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataRequest;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommonService {
    /**
     * Paths without a leading slash, like this one, resolve under the base URL's path; paths
     * starting with "/" resolve from the host root instead.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("user/register")
    Observable<ResultDTO<UserInfo>> register(@Body LoginAndRegisterDTO loginAndRegisterDTO);


    /**
     * Shares the request bean with register and setNewPassword; the server tells the operations
     * apart only by path.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("user/login")
    Observable<ResultDTO<UserInfo>> login(@Body LoginAndRegisterDTO loginAndRegisterDTO);

    /**
     * Takes an OauthloginBean even though the parameter is named after the login DTO.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("user/oauthlogin")
    Observable<ResultDTO<UserInfo>> oauthlogin(@Body OauthloginBean loginAndRegisterDTO);

    /**
     * sendCode and verificationCode post the same ForgotPassWordBean; the bean's fields are the
     * only state passed between the two steps.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("user/sendCode")
    Observable<ResultDTO<UserInfo>> sendCode(@Body ForgotPassWordBean forgotPassWordBean);

    @Headers("Domain-Name: YoungFit")
    @POST("user/verificationCode")
    Observable<ResultDTO<UserInfo>> verificationCode(@Body ForgotPassWordBean forgotPassWordBean);

    /**
     * Leading slash: resolved from the host root, unlike the three user calls above it.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("/user/setNewPassword")
    Observable<ResultDTO<UserInfo>> setNewPassword(@Body LoginAndRegisterDTO loginAndRegisterDTO);

    /**
     * GET with a query map: each map entry becomes one query parameter, and an empty map sends
     * none.
     */
    @GET("/user/deleteAccount")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<WeatherDataResponse>> deleteAccount(@QueryMap Map<String,String> params);

    /**
     * The feedback bean is sent as a JSON body, and the response is parsed into the type shown
     * here.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("/feedBack/add")
    Observable<ResultDTO<WeatherDataResponse>> feedBackAdd(@Body FeedBackBean feedBackBean);

    /**
     * Posts the full UserInfo as the body and expects the updated UserInfo back.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("user/updateUserInfo")
    Observable<ResultDTO<UserInfo>> updateUserInfo(@Body UserInfo userInfo);

    /**
     * The payload type is Object, so Gson leaves data as generic maps or primitives rather than a
     * typed bean.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("/device/bind")
    Observable<ResultDTO<Object>> bindDevice(@Body BindDeviceBean bindDeviceBean);

    /**
     * Reuses BindDeviceBean as the payload type, so a query result has the same shape as the bind
     * request.
     */
    @GET("/device/queryBindDevice")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<BindDeviceBean>> queryBindDevice(@QueryMap Map<String,String> params);

    /**
     * Firmware lookup: the request bean describes the device and the response bean carries what
     * the server returns for it.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("ota/queryFirmwareVersion")
    Observable<ResultDTO<OtaResponsesBean>> queryFirmwareVersion(@Body OtaRequestBean otaRequestBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/weather/getWeatherData")
    Observable<ResultDTO<WeatherDataResponse>> getWeatherData(@Body WeatherDataRequest weatherDataRequest);

    /**
     * The upload calls below all return ResultDTO<Object>; callers can rely only on the ResultDTO
     * envelope, not on a typed payload.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadSleepData")
    Observable<ResultDTO<Object>> uploadSleepData(@Body UploadSleepDataBean uploadSleepDataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadSportData")
    Observable<ResultDTO<Object>> uploadSportData(@Body UploadSportDataBean uploadSportDataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadHeartrateData")
    Observable<ResultDTO<Object>> uploadHeartrateData(@Body UploadHeartrateDataBean uploadHeartrateDataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadPressureData")
    Observable<ResultDTO<Object>> uploadPressureData(@Body UploadPressureDataBean uploadPressureDataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadTemperatureData")
    Observable<ResultDTO<Object>> uploadTemperatureData(@Body UploadTemperatureDataBean uploadTemperatureDataBean);
    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadSpo2Data")
    Observable<ResultDTO<Object>> uploadSpo2Data(@Body UploadSpo2DataBean uploadSpo2DataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadWorkoutResult")
    Observable<ResultDTO<Object>> uploadWorkoutResult(@Body UploadWorkoutDataBean uploadWorkoutDataBean);

    @Headers("Domain-Name: YoungFit")
    @POST("/sportData/uploadWorkoutDetail")
    Observable<ResultDTO<Object>> uploadWorkoutDetail(@Body UploadWorkoutDetailsDataBean uploadWorkoutDetailsDataBean);

    /**
     * Each query below parses its payload into the same bean type used by the matching upload
     * call.
     */
    @GET("/sportData/queryTemperature")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadTemperatureDataBean>> queryTemperatureData(@QueryMap Map<String,String> params);

    @GET("/sportData/queryHeartrate")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadHeartrateDataBean>> queryHeartrateData(@QueryMap Map<String,String> params);

    @GET("/sportData/queryPressure")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadPressureDataBean>> queryPressureData(@QueryMap Map<String,String> params);

    @GET("/sportData/querySpo2")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadSpo2DataBean>> querySpo2Data(@QueryMap Map<String,String> params);

    @GET("/sportData/querySport")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadSportDataBean>> querySportData(@QueryMap Map<String,String> params);

    @GET("/sportData/querySleep")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadSleepDataBean>> querySleepData(@QueryMap Map<String,String> params);

    /**
     * Workout summary and per-workout detail are fetched separately, mirroring the two workout
     * upload calls.
     */
    @GET("/sportData/queryWorkoutResult")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadWorkoutDataBean>> queryWorkoutResult(@QueryMap Map<String,String> params);

    @GET("/sportData/queryWorkoutDetail")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<UploadWorkoutDetailsDataBean>> queryWorkoutDetail(@QueryMap Map<String,String> params);

    /**
     * Posts a ModifyPasswordBean; unlike setNewPassword, it does not reuse the login DTO.
     */
    @Headers("Domain-Name: YoungFit")
    @POST("/user/modifyPassword")
    Observable<ResultDTO<WeatherDataResponse>> modifyPassword(@Body ModifyPasswordBean modifyPasswordBean);

    /**
     * The payload's getWatchface() list is what the watch-face fragment regroups into list rows.
     */
    @GET("/watchFace/query")
    @Headers("Domain-Name: YoungFit")
    Observable<ResultDTO<ApiWatchFaceBean>> queryWatchFace(@QueryMap Map<String,String> params);
}
