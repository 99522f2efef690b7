package com.eltalio.base_library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version of the app, reporting progress (0-100) on the main thread, and then
 * opens the installer for it.
 */
public class DownloadAPK {

    public interface onDownloadListener {
        void onProgress(int progress);
    }

    private static DownloadAPK instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private onDownloadListener listener;

    public static synchronized DownloadAPK getInstance() {
        if (instance == null) {
            instance = new DownloadAPK();
        }
        return instance;
    }

    public void setListener(onDownloadListener listener) {
        this.listener = listener;
    }

    public void download(Context context, String url, String name) {
        Context app = context.getApplicationContext();
        File dir = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), "apk");
        if (!dir.exists()) dir.mkdirs();
        File apk = new File(dir, (name == null || name.isEmpty() ? "update" : name) + ".apk");
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new IllegalStateException("HTTP " + response.code());
                long total = response.body().contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            postProgress(progress);
                        }
                    }
                }
                postProgress(100);
                main.post(() -> install(app, apk));
            } catch (Exception e) {
                LogUtils.e("DownloadAPK", "download " + url + ": " + e);
                ToastUtils.showToast("下载失败");
            }
        }, "DownloadAPK").start();
    }

    private void postProgress(int progress) {
        main.post(() -> {
            if (listener != null) listener.onProgress(progress);
        });
    }

    private void install(Context context, File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("DownloadAPK", "install: " + e);
        }
    }
}
