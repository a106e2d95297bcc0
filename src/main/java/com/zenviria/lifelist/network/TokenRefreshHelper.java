/*
 * Recognises an expired-login response body and exchanges the stored refresh token for a new
 * token. The exchange is a blocking OkHttp call on one static client with 10-second connect and
 * read timeouts. WeChatApiClient tests a failed body with isJwtError and, on true, calls
 * tryRefreshToken from its background callback thread. It then retries once with the token
 * UserManager now holds.
 */
package com.zenviria.lifelist.network;

import android.util.Log;

import com.zenviria.lifelist.model.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * JWT 失效判断 + 同步刷新 token
 * POST /api/auth/token/refresh
 * Body: { "refreshToken": refreshToken }
 */
public class TokenRefreshHelper {

  private static final String TAG = "Sming TokenRefresh";
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private static final OkHttpClient client = new OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .addInterceptor(new ApiLoggingInterceptor(TAG))
      .build();

  /**
   * 接口返回体是否表示 JWT 失效（code 401，或 message 提到 jwt / token 过期）
   */
  public static boolean isJwtError(String body) {
    // Null, empty or unparsable bodies return false rather than throwing; for example, a body with
    // code 401 returns true before the message is looked at.
    if (body == null || body.isEmpty()) return false;
    try {
      JSONObject json = new JSONObject(body);
      if (json.optInt("code") == 401) return true;
      String msg = json.optString("message", "").toLowerCase();
      return msg.contains("jwt");
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * 用 refreshToken 换新 token（同步，在网络回调线程调用），成功则写入 UserManager
   *
   * @return 是否刷新成功
   */
  public static synchronized boolean tryRefreshToken() {
    // The method is synchronized on the class, so concurrent callers refresh one after another,
    // not at once. A later caller still sends its own request, using whatever refresh token is
    // stored by the time it runs.
    String refreshToken = UserManager.getInstance().getRefreshToken();
    if (refreshToken == null || refreshToken.isEmpty()) {
      return false;
    }

    try {
      JSONObject body = new JSONObject();
      body.put("refreshToken", refreshToken);

      Request request = new Request.Builder()
          .url(ApiConstants.REFRESH_TOKEN_URL)
          .addHeader("Content-Type", "application/json")
          .post(RequestBody.create(JSON, body.toString()))
          .build();

      try (Response response = client.newCall(request).execute()) {
        String respBody = response.body() != null ? response.body().string() : "";
        if (!response.isSuccessful()) {
          Log.w(TAG, "refresh token failed, http " + response.code());
          return false;
        }
        JSONObject json = new JSONObject(respBody);
        JSONObject data = json.optJSONObject("data");
        // A missing code defaults to 500 and fails. Success needs code 200, a data object and,
        // below, a non-empty token.
        if (json.optInt("code", 500) != 200 || data == null) {
          return false;
        }
        String newToken = data.optString("token", "");
        if (newToken.isEmpty()) {
          return false;
        }
        // A reply without refreshToken passes an empty string as the new refresh token.
        UserManager.getInstance().updateToken(newToken, data.optString("refreshToken", ""));
        return true;
      }
    } catch (Exception e) {
      Log.e(TAG, "refresh token error", e);
      return false;
    }
  }
}
