/*
 * Shows an H5 page in a transparent bridge WebView above a room background image, with the page
 * chosen by the integer "type" extra, and exposes native features to the page's JavaScript. init
 * reads the type; initView sets up the WebView and registers every bridge handler; initData
 * installs the chrome client and starts fetching the upload token. The URL itself is loaded only
 * when an EventSwitchActivity event with position 0 arrives. Handlers reply through
 * CallBackFunction with Gson-serialized HuYuWebInfo, and recording runs H5_startRecord, then
 * H5_endRecord, which stores the callback that onRequest later answers after checking the length
 * and uploading. Closing is requested by posting a sticky EventCloseRoomFrame event rather than by
 * finishing here.
 */
package com.eltalio.huyu.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.eltalio.base_library.audio.onRecorderListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.record.MainContract;
import com.eltalio.base_library.record.MainPresenter;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.alipay.pay.AliPayHelp;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityNewWebBindingImpl;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.web.jsbridge.HuYuWebInfo;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.eltalio.huyu.wxpay.bean.WxPayInfo;
import com.eltalio.huyu.wxpay.model.PayHelp;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the recorder and MainContract listener interfaces so the MainPresenter created by
 * H5_startRecord reports back to this activity, mainly through onRequest.
 */
public class HuYuNewWebActivity<T extends MainContract.Presenter> extends BaseBindActivity<ActivityNewWebBindingImpl> implements onRecorderListener, MainContract.View, MainContract.onRecordListener {
    private ImageView chat_room_layout_back;
    private int type;
    /**
     * Pending file-chooser callback for the pre-Lollipop path; set by openFileChooser and answered
     * and cleared in onActivityResult under FILECHOOSER_RESULTCODE.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending chooser callback for Lollipop and later; at most one is held, and onShowFileChooser
     * cancels an older one with null before storing a new one.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private RelativeLayout web_title_layout;
    /**
     * The two request codes keep the chooser results apart in onActivityResult: 100 is used on
     * Lollipop and later, 1 before it.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 1;
    private UMShareListener mShareListener;
    private MainPresenter mPresenter;
    /**
     * Message 0 closes the loading dialog. initView posts it with a 5-second delay as a fallback,
     * so the dialog closes even if onProgressChanged never reports 100.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismissLoadDialog();
                    break;
            }
        }
    };
    @Override
    public void init() {
        // Defaults to 0 when the extra is absent, and setData then loads the user-agreement page.
        type = getIntent().getExtras().getInt("type", 0);
        LogUtils.e(TAG,"string = "+getIntent().getExtras().getString("id"));
    }
    private TextView web_title;
    /**
     * Bridge callback saved by H5_endRecord. onRequest and the upload listeners send the recording
     * result through it, and if it is still null those results are dropped.
     */
    private CallBackFunction endRecordListener;
    /**
     * checkPermissions requests whichever of these are not granted yet.
     */
    private static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET",
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WAKE_LOCK",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    @Override
    public void initView() {
        registerEvent();
        // Starts the 5-second fallback that closes the loading dialog.
        handler.sendEmptyMessageDelayed(0, 5000);
        web_title = findViewById(R.id.web_title);
        web_title_layout = findViewById(R.id.web_title_layout);
        setOnClick(R.id.web_back, R.id.web_close);
        setWebViewConfig(mBinding.webView, this);
        chat_room_layout_back = findViewById(R.id.chat_room_layout_back);
        //这个代码保证整个窗体背景透明
        mBinding.webView.setBackgroundColor(0);
        // Zeroing the drawable's alpha as well keeps the page see-through, so the image loaded
        // into chat_room_layout_back shows behind the H5 content.
        mBinding.webView.getBackground().setAlpha(0);
        // Handlers are registered here, before setData can load any page, so they exist when the
        // page first calls into the bridge.
        eventProcess(mBinding.webView);
        setRechargeJump(R.id.rlRecharge);
    }

    /**
     * Filled asynchronously by getQiNiuToken. It stays null until that request succeeds, and
     * qinIuUpLoad refuses to upload while it is empty.
     */
    private String qiNiuToken;
    private String qiNiuCdnUrl;

