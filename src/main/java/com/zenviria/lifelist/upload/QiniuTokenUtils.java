package com.zenviria.lifelist.upload;

import android.util.Base64;

import com.zenviria.base.utils.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class QiniuTokenUtils {
    public static final String ACCESS_KEY = KeyObfuscator.getAccessKey();
    public static final String SECRET_KEY = KeyObfuscator.getSecretKey();
    public static final String MY_URL = KeyObfuscator.getUrl();
    public static final String BUCKET_NAME = KeyObfuscator.getBucketName();
    /**
     * Each token stops being accepted 120 seconds after it is created.
     */
    public static final long expiresInSeconds = 60 * 2;

    public static String createUploadToken() {
        String token = "";
        try {
            token = createUploadToken(ACCESS_KEY, SECRET_KEY, BUCKET_NAME, expiresInSeconds);
            LogUtils.Sming("");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.Sming("" + e.toString());
        }
        return token;
    }

    /**
     * At 1,000,000 s the deadline is 1,000,120 and the policy is
     * {"scope":"<bucket>","deadline":1000120}. The base64 policy, not the raw JSON, is what gets
     * signed, and the result has the form ak:sign:encodedPolicy.
     */
    public static String createUploadToken(String ak, String sk, String bucket, long expiresInSeconds) throws Exception {
        long deadline = System.currentTimeMillis() / 1000 + expiresInSeconds;
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + deadline + "}";
        String encodedPolicy = base64UrlSafeEncode(policy.getBytes("UTF-8"));
        String sign = base64UrlSafeEncode(hmacSha1(encodedPolicy.getBytes("UTF-8"), sk.getBytes("UTF-8")));
        return ak + ":" + sign + ":" + encodedPolicy;
    }

    private static byte[] hmacSha1(byte[] data, byte[] key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec secret = new SecretKeySpec(key, "HmacSHA1");
        mac.init(secret);
        return mac.doFinal(data);
    }

    private static String base64UrlSafeEncode(byte[] data) {
        // URL_SAFE uses - and _ in place of + and /, and NO_WRAP keeps the output on one line, so
        // the token can travel in headers and URLs.
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
