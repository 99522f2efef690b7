/*
 * Shows an MBridgeWebView in a dialog at the bottom of the screen and registers named bridge
 * handlers that H5 pages call. The handlers close the dialog, pass data back through onCallBack,
 * and answer with the night mode, token, room id or mic star string, or open a user's homepage.
 * The page is loaded in the show listener. Dismissing the dialog runs clearWebView, which destroys
 * the web view and deletes all WebStorage data and the app's cache directory.
 */
package com.eltalio.huyu.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.base_library.utils.FileUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.web.jsbridge.HuYuWebInfo;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import java.io.File;

public class ChatRoomWebDialog extends BaseDialogView {
    private MBridgeWebView chat_room_webView_dialog_view;
    private String url;
    /**
     * Returned unchanged to H5_chat_room_heart_liners. It stays null when the three-argument
     * constructor is used.
     */
    private String mikeListStar;
    /**
     * May be null. The two handlers that use it check for null before calling it.
     */
    private onCallBack callBack;

    public ChatRoomWebDialog(@NonNull Context context, String url, onCallBack callBack) {
        super(context, R.style.AppStartTheme);
        this.url = url;
        this.callBack = callBack;
    }

    public ChatRoomWebDialog(@NonNull Context context, String url, String mikeListStar, onCallBack callBack) {
        super(context, R.style.AppStartTheme);
        this.url = url;
        this.mikeListStar = mikeListStar;
        this.callBack = callBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity with a full-width, content-height window makes the dialog sit along the
        // bottom edge.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.chat_room_webview_dialog_layout;
    }

    @Override
    public void initView() {
        // rootView and mContext come from BaseDialogView. Config and handlers are set up here,
        // before any page is loaded.
        chat_room_webView_dialog_view = (MBridgeWebView) rootView.findViewById(R.id.chat_room_webView_dialog_view);
        setWebViewConfig(chat_room_webView_dialog_view, getContext());
        eventProcess(getContext(), chat_room_webView_dialog_view);
        // Background color 0 plus alpha 0 make the web view transparent, so only the page's own
        // content is drawn.
        chat_room_webView_dialog_view.setBackgroundColor(0);
        chat_room_webView_dialog_view.getBackground().setAlpha(0);
        // DefaultHandler takes the bridge messages that do not name any of the handlers registered
        // in eventProcess.
        chat_room_webView_dialog_view.setDefaultHandler(new DefaultHandler());
    }

    @Override
    public void initData() {
        // runs from the show listener of the first show, which initListener only then replaces with the one that loads the page
        chat_room_webView_dialog_view.loadUrl(url);
    }

    @Override
    public void initListener() {
        chat_room_webView_dialog_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The constructor's url is loaded each time the dialog is shown.
                chat_room_webView_dialog_view.loadUrl(url);
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The same web view is destroyed here, so this dialog instance relies on it only
                // until it is dismissed.
                clearWebView(chat_room_webView_dialog_view);
            }
        });
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * 事件处理
     */
    public void eventProcess(Context context, MBridgeWebView webView) {

        //关闭web 页面
        webView.registerHandler("H5_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only closes the dialog. The dismiss listener then runs clearWebView.
                dismiss();
            }
        });

        //获取当前是否为夜间模式 1表示日间模式 2表示夜间模式
        webView.registerHandler("H5_getDefaultNightMode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies "1" when SystemUtils reports white (day) mode, and "2" otherwise.
                if (SystemUtils.getInstance().isWhite()) {
                    function.onCallBack("1");
                } else {
                    function.onCallBack("2");
                }
            }
        });
        //关闭web 页面并回调
        webView.registerHandler("H5_takeThroneGod", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismiss();
                if (null != callBack) {
                    // Sends the fixed handler name rather than the page's data, unlike
                    // H5_goHeartUserId below, which forwards data as it is.
                    callBack.onResponse("H5_takeThroneGod");
                }
            }
        });
        //关闭web 页面并回传H5数据
        webView.registerHandler("H5_goHeartUserId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismiss();
                if (null != callBack) {
                    callBack.onResponse(data);
                }
            }
        });
        //获取麦上用户星光
        webView.registerHandler("H5_chat_room_heart_liners", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Returns the string given to the four-argument constructor, or null.
                function.onCallBack(mikeListStar);
            }
        });
        //H5获取token
        webView.registerHandler("H5_getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData data1 = new HuYuWebInfo.WebData();
                // The token is filled in only when isOwnPage is true, and is empty otherwise. The
                // reply is a Gson-serialized HuYuWebInfo with status 1.
                data1.setToken(webView.isOwnPage() ? CacheManager.getInstance().getUserToken() : "");
                info.setData(data1);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        //跳转到个人详情
        webView.registerHandler("H5_goUserDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Null or empty data is ignored. Data that is not numeric makes Integer.valueOf
                // throw NumberFormatException, which this handler does not catch.
                if (data != null && !data.isEmpty()) {
                    // True when the page's id string equals the cached user id, meaning the
                    // profile being opened is the current user's own.
                    boolean overLordStatus = CacheManager.getInstance().getUserId().equals(data);
                    HuYuHomepageActivity.start(mContext, overLordStatus, Integer.valueOf(data));
                }
            }
        });

        webView.registerHandler("H5_getRoomId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData data1 = new HuYuWebInfo.WebData();
                // The room id is converted to a string and placed in the same status-1 JSON shape
                // as the token reply.
                data1.setRoomId(String.valueOf(RoomDataModel.getInstance().getRoomId()));
                info.setData(data1);
                function.onCallBack(new Gson().toJson(info));
            }
        });
    }

    /**
     * 清理缓存防止内存泄漏
     */
    public void clearWebView(MBridgeWebView webView) {
        // Any exception is printed, and the rest of the teardown is skipped.
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                // The web view is detached from its parent before it is stopped and destroyed.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                //将webview控件的视图置空
                webView.clearView();
                //调用内部的销毁 关闭方法
                webView.destroy();
            }
            // Clears WebStorage for every origin and deletes the whole app cache directory, so
            // this affects more than this one page.
            WebStorage instance = WebStorage.getInstance();
            instance.deleteAllData();
            File cacheDir = mContext.getCacheDir().getAbsoluteFile();
            FileUtils.getInstance().deleteFile(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置里面哪些权限可以操作
     */
    public void setWebViewConfig(MBridgeWebView mWebView, Context mContext) {
        // A null view returns with no settings changed.
        if (mWebView == null) {
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        //缓存路径
        webSettings.setAppCachePath(mContext.getFilesDir().getAbsolutePath() + "/cache/");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Sets an app cache limit of 8 * 1024 * 1024 = 8388608 bytes, at the path set just above.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // LOAD_NO_CACHE makes loads use the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //字体显示大小相关
        webSettings.setTextZoom(100);
        //多窗体需要
        webSettings.setSupportMultipleWindows(true);
        //定位权限
        webSettings.setGeolocationEnabled(true);
        // setMixedContentMode is called twice on the same settings, so the later compatibility
        // mode is the one left in effect.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    //接口回调
    public interface onCallBack {
        /**
         * Receives either the fixed "H5_takeThroneGod" string or the raw data from
         * H5_goHeartUserId.
         */
        void onResponse(String Data);
    }
}
