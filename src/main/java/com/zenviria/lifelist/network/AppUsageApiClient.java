/*
 * Sends a fire-and-forget POST describing one app launch, built from package info, the application
 * channel, device build fields and, for a logged-in user, a bearer token and VIP flag. One lazily
 * created singleton holds the OkHttp client with 10-second connect and read timeouts, so every
 * report reuses it. Outcomes are only logged; callers get no result.
 */
package com.zenviria.lifelist.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.model.UserManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 上报应用使用情况（打开 App），接口文档参考后台 API：
 * POST /api/app-usage/record
 */
public class AppUsageApiClient {

  private static final String TAG = "Sming AppUsage";
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  /**
   * Volatile so the double-checked lock in getInstance hands other threads a fully built object.
   */
  private static volatile AppUsageApiClient instance;

  private final OkHttpClient client = new OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .addInterceptor(new ApiLoggingInterceptor(TAG))
      .build();

  public static AppUsageApiClient getInstance() {
    // The outer check skips locking once the instance exists; the inner one stops two threads that
    // both saw null from each building a client.
    if (instance == null) {
      synchronized (AppUsageApiClient.class) {
        if (instance == null) {
          instance = new AppUsageApiClient();
        }
      }
    }
    return instance;
  }

  /**
   * 上报一次 App 打开。packageName、appVersion 取自包信息，channel 取自 Application；登录用户附带 Authorization 头、isVip。
   */
  public void recordAppLaunch(Context context) {
    // A null context returns silently and nothing is sent.
    if (context == null) return;

    try {
      String appVersion = "";
      String packageName = "";
      // Any exception from here through building the request lands in the outer catch, so the
      // report is dropped and only logged.
      String channel = MyApplication.instance.getChannel();

      // A failed package lookup leaves packageName and appVersion as empty strings instead of
      // aborting the report.
      try {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
        if (info.versionName != null) appVersion = info.versionName;
        packageName = info.packageName;
      } catch (Exception e) {
        // ignore, fields stay empty
      }

      JSONObject body = new JSONObject();
      body.put("timestamp", System.currentTimeMillis());
      body.put("appName", "生活备忘录");
      body.put("packageName", packageName);
      body.put("appVersion", appVersion);
      body.put("channel", channel != null ? channel : "");
      body.put("osVersion", "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
      body.put("deviceModel", Build.BRAND + " " + Build.MODEL);

      Request.Builder builder = new Request.Builder();
      UserManager userManager = UserManager.getInstance();
      // Anonymous reports omit the isVip key altogether rather than sending false.
      if (userManager.isLoggedIn()) {
        builder.addHeader("Authorization", "Bearer " + userManager.getToken());
        body.put("isVip", userManager.isVip());
      }

      Request request = builder
          .url(ApiConstants.BASE_URL + "/api/app-usage/record")
          .addHeader("Content-Type", "application/json")
          .post(RequestBody.create(JSON, body.toString()))
          .build();

      // enqueue runs the call asynchronously, so this method returns before the server answers.
      client.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          Log.w(TAG, "app-usage/record failed", e);
        }

        @Override
        public void onResponse(Call call, Response response) {
          // The status code is never checked, so an error response is treated like success;
          // closing releases the connection.
          response.close();
        }
      });
    } catch (Exception e) {
      Log.e(TAG, "app-usage/record build failed", e);
    }
  }
}
