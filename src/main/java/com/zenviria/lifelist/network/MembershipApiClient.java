/*
 * Sends three asynchronous membership requests to ApiConstants.BASE_URL through one shared OkHttp
 * client: the plan list, a WeChat prepay order and an order confirmation. Each request reads its
 * Bearer token from UserManager when it is built. If the body of a response is a JWT error
 * according to TokenRefreshHelper, the token is refreshed and the private method runs again once,
 * with retried set to true. Every result reaches the caller's callback through mainHandler, on the
 * main looper. A confirmed order also refreshes the user profile through WeChatApiClient before
 * success is reported.
 */
package com.zenviria.lifelist.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.model.VipPlan;
import com.zenviria.lifelist.model.WeChatPrepayResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 会员体系接口：获取套餐列表 + 微信支付统一下单 + 确认订单
 */
public class MembershipApiClient {

  private static final String TAG = "Sming MembershipApi";
  /**
   * Media type for the POST bodies built by the prepay and confirm requests.
   */
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  /**
   * Volatile, so the double-checked locking in getInstance never exposes a partly built instance
   * to another thread.
   */
  private static volatile MembershipApiClient instance;

  /**
   * One client for all calls: 15-second connect and read timeouts, and each request and response
   * passes through ApiLoggingInterceptor under TAG.
   */
  private final OkHttpClient client = new OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(15, TimeUnit.SECONDS)
      .addInterceptor(new ApiLoggingInterceptor(TAG))
      .build();

  /**
   * OkHttp runs Callback methods on background threads, so every caller callback is posted through
   * this main-looper Handler.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Gson gson = new Gson();

  /**
   * The outer check skips locking once the instance exists; the inner check, under the class lock,
   * stops two racing threads from each creating one.
   */
  public static MembershipApiClient getInstance() {
    if (instance == null) {
      synchronized (MembershipApiClient.class) {
        if (instance == null) {
          instance = new MembershipApiClient();
        }
      }
    }
    return instance;
  }

  // ==================== 获取套餐列表 ====================

  public interface PlansCallback {
    void onSuccess(List<VipPlan> plans);
    void onError(String message);
  }

  public void fetchMembershipPlans(String appId, PlansCallback callback) {
    fetchMembershipPlansInternal(appId, callback, false);
  }

