/*
 * Fetches the signed-in user's profile asynchronously, stores it through UserManager and reports
 * back on the main thread. The OkHttp callback runs on a background thread. There, a JWT error
 * triggers one synchronous token refresh and a second attempt flagged as retried. One lazily
 * created instance holds the client, handler and Gson.
 */
package com.zenviria.lifelist.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.model.WeChatUserInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 账号接口：刷新当前登录用户信息（昵称、头像、VIP 状态）
 * GET /api/auth/user/profile
 * Header: Authorization: Bearer {token}
 */
public class WeChatApiClient {

  private static final String TAG = "Sming WeChatApi";

  /**
   * volatile, so a thread that sees a non-null instance also sees its fully built fields; the
   * double-checked getInstance relies on this.
   */
  private static volatile WeChatApiClient instance;

  private final OkHttpClient client = new OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(15, TimeUnit.SECONDS)
      .addInterceptor(new ApiLoggingInterceptor(TAG))
      .build();

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Gson gson = new Gson();

  public static WeChatApiClient getInstance() {
    if (instance == null) {
      synchronized (WeChatApiClient.class) {
        if (instance == null) {
          instance = new WeChatApiClient();
        }
      }
    }
    return instance;
  }

  // ==================== 刷新用户信息 ====================

  public interface RefreshProfileCallback {
    void onSuccess();
    void onError(String errorMsg);
  }

  public void refreshUserProfile(RefreshProfileCallback callback) {
    refreshUserProfileInternal(callback, false);
  }

  private void refreshUserProfileInternal(RefreshProfileCallback callback, boolean retried) {
    // Checked on each attempt, including the retry, and the token is read afresh each time, so the
    // retry sends whatever token UserManager holds after the refresh.
    if (!UserManager.getInstance().isLoggedIn()) {
      postRefreshError(callback, "请先登录");
      return;
    }
    String token = UserManager.getInstance().getToken();

    Request request = new Request.Builder()
        .url(ApiConstants.BASE_URL + "/api/auth/user/profile")
        .addHeader("Authorization", "Bearer " + token)
        .get()
        .build();

    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e(TAG, "refreshUserProfile failed", e);
        postRefreshError(callback, "网络请求失败");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Read once before any check, because both the JWT test and the JSON parsing need it and
        // an OkHttp body can be consumed only once.
        String body = response.body() != null ? response.body().string() : "";

        // The retried flag stops a second JWT error from refreshing again. On the retry it falls
        // through to the status and code checks, so the caller gets a server or message error
        // instead of a loop.
        if (TokenRefreshHelper.isJwtError(body) && !retried) {
          Log.i(TAG, "refreshUserProfile: JWT 失效，尝试刷新 token");
          boolean refreshed = TokenRefreshHelper.tryRefreshToken();
          if (refreshed) {
            refreshUserProfileInternal(callback, true);
          } else {
            postRefreshError(callback, "登录已过期，请重新登录");
          }
          return;
        }

        if (!response.isSuccessful()) {
          postRefreshError(callback, "服务器错误(" + response.code() + ")");
          return;
        }

        try {
          JSONObject json = new JSONObject(body);
          JSONObject data = json.optJSONObject("data");
          if (json.optInt("code", 500) == 200 && data != null) {
            WeChatUserInfo userInfo = gson.fromJson(data.toString(), WeChatUserInfo.class);
            UserManager.getInstance().updateUserInfo(userInfo);
            mainHandler.post(() -> {
              if (callback != null) callback.onSuccess();
            });
          } else {
            postRefreshError(callback, json.optString("message", "获取用户信息失败"));
          }
        } catch (Exception e) {
          Log.e(TAG, "Parse user profile error", e);
          postRefreshError(callback, "解析数据异常");
        }
      }
    });
  }

  // ==================== 回调切回主线程 ====================

  private void postRefreshError(RefreshProfileCallback callback, String message) {
    // Every error path ends here, so error callbacks run on the main looper; a null callback is
    // skipped silently.
    mainHandler.post(() -> {
      if (callback != null) {
        callback.onError(message);
      }
    });
  }
}
