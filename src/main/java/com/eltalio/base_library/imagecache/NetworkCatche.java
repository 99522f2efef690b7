/*
 * Downloads images over HTTP in a background AsyncTask and reports each result, a bitmap or null,
 * to the listener given at construction. Successful bitmaps are also stored in the shared memory
 * cache. getBitmapFromNet starts one task per call. The task downloads and decodes the stream off
 * the main thread and delivers the result in onPostExecute.
 */
package com.eltalio.base_library.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkCatche {
    private MemoryCache mMemoryCache;
    private LocalCache mLocache;
    private Context context;
    private OnCacheListener callBack;

    public NetworkCatche(Context context,
                         OnCacheListener callBack, MemoryCache memoryCache,
                         LocalCache locache) {
        mMemoryCache = memoryCache;
        mLocache = locache;
        this.context = context;
        this.callBack = callBack;
    }

    public void getBitmapFromNet(View iv, String url) {
        // The view and URL travel as untyped params and are cast back in doInBackground, so their
        // order must stay view first, URL second.
        new BitmapTast().execute(iv, url);
    }

    class BitmapTast extends AsyncTask<Object, Void, Bitmap> {

        private View iv;
        private String url;

        @Override
        protected Bitmap doInBackground(Object... params) {
            iv = (View) params[0];
            url = (String) params[1];
            return downLoadBitmap(url);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The listener is called before the bitmap is cached. On failure it still receives
            // null, so a waiting queue can move on.
            if (bitmap != null) {
                if (null != callBack) {
                    callBack.onBitmap(iv, bitmap);
                }
                // 写第一级缓存
                mMemoryCache.setBitmapCacheFromMemory(url, bitmap);
            } else if (null != callBack) {
                callBack.onBitmap(iv, null);
            }
        }
    }

    /**
     * Returns null for any non-200 status, an undecodable stream or an exception. The connection
     * is closed in finally on every path.
     */
    private Bitmap downLoadBitmap(String urlString) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestMethod("GET");
            conn.connect();
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