  /**
   * The retried flag is false on the first attempt and true after a refresh, so a second JWT error
   * is not retried and falls through to parsing.
   */
  private void fetchMembershipPlansInternal(String appId, PlansCallback callback, boolean retried) {
    if (appId == null || appId.isEmpty()) {
      postPlansError(callback, "appId 无效");
      return;
    }

    // HttpUrl.parse returns null when BASE_URL, which the lifelist.base_url system property can
    // override, does not form a valid http or https URL.
    HttpUrl base = HttpUrl.parse(ApiConstants.BASE_URL + "/api/app-membership/plans");
    if (base == null) {
      postPlansError(callback, "接口地址配置错误");
      return;
    }
    HttpUrl url = base.newBuilder().addQueryParameter("appId", appId).build();

    Request.Builder builder = new Request.Builder().url(url).get();

    // 如果已登录，附带 Authorization 头
    String token = UserManager.getInstance().getToken();
    // The token is optional for the plan list; the prepay and confirm requests refuse to send
    // without one.
    if (token != null && !token.isEmpty()) {
      builder.addHeader("Authorization", "Bearer " + token);
    }

    Request request = builder.build();

    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e(TAG, "fetchMembershipPlans failed", e);
        postPlansError(callback, "网络请求失败");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is read here before the status check and reused
        // for the JWT check and parsing.
        String body = response.body() != null ? response.body().string() : "";
        // A non-2xx status is reported with its code, for example "服务器错误(404)", and the JWT check
        // is skipped.
        if (!response.isSuccessful()) {
          postPlansError(callback, "服务器错误(" + response.code() + ")");
          return;
        }

        if (TokenRefreshHelper.isJwtError(body) && !retried) {
          Log.i(TAG, "fetchMembershipPlans: JWT 失效，尝试刷新 token");
          // The refresh result is returned as a boolean, and only true leads to a retry.
          boolean refreshed = TokenRefreshHelper.tryRefreshToken();
          if (refreshed) {
            // The retry builds a new request, so it picks up the refreshed token from UserManager.
            fetchMembershipPlansInternal(appId, callback, true);
          } else {
            postPlansError(callback, "登录已过期，请重新登录");
          }
          return;
        }

        try {
          MembershipPlansResponse result = gson.fromJson(body, MembershipPlansResponse.class);
          if (result != null && result.isSuccess()) {
            postPlansSuccess(callback, result.getPlans());
          } else {
            // A null result, or a null or empty server message, falls back to the generic
            // "获取套餐失败".
            String msg = result != null && result.getMessage() != null && !result.getMessage().isEmpty()
                ? result.getMessage() : "获取套餐失败";
            postPlansError(callback, msg);
          }
        } catch (Exception e) {
          // Also catches Gson syntax errors from a body that is not valid JSON.
          Log.e(TAG, "Parse membership plans error", e);
          postPlansError(callback, "解析数据异常");
        }
      }
    });
  }

  // ==================== 微信支付统一下单 ====================

  public interface PrepayCallback {
    void onSuccess(WeChatPrepayResponse response);
    void onError(String message);
  }

  /**
   * 调用后台接口获取微信支付参数
   * POST /api/app-membership/wechat/prepay
   * Header: Authorization: Bearer {token}
   * Body: { "planId": planId, "appId": WECHAT_OPEN_APP_ID }
   */
  public void createWeChatPrepay(int planId, PrepayCallback callback) {
    createWeChatPrepayInternal(planId, callback, false);
  }

  /**
   * The token is required: without one, onError("请先登录") is posted and no request is sent.
   */
  private void createWeChatPrepayInternal(int planId, PrepayCallback callback, boolean retried) {
    String token = UserManager.getInstance().getToken();
    Log.i(TAG, "createWeChatPrepayInternal hasToken=" + (token != null && !token.isEmpty()));
    if (token == null || token.isEmpty()) {
      postPrepayError(callback, "请先登录");
      return;
    }

    JSONObject body = new JSONObject();
    try {
      body.put("planId", planId);
      // The appId sent is always the configured WECHAT_OPEN_APP_ID, never supplied by the caller.
      body.put("appId", ApiConstants.WECHAT_OPEN_APP_ID);
    } catch (Exception e) {
      postPrepayError(callback, "参数错误");
      return;
    }

    Request request = new Request.Builder()
        .url(ApiConstants.BASE_URL + "/api/app-membership/wechat/prepay")
        .addHeader("Authorization", "Bearer " + token)
        .addHeader("Content-Type", "application/json")
        .post(RequestBody.create(JSON, body.toString()))
        .build();

    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e(TAG, "Prepay failed", e);
        postPrepayError(callback, "网络请求失败");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // This path has no isSuccessful check, so bodies with a non-2xx status also go through the
        // JWT check and Gson parsing.
        String body = response.body().string();

        if (TokenRefreshHelper.isJwtError(body) && !retried) {
          Log.i(TAG, "createWeChatPrepay: JWT 失效，尝试刷新 token");
          boolean refreshed = TokenRefreshHelper.tryRefreshToken();
          if (refreshed) {
            createWeChatPrepayInternal(planId, callback, true);
          } else {
            postPrepayError(callback, "登录已过期，请重新登录");
          }
          return;
        }

        try {
          WeChatPrepayResponse res = gson.fromJson(body, WeChatPrepayResponse.class);
          if (res != null && res.isSuccess()) {
            postPrepaySuccess(callback, res);
          } else {
            // The server message is passed on as it is, with no fallback for an empty message.
            postPrepayError(callback, res != null ? res.getMessage() : "获取支付信息失败");
          }
        } catch (Exception e) {
          Log.e(TAG, "Parse prepay error", e);
          postPrepayError(callback, "解析数据异常");
        }
      }
    });
  }

  // ==================== 微信支付确认订单 ====================

  public interface ConfirmCallback {
    void onSuccess();
    void onError(String message);
  }

  public void confirmOrder(String orderNo, String transactionId, ConfirmCallback callback) {
    confirmOrderInternal(orderNo, transactionId, callback, false);
  }

  private void confirmOrderInternal(String orderNo, String transactionId, ConfirmCallback callback, boolean retried) {
    String token = UserManager.getInstance().getToken();
    if (token == null || token.isEmpty()) {
      postConfirmError(callback, "请先登录");
      return;
    }

    JSONObject body = new JSONObject();
    try {
      body.put("orderNo", orderNo);
      // A null transactionId is sent as "", so the key is always present in the body.
      body.put("transactionId", transactionId != null ? transactionId : "");
    } catch (Exception e) {
      postConfirmError(callback, "参数错误");
      return;
    }

    // The path here is /api/membership/..., unlike the /api/app-membership/... paths of the other
    // two calls.
    Request request = new Request.Builder()
        .url(ApiConstants.BASE_URL + "/api/membership/wechat/confirm")
        .addHeader("Authorization", "Bearer " + token)
        .addHeader("Content-Type", "application/json")
        .post(RequestBody.create(JSON, body.toString()))
        .build();

    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e(TAG, "Confirm failed", e);
        postConfirmError(callback, "网络请求失败");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        if (TokenRefreshHelper.isJwtError(body) && !retried) {
          Log.i(TAG, "confirmOrder: JWT 失效，尝试刷新 token");
          boolean refreshed = TokenRefreshHelper.tryRefreshToken();
          if (refreshed) {
            confirmOrderInternal(orderNo, transactionId, callback, true);
          } else {
            postConfirmError(callback, "登录已过期，请重新登录");
          }
          return;
        }

        try {
          JSONObject json = new JSONObject(body);
          // The JSON is read by hand rather than with Gson; a missing code defaults to 500, so
          // {"message":"x"} is reported as onError("x").
          int code = json.optInt("code", 500);
          String msg = json.optString("message", "未知错误");
          // Example: {"code":200} goes on to refresh the profile, while
          // {"code":400,"message":"bad"} posts onError("bad").
          if (code == 200) {
            // 刷新 UserManager 中的用户信息，再回调 onSuccess（刷新失败也视为支付成功）
            WeChatApiClient.getInstance().refreshUserProfile(new WeChatApiClient.RefreshProfileCallback() {
              @Override
              public void onSuccess() {
                mainHandler.post(() -> {
                  if (callback != null) callback.onSuccess();
                });
              }

              @Override
              public void onError(String error) {
                Log.w(TAG, "Refresh UserManager after confirm failed: " + error + ", still notifying success");
                mainHandler.post(() -> {
                  if (callback != null) callback.onSuccess();
                });
              }
            });
          } else {
            postConfirmError(callback, msg);
          }
        } catch (Exception e) {
          Log.e(TAG, "Parse confirm error", e);
          postConfirmError(callback, "解析数据异常");
        }
      }
    });
  }

  // ==================== 回调切回主线程 ====================

  private void postPrepaySuccess(PrepayCallback callback, WeChatPrepayResponse res) {
    // Like the other post helpers below, this allows a null callback: the request still runs and
    // its result is dropped.
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onSuccess(res);
      }
    });
  }

  private void postPrepayError(PrepayCallback callback, String message) {
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onError(message);
      }
    });
  }

  private void postConfirmError(ConfirmCallback callback, String message) {
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onError(message);
      }
    });
  }

  private void postPlansSuccess(PlansCallback callback, List<VipPlan> plans) {
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onSuccess(plans);
      }
    });
  }

  private void postPlansError(PlansCallback callback, String message) {
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onError(message);
      }
    });
  }
}
