/*
 * Logs each HTTP call passing through an OkHttp chain to Android's debug log: method, URL, headers
 * and body of the request, then status, elapsed time, headers and body of the response. Request
 * and response bodies are read fully into memory. Each is then replaced with a copy built from the
 * same bytes, so the rest of the chain and the caller still get a readable body. The Authorization
 * header is shortened before logging.
 */
package com.zenviria.lifelist.network;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * OkHttp 日志拦截器：输出完整的请求与响应（包括头与体），统一 TAG 便于调试
 */
public class ApiLoggingInterceptor implements Interceptor {

    /**
     * Used when a body's content type is missing or names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final String tag;

    public ApiLoggingInterceptor(String tag) {
        // A null tag falls back to a fixed default, so the Log calls always get a non-null tag.
        this.tag = tag == null ? "ApiLogger" : tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // ====== 打印请求 ======
        long t1 = System.nanoTime();
        StringBuilder reqLog = new StringBuilder();
        reqLog.append("\n---------- Request ----------\n");
        reqLog.append("Method: ").append(request.method()).append('\n');
        reqLog.append("URL: ").append(request.url()).append('\n');
        // 头
        reqLog.append("Headers:");
        Headers reqHeaders = request.headers();
        for (int i = 0; i < reqHeaders.size(); i++) {
            String name = reqHeaders.name(i);
            String value = reqHeaders.value(i);
            // 敏感头简单脱敏
            if ("Authorization".equalsIgnoreCase(name) && value != null && value.length() > 20) {
                // Only values longer than 20 chars are masked, so the ternary always takes the
                // last four chars. For example, a 32-char token logs as 15 chars + "***" + 4
                // chars, which is 22 chars.
                value = value.substring(0, 15) + "***" + (value.length() > 18 ? value.substring(value.length() - 4) : "");
            }
            reqLog.append('\n').append("  ").append(name).append(": ").append(value);
        }
        // 体：读取到缓冲区后再重建请求体
        Request logRequest = request;
        RequestBody body = request.body();
        if (body != null) {
            Buffer buf = new Buffer();
            body.writeTo(buf);
            MediaType mt = body.contentType();
            Charset c = UTF8;
            if (mt != null && mt.charset() != null) c = mt.charset();
            // The same bytes feed both the log text and the replacement body, so what is sent
            // downstream matches what was logged.
            byte[] bodyBytes = buf.readByteArray();
            String bodyStr = new String(bodyBytes, c);
            reqLog.append("\nBody:\n").append(bodyStr);
            // 为避免体被消耗，重新构造一份请求
            logRequest = request.newBuilder()
                    .method(request.method(), RequestBody.create(mt, bodyBytes))
                    .build();
        }
        reqLog.append("\n-----------------------------");
        Log.d(tag, reqLog.toString());

        // 使用可读取的 request 继续调用
        Response response = chain.proceed(logRequest);

        // ====== 打印响应 ======
        long t2 = System.nanoTime();
        // Covers building the request log and the whole proceed call up to the response headers,
        // but not reading the response body below.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        StringBuilder respLog = new StringBuilder();
        respLog.append("\n---------- Response ----------\n");
        respLog.append("URL: ").append(request.url()).append('\n');
        respLog.append("Code: ").append(response.code()).append(' ').append(response.message()).append('\n');
        respLog.append("Duration: ").append(tookMs).append(" ms").append('\n');
        // 头
        respLog.append("Headers:");
        Headers respHeaders = response.headers();
        for (int i = 0; i < respHeaders.size(); i++) {
            respLog.append('\n').append("  ").append(respHeaders.name(i)).append(": ").append(respHeaders.value(i));
        }
        // 体：读取缓冲区副本
        ResponseBody body1 = response.body();
        if (body1 != null) {
            respLog.append("\nBody:\n");
            BufferedSource source = body1.source();
            // Pulls the entire response body into the source's buffer, so a very large body is
            // held in memory at once.
            source.request(Long.MAX_VALUE); // buffer whole body
            // Reading the clone leaves the source's own buffer intact.
            Buffer clone = source.getBuffer().clone();
            // Falls back to UTF-8 when the content type has no charset.
            Charset c = body1.contentType() != null ? body1.contentType().charset(UTF8) : UTF8;
            byte[] bodyBytes = clone.readByteArray();
            String bodyStr = new String(bodyBytes, c);
            respLog.append(bodyStr);
            // 重新构造 ResponseBody，避免读取后原流被消费
            response = response.newBuilder()
                    .body(ResponseBody.create(body1.contentType(), bodyBytes))
                    .build();
        }
        respLog.append("\n------------------------------");
        Log.d(tag, respLog.toString());

        // The body of this response is the in-memory copy when one was present.
        return response;
    }
}