    private static final String TAG = "NewWebActivity";
    private String debugBaseApi = "http://192.168.0.18";
    /**
     * Default share texts, image and link. shareAction overwrites them from the page's JSON, and
     * the share board reads them only when a platform is tapped.
     */
    private String shareTitle = "互遇";
    private String shareContent = "本分享来自互遇语音";
    private String shareImage = "https://cdn.voiceapp.example/share_logo.png";
    private String shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.eltalio.huyu";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnReadMessage(Event.EventSwitchActivity switchActivity) {
        // The page load and the background both depend on this event, so without a position-0
        // event nothing loads and the loading dialog is closed only by the fallback message.
        if (switchActivity.getPosition() == 0) {
            setData();
            //如果是相亲房并且是相亲模式
            if (RoomDataModel.getInstance() != null &&
                    (RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.make_friends.getValue()) &&
                    (RoomDataModel.getInstance().getMakeFriendMode() == 2)) {
                RoomDataModel.getInstance().LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
            } else {
                if (RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey() != null) {
                    if (RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().length() > 0) {
                        //网络图片直接显示
                        if (RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://")
                                || RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("https://")) {
                            RoomDataModel.getInstance().LoadImgToBackground(this, RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                        } else {
                            //本地图片
                            RoomDataModel.getInstance().loadLocalToBackground(this, RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                        }
                    }
                }
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChargeMsg(Event.EventRecharge rechargeMsg) {
        // isShow is inherited; the recharge banner is refreshed only while it is true.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_web;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(mBinding.webView).init();
    }

    @Override
    public void initData() {
        // Type 26 hides the recharge row; every other type shows it.
        if (type == 26) {
            findViewById(R.id.rllRecharge).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rllRecharge).setVisibility(View.VISIBLE);
        }
        // The DefaultHandler receives bridge messages that do not name one of the handlers
        // registered in eventProcess.
        mBinding.webView.setDefaultHandler(new DefaultHandler());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads are not overrides; they match the signatures older
            // WebView versions call before onShowFileChooser existed, and all three end up here
            // and open an image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // A previous callback that never got a value is answered with null first, because
                // WebView waits for that answer before it will open another chooser.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                // The intent comes from the page's file input, so accept types and multiple
                // selection follow the page.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false with the callback cleared tells WebView that no chooser was
                    // shown.
                    uploadMessage = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.e(TAG, "newProgress=" + newProgress);
                // Progress 100 closes the dialog early; otherwise the delayed handler message
                // closes it.
                if (newProgress == 100) {
                    dismissLoadDialog();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                web_title.setVisibility(View.VISIBLE);
                if (title != null && !title.isEmpty()) {
                    // The permission request starts only when the page title equals this exact
                    // qualification-certification title, not on any other page.
                    if (title.equals("资质认证")) {
                        checkPermissions();
                    }
                    // An empty or null title leaves the previous text in place, although the title
                    // view is still made visible.
                    web_title.setText(title);
                }
                LogUtils.e(TAG, "title = " + title);
            }
        });
        getQiNiuToken();
    }

    /**
     * Chooses the page URL from type. Types with no case, such as 17, 24, 26 or anything outside 0
     * to 34, load nothing, and the loading dialog shown here then waits for the 5-second fallback.
     */
    private void setData() {
        showLoadDialog();
        switch (type) {
            case 0:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/user-agreement");
                break;
            case 1:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/privacy-agreement");
                break;
            case 2:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/room-list");
                break;
            case 3:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/door-list");
                break;
            case 4:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/gem-detail");
                break;
            case 5:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/vip");
                break;
            case 6:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/luck-draw/");
                break;
            case 7:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/room-bill/index.html");
                break;
            case 8:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/beauty-detail");
                break;
            case 9:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/help-back");
                break;
            case 10:
                // Type 10 loads whatever the caller put in the "Url" extra; H5_goOrderNo hands the
                // same extra back to the page as an order number.
                mBinding.webView.loadUrl(getIntent().getExtras().getString("Url"));
                break;
            case 11:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/jazz");
                break;
            case 12:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/app-pay/#/?type=0");
                break;
            case 13:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/message");
                break;
            case 14:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/notice");
                break;
            case 15:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/power-auth");
                break;
            case 16:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/self-dress");
                break;
            case 18:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/fine-list");
                break;
            case 19:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/star-list");
                break;
            case 20:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/bag-intro");
                break;
            case 21:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/logout-agreement");
                break;
            case 22:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/dynamic-message");
                break;
            case 23:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/pk-rule");
                break;
            case 25:

                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/club-system");
                break;
            case 27:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/invite-friend");
                break;
            case 28:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/shop");
                break;
            // Types 28 and 29 load the same shop page.
            case 29:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/shop");
                break;
            case 30:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/order-message/#/?type=2");
                break;
            case 31:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/gem-detail/#/collectiblesDetail");
                break;
            case 32:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/beauty-detail/#/xinbiDetail");
                break;
            case 33:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/order-system/#/acceptOrderDetail");
                break;
            case 34:
                mBinding.webView.loadUrl("https://h5.voiceapp.example/h5/app-pay/#/?type=1");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_back:
                // The back button walks the WebView history first and asks to close only when no
                // history is left, unlike the hardware back key in onKeyDown.
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    killActivity();
                }
                break;
            case R.id.web_close:
                // With null data the JSON parse in shareAction fails, so the current share fields
                // are used as they stand.
                shareAction(null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later only the REQUEST_SELECT_FILE result is used; on older versions
        // only FILECHOOSER_RESULTCODE is used, so each path answers its own callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                // parseResult gives null for a cancelled or failed pick, which tells the page that
                // no file was chosen.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                // A cancelled pick or a missing intent is passed on as null so the page's file
                // input is released.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        // Every result is also forwarded to the share SDK, because the share platforms return to
        // this activity through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The WebView is detached from its parent before stopLoading and destroy; any
            // exception during teardown is swallowed so onDestroy always reaches the storage wipe.
            if (mBinding.webView != null) {
                ViewParent parent = mBinding.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mBinding.webView);
                }
                mBinding.webView.stopLoading();
                mBinding.webView.getSettings().setJavaScriptEnabled(false);
                mBinding.webView.clearHistory();
                mBinding.webView.clearView();
                mBinding.webView.destroy();
            }
        } catch (Exception e) {
        }
        // Deletes all Web Storage data held by WebView, including the localStorage enabled in
        // setWebViewConfig, so H5 pages start with no stored state after this screen closes.
        WebStorage.getInstance().deleteAllData();
    }

    private boolean checkPermissions() {
        List<String> needRequestPermissionList = new ArrayList<>();
        // Each permission that is not granted is collected, and a missing one is requested again
        // even if it was refused before.
        for (String permission : MANDATORY_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        if (needRequestPermissionList.size() == 0) {
            return true;
        } else {
            // Uses request code 0. The result arrives in onRequestPermissionsResult, which this
            // class does not override.
            requestPermissions(needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), 0);
            return false;
        }
    }

    /**
     * A null WebView is ignored. The settings below apply to the binding's bridge WebView, as
     * called from initView.
     */
    public void setWebViewConfig(WebView webView, Context context) {
        if (webView == null)
            return;
        WebSettings settings = webView.getSettings();
        //禁用缩放
        settings.setSupportZoom(false);
        //允许执行js
        settings.setJavaScriptEnabled(true);
        //允许连接本地数据库
        settings.setDatabaseEnabled(true);
        //允许JavaScript自动打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用内置缩放控件
        settings.setBuiltInZoomControls(false);
        //不显示缩放按钮
        settings.setDisplayZoomControls(false);
        //不启用宽视口
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        //缓存路径
        settings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "/cache/");
        //启动缓存
        settings.setAppCacheEnabled(true);
        //开启localStorage
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        //设置缓存大小最大8M
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //文字缩放比例固定为100%
        settings.setTextZoom(100);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Of these two calls the later one is in effect, so the mixed-content mode ends as
            // compatibility mode.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Each handler is keyed by the name the page's JavaScript calls. Handlers that return data
     * answer with Gson-serialized HuYuWebInfo using status 1, and the others act without calling
     * the callback.
     */
    private void eventProcess(MBridgeWebView bridgeWebView) {
        //联系客服
        bridgeWebView.registerHandler("H5_goOnlineService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens the customer-service conversation with a fixed display name and target id,
                // whatever data the page sends.
                IMManager.getInstance().jumpToCustomerServiceConversation(mContext, "互遇客服", "21");
            }
        });
        bridgeWebView.registerHandler("H5_goClubRoom", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data must be a plain integer room id; anything else makes parseInt throw, and
                // this handler does not catch it.
                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(data)));
            }
        });
        //订单号
        bridgeWebView.registerHandler("H5_goOrderNo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The order number handed back is the activity's "Url" extra, the same value type
                // 10 loads as a page.
                webData.setOrderNo(getIntent().getExtras().getString("Url"));
                info.setData(webData);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        bridgeWebView.registerHandler("H5_hideAppNav", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // H5_hideAppNav and H5_showAppNav let the page hide or show the native title bar.
                web_title_layout.setVisibility(View.GONE);
            }
        });
        bridgeWebView.registerHandler("H5_showAppNav", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                web_title_layout.setVisibility(View.VISIBLE);
            }
        });
        bridgeWebView.registerHandler("H5_dynamicdetails", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject resultData = new JSONObject(data);
                    // optString returns an empty string when momentId is missing, so the detail
                    // screen opens only for a non-empty id, and bad JSON is only logged.
                    String resultValue = resultData.optString("momentId");
                    if (resultValue != null && !resultValue.isEmpty()) {
                        Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("momentId", resultValue);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, e.toString());
                }
            }
        });
        bridgeWebView.registerHandler("H5_getBagId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_getBagId");
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // Returns the "giftId" extra, or 0 when the caller did not pass one.
                webData.setGiftId(getIntent().getExtras().getInt("giftId", 0));
                info.setData(webData);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        //获取房间ID
        bridgeWebView.registerHandler("H5_getRoomId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_getRoomId");
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The room id is the "id" extra that init logs.
                webData.setRoomId(getIntent().getExtras().getString("id"));
                info.setData(webData);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        bridgeWebView.registerHandler("H5_getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The user token is handed over only when isOwnPage() is true; other pages get an
                // empty string.
                webData.setToken(bridgeWebView.isOwnPage() ? CacheManager.getInstance().getUserToken() : "");
                info.setData(webData);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        bridgeWebView.registerHandler("H5_getUserId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The cached user id is converted with parseInt, so the page receives it as a
                // number.
                webData.setUserId(Integer.parseInt(CacheManager.getInstance().getUserId()));
                info.setData(webData);
                function.onCallBack(new Gson().toJson(info));
            }
        });
        bridgeWebView.registerHandler("H5_getDefaultNightMode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Answers "1" when SystemUtils reports the white theme and "2" otherwise.
                if (SystemUtils.getInstance().isWhite()) {
                    function.onCallBack("1");
                } else {
                    function.onCallBack("2");
                }
            }
        });
        bridgeWebView.registerHandler("H5_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Like the hardware back key, this asks to close the screen without walking the
                // WebView history.
                killActivity();
            }
        });
        /**
         * 跳转个人详情页
         */
        bridgeWebView.registerHandler("H5_goUserDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goUserDetail = " + data);
                // data is the target user's id as text. Comparing it with the cached user id
                // decides whether the homepage opens as the user's own; for example "1024" against
                // a cached "1024" gives true.
                if ((data == null) || (data.isEmpty())) {
                    return;
                }
                HuYuHomepageActivity.start(HuYuNewWebActivity.this,
                        CacheManager.getInstance().getUserId().equals(data),
                        Integer.valueOf(data));
            }
        });
        /**
         * 复制剪贴板
         */
        bridgeWebView.registerHandler("H5_copyText", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //将数据copy出来
                HelperUtils.getInstance().copy(mContext, data);
                // The toast is shown right after the copy, whatever text the page sent.
                ToastUtil.showToast(mContext, "已复制");
            }
        });
        bridgeWebView.registerHandler("H5_startRecord", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_startRecord = " + data);
                // A new presenter is created and started on every call, and its results come back
                // through onRequest or onFinish.
                mPresenter = new MainPresenter(HuYuNewWebActivity.this, (MainContract.onRecordListener) (HuYuNewWebActivity.this));
                mPresenter.init();
                mPresenter.startRecord();
            }
        });
        bridgeWebView.registerHandler("H5_endRecord", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_endRecord = " + data);
                // The callback must be saved before stopRecord, because the length check and the
                // upload in onRequest answer through it.
                endRecordListener = function;
                if (mPresenter != null) {
                    mPresenter.stopRecord();
                }
            }
        });
        bridgeWebView.registerHandler("H5_GotoPayment", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_GotoPayment = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // "wechat" passes the whole JSON to PayHelp. Any other type uses source and
                    // data, for example {"type":"ali","source":1,"data":30} calls
                    // getCreateStarAliPay with a WxPayInfo built from 30, and source 0 or missing
                    // calls getCreateAliPay.
                    if (jsonObject.opt("type").equals("wechat")) {
                        PayHelp.pay(mContext, jsonObject);
                    } else {
                        if (jsonObject.optInt("source") == 0) {
                            getCreateAliPay(new WxPayInfo(jsonObject.optInt("data")));
                        } else {
                            getCreateStarAliPay(new WxPayInfo(jsonObject.optInt("data")));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        bridgeWebView.registerHandler("H5_shareFriend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_shareFriend = " + data);
                // The page's JSON supplies title, content, img and url for the share board.
                shareAction(data);
            }
        });
        bridgeWebView.registerHandler("H5_goChat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goChat = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int id = jsonObject.optInt("chatId");
                    String name = jsonObject.optString("chatName");
                    String image = jsonObject.optString("chatPic");
                    // A conversation opens only for a positive chatId with a non-empty name and
                    // picture. The user cache is updated first so the conversation shows that name
                    // and avatar, and any other input shows a no-such-user toast.
                    if ((id > 0) && (!name.isEmpty()) && (!image.isEmpty())) {
                        IMManager.getInstance().updateUserInfoCache(String.valueOf(id), name, Uri.parse(image));
                        IMManager.getInstance().jumpToConversation(mContext, name, String.valueOf(id));
                    } else {
                        ToastUtil.showToast(mContext, "无此用户");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The server returns the payment order string, which AliPayHelp uses to start payment; on
     * failure the server's error text is shown as a toast.
     */
    public void getCreateAliPay(WxPayInfo payInfo) {
        LogUtils.e(TAG, "exchangeValue = " + payInfo);
        HttpRequest.getInstance().getCreateAliPay(this, payInfo, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String aliPayBean) {
                AliPayHelp.pay(HuYuNewWebActivity.this, aliPayBean);
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.showToast(mContext, err);
            }
        });
    }

    /**
     * Same flow as getCreateAliPay, but creates the order through the star-payment request used
     * when the page sends a non-zero source.
     */
    public void getCreateStarAliPay(WxPayInfo payInfo) {
        LogUtils.e(TAG, "exchangeValue = " + payInfo);
        HttpRequest.getInstance().getCreateStarAliPay(this, payInfo, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String aliPayBean) {
                AliPayHelp.pay(HuYuNewWebActivity.this, aliPayBean);
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.showToast(mContext, err);
            }
        });
    }

    public void shareAction(String data) {
        // A new listener is created on every share so each share reports to this activity through
        // a fresh weak reference.
        mShareListener = new CustomShareListener(this);
        try {
            // When parsing succeeds, keys missing from the JSON become empty strings through
            // optString and replace the defaults. When it fails, including for null data, the
            // previous values remain.
            JSONObject jsonObject = new JSONObject(data);
            shareTitle = jsonObject.optString("title");
            shareContent = jsonObject.optString("content");
            shareImage = jsonObject.optString("img");
            shareUrl = jsonObject.optString("url");
        } catch (Exception e) {

        }
        new ShareAction(HuYuNewWebActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        LogUtils.e(TAG, "onclick = " + share_media.getName());
                        // The share is built when a platform is tapped, so it uses the field
                        // values current at that moment, not when the board opened.
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);//标题
                        web.setDescription(shareContent);//描述
                        UMImage image = new UMImage(HuYuNewWebActivity.this, shareImage);
                        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                        web.setThumb(image);  //缩略图
                        new ShareAction(HuYuNewWebActivity.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                })
                .open();
    }

    @Override
    public void onRequest(Uri filePath, int time) {
        try {
            File file = new File(filePath.getPath());
            // Recordings of at least 5 are uploaded if the file exists; a recording that is long
            // enough but has no file gets no reply. Shorter ones are refused, for example time 3
            // sends status 0 with the too-short message and deletes the file.
            if (time >= 5) {
                if (file.exists()) {
                    qinIuUpLoad(file, time);
                }
            } else {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(0);
                info.setMsg("时间不能小于五秒");
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(info));
                }
                //删除录音文件
                if (file.exists()) {
                    file.delete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void qinIuUpLoad(File file, int time) {
        // Without a token the upload is skipped with a toast, and the page gets no reply through
        // endRecordListener.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("上传获取token失败");
            return;
        }
        QinIuUtils.qinIuUpLoad(file, qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                LogUtils.e(TAG, "upLoadSuccess = " + qiNiuCdnUrl + url);
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(1);
                info.setMsg("上传成功");
                HuYuWebInfo.WebData data = new HuYuWebInfo.WebData();
                // The page receives the URL returned by the upload as it is; qiNiuCdnUrl is only
                // joined to it in the log line.
                data.setAudioURL(url);
                data.setAudioDuration(time);
                info.setData(data);
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(info));
                }
            }

            @Override
            public void upLoadFail(String error) {
                HuYuWebInfo info = new HuYuWebInfo();
                info.setStatus(0);
                // A failed upload answers the page with status 0, and the error detail goes only
                // to the log.
                info.setMsg("上传音频失败");
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(info));
                }
                LogUtils.e(TAG, "upLoadFail = " + error);
            }
        });
    }

    /**
     * Called once from initData. On failure nothing is retried, so the token stays null and every
     * later upload is refused.
     */
    private void getQiNiuToken() {
        HttpRequest.getInstance().getQiNiuYunBean(this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean bean) {
                if (bean != null) {
                    qiNiuToken = bean.getToken();
                    qiNiuCdnUrl = bean.getAddress();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * The MainContract.View callbacks below are left empty, because the H5 page draws its own
     * recording interface and receives only the final result.
     */
    @Override
    public void showList(List<File> fileList) {

    }

    @Override
    public void showNormalTipView() {

    }

    @Override
    public void showRecordingTipView() {

    }

    @Override
    public void showCancelTipView() {

    }

    @Override
    public void showRecordTooShortTipView() {

    }

    @Override
    public void hideTipView() {

    }

    @Override
    public void showTimeOutTipView(int time) {

    }

    @Override
    public void updateCurrentVolume(int volume) {

    }

    @Override
    public void startPlayAnim(int index) {

    }

    @Override
    public void stopPlayAnim() {

    }

    @Override
    public void onFinish(File filePath) {
        try {
            if (filePath.exists()) {
                // Files reported here are uploaded with a duration of 0 and skip the 5-second
                // check in onRequest.
                qinIuUpLoad(filePath, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always asks to close, even when the WebView has history to go back
        // to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void killActivity() {
        // Posted sticky, so a subscriber registered after this call still receives the close
        // request; this method itself does not finish the activity.
        EventBus.getDefault().postSticky(new Event.EventCloseRoomFrame(0));
    }

    /**
     * 用弱引用持有Activity
     */
    private class CustomShareListener implements UMShareListener {
        /**
         * Held weakly so a share callback that arrives late does not keep the activity alive;
         * get() can return null once it has been collected.
         */
        private WeakReference<HuYuNewWebActivity> mActivity;

        private CustomShareListener(HuYuNewWebActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The favourite platform is matched by its enum name and gets its own toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(),platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; any other platform gets one.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same platform list as onResult decides which failures show a toast; t itself is
            // not reported.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel toast is shown for every platform, with no filtering.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
