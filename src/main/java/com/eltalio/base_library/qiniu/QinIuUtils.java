/*
 * Uploads a local path, a File or a byte array to the upload URL held by the current QiNiuYunBean,
 * as a multipart form made of the caller's token, a random key and the data. Each public entry
 * checks its input, turns it into a request body plus a file extension, and hands it to upload,
 * which sends the request on a thread of its own. Every result is posted to the main-thread
 * handler, success or failure, and so are input errors found before any request. Listener
 * callbacks therefore never run synchronously inside the call.
 */
package com.eltalio.base_library.qiniu;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eltalio.base_library.utils.LogUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file as a multipart form POST (token, key, file) to the upload URL of the last
 * QiNiuYunBean received; the server answers {"key": ...}. Results come back on the main thread.
 */
public class QinIuUtils {

    /**
     * One client is shared by all uploads, so OkHttp can reuse its connections.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    public static void qinIuUpLoad(String path, String token, QinIuUpLoadListener listener) {
        if (TextUtils.isEmpty(path)) {
            fail(listener, "文件不存在");
            return;
        }
        // A non-empty path is then checked for an actual file by the File overload.
        qinIuUpLoad(new File(path), token, listener);
    }

    public static void qinIuUpLoad(File file, String token, QinIuUpLoadListener listener) {
        if (file == null || !file.isFile()) {
            fail(listener, "文件不存在");
            return;
        }
        String name = file.getName();
        // The extension keeps the dot: "photo.png" gives ".png", "a.b.jpeg" gives ".jpeg", and a
        // name without a dot gives "".
        int dot = name.lastIndexOf('.');
        upload(RequestBody.create(OCTET, file), dot >= 0 ? name.substring(dot) : "", token, listener);
    }

    public static void qinIuUpLoad(byte[] data, String token, QinIuUpLoadListener listener) {
        if (data == null) {
            fail(listener, "文件不存在");
            return;
        }
        // Raw bytes carry no name, so their key always ends in ".jpg".
        upload(RequestBody.create(OCTET, data), ".jpg", token, listener);
    }

    private static void upload(RequestBody file, String extension, String token, QinIuUpLoadListener listener) {
        // The upload URL is read at upload time, so the settings must have been received before
        // calling; otherwise the listener gets a failure. The token sent is the caller's
        // parameter, not the bean's.
        QiNiuYunBean bean = QiNiuYunBean.getQiNiuInfo();
        if (bean == null || TextUtils.isEmpty(bean.getUploadUrl())) {
            fail(listener, "上传地址未获取");
            return;
        }
        // The key is "huyu/", then the 32 hex digits of a random UUID with its dashes removed,
        // then the extension. The same key also names the file part.
        String key = "huyu/" + UUID.randomUUID().toString().replace("-", "") + extension;
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, file)
                .build();
        Request request = new Request.Builder().url(bean.getUploadUrl()).post(body).build();
        // OkHttp's execute blocks, and Android forbids network calls on the main thread, so the
        // call runs on a named worker thread.
        new Thread(() -> {
            // try-with-resources closes the response and its body on every path, including the
            // early returns.
            try (Response response = CLIENT.newCall(request).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    fail(listener, "上传失败(" + response.code() + ")");
                    return;
                }
                // A body that is not JSON throws and is reported through the catch as a generic
                // failure; valid JSON without a non-empty "key" also fails.
                String answered = new JSONObject(text).optString("key", "");
                if (answered.isEmpty()) {
                    fail(listener, "上传失败");
                    return;
                }
                MAIN.post(() -> {
                    if (listener != null) listener.upLoadSuccess(answered);
                });
            } catch (Exception e) {
                LogUtils.e("QinIuUtils", "upload: " + e);
                fail(listener, "上传失败");
            }
        }, "qinIuUpLoad").start();
    }

    private static void fail(QinIuUpLoadListener listener, String msg) {
        MAIN.post(() -> {
            if (listener != null) listener.upLoadFail(msg);
        });
    }
}
