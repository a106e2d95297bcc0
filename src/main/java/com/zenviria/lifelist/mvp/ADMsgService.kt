/*
 * Retrofit declaration of the GET request for ad messages, with the path resolved against the base
 * URL.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.Response
import io.reactivex.Observable
import retrofit2.http.GET

interface ADMsgService {

    @GET("home/getADMsg")
    fun getADMsg(): Observable<Response<ArrayList<NetBean>>>

}
