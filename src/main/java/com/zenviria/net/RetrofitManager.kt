package com.zenviria.net

import com.zenviria.lifelist.network.ApiConstants
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 单例：按接口类型创建请求服务
 */
object RetrofitManager {

    /**
     * Built on the first getService call; Kotlin's lazy is synchronized by default.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConstants.BASE_URL + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call returns a new proxy, so callers may keep their own.
     */
    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
