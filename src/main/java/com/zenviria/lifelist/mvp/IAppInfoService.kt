/*
 * Retrofit declarations for the app list and the city list. The city request gives a full URL,
 * which Retrofit uses in place of the base URL.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.Response
import io.reactivex.Observable
import retrofit2.http.GET

interface IAppInfoService {

    @GET("app/findAllAppInfo")
    fun findAllAppInfo(): Observable<Response<ArrayList<AppInfoBean>>>

    @GET("https://raw.githubusercontent.com/example-dev/ChinaCityList/master/ChinaCityList.json")
    fun findChinaCityList(): Observable<Response<ArrayList<AppInfoBean>>>

}
