package com.zenviria.lifelist.network;

/**
 * API常量配置类
 * 存储所有网络请求相关的常量
 */
public interface ApiConstants {
    
    /**
     * API基础地址（系统属性 lifelist.base_url 可改指其它服务器）
     */
    String BASE_URL = System.getProperty("lifelist.base_url", "https://203.0.113.10:8080");
    
    /**
     * 刷新Token接口地址
     */
    String REFRESH_TOKEN_URL = BASE_URL + "/api/auth/token/refresh";
    
    /**
     * 第三方平台 AppID
     */
    String WECHAT_OPEN_APP_ID = "YOUR_WECHAT_APP_ID";
}
