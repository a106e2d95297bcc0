package com.zenviria.net

/**
 * 服务端统一返回：status 状态码，desc 描述，data 数据
 */
class Response<T>(var status: Int = 0, var desc: String = "", var data: T? = null)
