/*
 * Retrofit interface whose methods each return an RxJava Observable of a Response. It covers the
 * startup config GET and two form-encoded POSTs that send a push token and a location string.
 */
package com.bradatra.paimai.service;

import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.entites.BeanWapper;
import com.rennolix.library.http.entities.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
	/**
	 * Both values go in the query string: the pattern text and the last start time stored by
	 * AppUtil.
	 */
	@GET("foundation/doStartUpV1") Observable<Response<BeanWapper<AppConfigInfo>>> doStartup(@Query("patterns") String patterns,@Query("startTime") long dStartLastTime);

	/**
	 * Sends appToken as the form field "token".
	 */
	@FormUrlEncoded
	@POST("user/setPushTokenV1")
	Observable<Response<com.bradatra.paimai.entites.Void>> puushXiaoMiToken(@Field("token") String appToken);

	/**
	 * Sends the location text as the form field "lbsstr".
	 */
	@FormUrlEncoded
	@POST("user/setLbsV1")
	Observable<Response<com.bradatra.paimai.entites.Void>> requestLBS(@Field("lbsstr") String lbs);

}
