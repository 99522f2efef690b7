/*
 * Loads images for views one at a time, from a memory cache or else from the network, and forwards
 * each result to a single listener. storage queues a view and URL pair, and loadImage starts only
 * the head of the queue while the isLoadImage flag is off. When a result arrives through onBitmap,
 * the listener is called, the head is dropped and the next pair starts.
 */
package com.eltalio.base_library.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.eltalio.base_library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的作用：图片加载三级缓存
 */
public class ThreeLevelCache implements OnCacheListener {
    private static ThreeLevelCache mInstance;

    /**
     * The application context is used only on first creation, but callBack is replaced on every
     * call. Only the most recent caller's listener receives results.
     */
    public static ThreeLevelCache instance(Context context,OnCacheListener callBack) {
        if (mInstance == null) {
            synchronized (ThreeLevelCache.class) {
                if (mInstance == null) {
                    mInstance = new ThreeLevelCache(context.getApplicationContext(),callBack);
                }
            }
        }
        mInstance.callBack = callBack;
        return mInstance;
    }

    private MemoryCache mMemoryCache;
    private LocalCache mLocalCache;
    private NetworkCatche mNetworkCatche;
    private OnCacheListener callBack;

    private ThreeLevelCache(Context context,OnCacheListener callBack) {
        this.callBack = callBack;
        urlList = new ArrayList<>();
        mMemoryCache = new MemoryCache();
        mLocalCache = new LocalCache(context);
        // Passes itself as the listener, so network results come back through onBitmap and advance
        // the queue.
        mNetworkCatche = new NetworkCatche(context, this, mMemoryCache, mLocalCache);
    }

    /** 图片的url和需要展示图片的view */
    private List<StorageInfo> urlList;

    /**
     * 存放view和url
     */
    public void storage(View iv, String url) {
        if (urlList == null) {
            urlList = new ArrayList<StorageInfo>();
        }
        urlList.add(new StorageInfo(url, iv));
        loadImage();
    }

    /** 是否正在加载图片，默认为false,做为控制开关 */
    private boolean isLoadImage = false;

    public void setLoadImage(boolean isLoadImage) {
        this.isLoadImage = isLoadImage;
    }

    /**
     * 加载图片
     */
    private void loadImage(){
        try {
            // Example: storage(v1,u1) while idle starts u1. storage(v2,u2) before u1 finishes only
            // appends, and u2 starts once u1's result removes u1 from the head.
            if (urlList.size() > 0 && !isLoadImage) {
                //当有数据并且正在加载开关处于关闭状态的时候，则加载图片
                setLoadImage(true);//打开开关
                // 在加载图片的时候，始终加载list中第一条数据
                display(urlList.get(0).getView(), urlList.get(0).getUrl());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static final String TAG = "ThreeLevelCache";
    /**
     * 展示缓存，内存中没有时从网络加载
     */
    public void display(View iv, String url) {
        LogUtils.e(TAG, "display = " + url);
        Bitmap bitmap = mMemoryCache.getBitmapCacheFromMemory(url);
        if (bitmap != null) {
            // On a memory hit the result is delivered synchronously, so the next queued item
            // starts within this same call.
            onBitmap(iv, bitmap);
            return;
        }
        mNetworkCatche.getBitmapFromNet(iv, url);
    }

    /** 将url和view对象从集合中移除，并加载下一条 */
    private void reSetData() {
        setLoadImage(false);
        if (urlList != null && urlList.size() > 0) {
            urlList.remove(0);
        }
        loadImage();
    }

    @Override
    public void onBitmap(View iv, Bitmap bitmap) {
        if (null != callBack) {
            callBack.onBitmap(iv, bitmap);
        }
        reSetData();
    }
}
