/*
 * Hosts an in-app web page in an MBridgeWebView and gives the page native features through named
 * JS bridge handlers. The launch intent's "type" extra picks a fixed page in setData, or a page
 * address passed in the "Url" extra. Other extras (giftId, otherUserId, dialog, mikeListStar) are
 * handed back to the page when it asks for them. Bridge calls from the page change the top bar's
 * look and start sharing, chat, payment and voice recording. A recording ends in onRequest, which
 * uploads the file with the token fetched in initData and answers the page through the
 * CallBackFunction saved by H5_endRecord. File-picker requests from the page go out through
 * startActivityForResult and come back in onActivityResult.
 */
package com.eltalio.huyu.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.eltalio.base_library.audio.onRecorderListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.permission.AndPermissionListener;
import com.eltalio.base_library.permission.AndPermissionUtils;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.record.MainContract;
import com.eltalio.base_library.record.MainPresenter;
import com.eltalio.base_library.record.RecordVoicePopWindow;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.alipay.pay.AliPayHelp;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityWebBinding;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.util.PopupUtils;
import com.eltalio.huyu.web.bean.HuYuWebMoreBean;
import com.eltalio.huyu.web.bean.HuYuWebMoreListBean;
import com.eltalio.huyu.web.jsbridge.HuYuWebInfo;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.eltalio.huyu.wxpay.bean.PayInfo;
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
 * Acts as the recording presenter's view and recorder listener. Only onRequest and onFinish do
 * work. The other view callbacks are empty because this screen draws no native recording UI.
 */
public class HuYuWebActivity<T extends MainContract.Presenter> extends BaseBindActivity<ActivityWebBinding> implements MainContract.View, MainContract.onRecordListener, onRecorderListener {
    private static final String TAG = "WebActivity";
    private String debugBaseApi = "http://192.168.0.18";

    /**
     * Set by the page through H5_showNavMore and read by the webMore and webImgMore clicks. Until
     * the page sends it, a click reaches a null bean, and the surrounding try/catch absorbs the
     * exception.
     */
    private HuYuWebMoreBean webMoreBean;
    /**
     * When true, the top bar stays as a bridge handler set it, and the scroll listener leaves it
     * alone. H5_showAppNav and H5_navOpcity set it true. H5_showNavTitle and H5_showLeftArrow set
     * it false.
     */
    private boolean isShowTitle = false;
    private RecordVoicePopWindow mRecordVoicePopWindow;//录音界面
    /**
     * A new presenter is built on each H5_startRecord (or on permission success in
     * requestPermission). H5_endRecord stops whichever one was built last.
     */
    private MainPresenter mPresenter;//调用的的presenter
    private RelativeLayout web_title_layout;
    /**
     * Filled in the background by getQiNiuToken. While it is null or empty, qinIuUpLoad answers
     * the page with a failure and does not upload.
     */
    private String qiNiuToken;
    /**
     * Only used to log the full address after an upload. The page receives just the key.
     */
    private String qiNiuCdnUrl;
    /**
     * Holds the reply function from the most recent H5_endRecord call. The too-short answer and
     * every upload result are sent through it, so a later H5_endRecord replaces the earlier
     * target.
     */
    private CallBackFunction endRecordListener;
    private TextView web_title;
    /**
     * Read from the intent only when type is 42. For any other type, H5_goOtherUserId answers "0".
     */
    private int otherUserId;
    /**
     * A value of 1 makes H5_getStatusHeight report 0 instead of a fixed height.
     */
    private int isDialog;

    /**
     * The id extra is read only by test(), which passes it to the page's "test" handler. The type
     * extra selects the page in setData.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, HuYuWebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * The string goes into the "Url" extra. Types 10 and 35 load it as the page address, and
     * H5_goOrderNo returns it to the page as the order number.
     */
    public static void start(Context context, int type, String random) {
        Intent intent = new Intent(context, HuYuWebActivity.class);
        intent.putExtra("Url", random);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * giftId becomes the clubId query value for type 38, and H5_getBagId returns it to the page.
     */
    public static void start(Context context, int type, int giftId) {
        Intent intent = new Intent(context, HuYuWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HuYuWebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        // With LAYOUT_STABLE and LAYOUT_FULLSCREEN, the web content draws under the status bar.
        // That is why the title bar below gets a top margin equal to the status bar height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        registerEvent();
        // The loading dialog closes either when progress reaches 100 or when message 0 fires after
        // 5000 ms, whichever comes first. The delayed message is the fallback for pages that never
        // report full progress.
        showLoadDialog();
        handler.sendEmptyMessageDelayed(0, 5000);
        web_title_layout = findViewById(R.id.web_title_layout);
        setWebViewConfig(mBinding.webView, this);
        // Repositions the bar only when the "dialog" extra is 0 or absent. The start helpers
        // always put "type", so getExtras() returns a bundle here.
        if (getIntent().getExtras().getInt("dialog") == 0) {
            // The bar is 46 dp tall, converted to pixels for this screen density.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DpUtils.dip2px(this, 46));
            // On displays narrower than 1080 px, the margin is 25 px less than the status bar. For
            // example, a 60 px status bar gives a 35 px margin on a 720 px screen, but the full 60
            // px on a 1080 px screen.
            if (getWindowManager().getDefaultDisplay().getWidth() < 1080) {
                layoutParams.topMargin = getStatusBarHeight(this) - 25;
            } else {
                layoutParams.topMargin = getStatusBarHeight(this);
            }
            web_title_layout.setLayoutParams(layoutParams);
        }
        // Registers every page-callable handler on this WebView. A page can only call a handler
        // after it has been registered.
        eventProcess(mBinding.webView);
        setRechargeJump(R.id.rlRecharge);
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * activity. Only message 0, the loading-dialog timeout, is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                dismissLoadDialog();
            }
        }
    };

    @Override
    public void initData() {
        // A missing extra defaults to 0, which setData maps to the first fixed page.
        type = getIntent().getIntExtra("type", 0);
        // Passed back to the page as-is by H5_chat_room_heart_liners, so the page receives null
        // when the extra is absent.
        mikeListStar = getIntent().getStringExtra("mikeListStar");
        isDialog = getIntent().getIntExtra("dialog", 0);
        if (type == 42) {
            otherUserId = getIntent().getIntExtra("otherUserId", 0);
        }
        // Type 26 hides the recharge entry. Every other type shows it.
        if (type == 26) {
            findViewById(R.id.rllRecharge).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rllRecharge).setVisibility(View.VISIBLE);
        }
        // Handles messages from the page whose handler name was not registered.
        mBinding.webView.setDefaultHandler(new DefaultHandler());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            // These overloads carry no @Override. Older WebView versions on pre-5.0 devices look
            // them up by signature. Each opens an image-only picker, and the result comes back in
            // onActivityResult under FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                HuYuWebActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            // The accept type and capture hint are ignored, so every legacy request is limited to
            // images.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            //android 5.0以上调用这个方法
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // A pending callback from an earlier chooser is answered with null first. The
                // WebView expects each callback to be answered once, and one that is never
                // answered leaves the page's file input unable to open again.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                // Builds the picker intent from the page's own accept types and options, unlike
                // the legacy path's fixed image filter.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the intent, the callback is dropped. Returning false
                    // tells the WebView this client did not take the request.
                    uploadMessage = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.e(TAG, "newProgress=" + newProgress);
                // Progress 100 means the page has finished loading, so the dialog closes before
                // the 5 s fallback.
                if (newProgress == 100) {
                    dismissLoadDialog();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new title hides the native title text. It only reappears through the nav
                // bridge handlers or after scrolling, but the text is still updated below so it is
                // current when shown.
                mBinding.webTitle.setVisibility(View.GONE);
                if (title != null && !title.isEmpty()) {
                    // When the page reports this exact title, the app asks for the permissions in
                    // MANDATORY_PERMISSIONS. The boolean result is not used here.
                    if (title.equals("资质认证")) {
                        checkPermissions();
                    }
                    mBinding.webTitle.setText(title);
                }
                LogUtils.e(TAG, "title = " + title);
            }
        });
        setData();
        getQiNiuToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChargeMsg(Event.EventRecharge event) {
        // Reloads the recharge banner views only while the base class's isShow flag is set.
        // Otherwise the event has no effect.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner,R.id.recharge_banner_content);
        }
    }

    private String mikeListStar;
    private int type;;

    /**
     * Maps type to a page. Types 10 and 35 take the address from the "Url" extra. Types 28/29 and
     * 40/41 load the same page. Types 12 and 34 differ only in their query value. Types with no
     * case (17, 24, 26, 39, anything above 42) load nothing here.
     */
    private void setData() {
        switch (type) {
            case 0:
                mBinding.webView.loadUrl("https://app.example/h5/user-agreement");
                break;
            case 1:
                mBinding.webView.loadUrl("https://app.example/h5/privacy-agreement");
                break;
            case 2:
                mBinding.webView.loadUrl("https://app.example/h5/room-list");
                break;
            case 3:
                mBinding.webView.loadUrl("https://app.example/h5/door-list");
                break;
            case 4:
                mBinding.webView.loadUrl("https://app.example/h5/gem-detail");
                break;
            case 5:
                mBinding.webView.loadUrl("https://app.example/h5/vip");
                break;
            case 6:
                mBinding.webView.loadUrl("https://app.example/h5/luck-draw/");
                break;
            case 7:
                mBinding.webView.loadUrl("https://app.example/h5/room-bill/index.html");
                break;
            case 8:
                mBinding.webView.loadUrl("https://app.example/h5/beauty-detail");
                break;
            case 9:
                mBinding.webView.loadUrl("https://app.example/h5/help-back");
                break;
            case 10:
                mBinding.webView.loadUrl(getIntent().getStringExtra("Url"));
                break;
            case 11:
                mBinding.webView.loadUrl("https://app.example/h5/jazz");
                break;
            case 12:
                mBinding.webView.loadUrl("https://app.example/h5/app-pay/#/?type=0");
                break;
            case 13:
                mBinding.webView.loadUrl("https://app.example/h5/message");
                break;
            case 14:
                mBinding.webView.loadUrl("https://app.example/h5/notice/#/index");
                break;
            case 15:
                mBinding.webView.loadUrl("https://app.example/h5/power-auth");
                break;
            case 16:
                mBinding.webView.loadUrl("https://app.example/h5/self-dress");
                break;
            case 18:
                mBinding.webView.loadUrl("https://app.example/h5/fine-list");
                break;
            case 19:
                mBinding.webView.loadUrl("https://app.example/h5/star-list");
                break;
            case 20:
                mBinding.webView.loadUrl("https://app.example/h5/bag-intro");
                break;
            case 21:
                mBinding.webView.loadUrl("https://app.example/h5/logout-agreement");
                break;
            case 22:
                mBinding.webView.loadUrl("https://app.example/h5/dynamic-message");
                break;
            case 23:
                mBinding.webView.loadUrl("https://app.example/h5/pk-rule");
                break;
            case 25:
                mBinding.webView.loadUrl("https://app.example/h5/club-system");
                break;
            case 27:
                mBinding.webView.loadUrl("https://app.example/h5/invite-friend");
                break;
            case 28:
                //形象展示架
                mBinding.webView.loadUrl("https://app.example/h5/shop");
                break;
            case 29:
                //形象展示架
                mBinding.webView.loadUrl("https://app.example/h5/shop");
                break;
            case 30:
                mBinding.webView.loadUrl("https://app.example/h5/order-message/#/?type=2");
                break;
            case 31:
                mBinding.webView.loadUrl("https://app.example/h5/gem-detail/#/collectiblesDetail");
                break;
            case 32:
                mBinding.webView.loadUrl("https://app.example/h5/beauty-detail/#/xinbiDetail");
                break;
            case 33:
                //接单详情
                mBinding.webView.loadUrl("https://app.example/h5/order-system/#/acceptOrderDetail");
                break;
            case 34:
                mBinding.webView.loadUrl("https://app.example/h5/app-pay/#/?type=1");
                break;
            case 35:
                // Type 35 also hides the recharge include before loading the page given in the
                // extra.
                findViewById(R.id.include_recharge).setVisibility(View.GONE);
                mBinding.webView.loadUrl(getIntent().getStringExtra("Url"));
                break;
            case 36:
                //vip中心
                mBinding.webView.loadUrl("https://app.example/h5/member");
                break;
            case 37:
                //vip开通界面
                mBinding.webView.loadUrl("https://app.example/h5/member/#/memberList");
                break;
            case 38:
                //公会房间界面
                mBinding.webView.loadUrl("https://app.example/h5/club-system/#/clubDetail?clubId=" + getIntent().getIntExtra("giftId", 0) + "&navType=2");
                break;
            case 40:
                mBinding.webView.loadUrl("https://app.example/h5/radio-room");
                break;
            case 41:
                //电台广播
                mBinding.webView.loadUrl("https://app.example/h5/radio-room");
                break;
            case 42:
                //亲密榜
                mBinding.webView.loadUrl("https://app.example/h5/intimacy/#/");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // With no pending callback, the method returns here, before the share SDK
                // forwarding at the end.
                if (uploadMessage == null) return;
                // parseResult gives null when the user cancels, which tells the page nothing was
                // chosen.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancel or a missing intent gives null. Otherwise the single chosen URI is passed
            // back.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        // The share SDK reads activity results to finish flows that went through a platform's app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The two request codes are different (1 and 100), so the legacy and 5.0+ chooser results can
     * be told apart.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Legacy single-URI callback and the 5.0+ multi-URI callback. Each holds at most one pending
     * request.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The on-screen back button matches the hardware back key: it goes back in web history
            // first and closes the screen only when there is no history.
            case R.id.web_back:
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    killActivity();
                }
                break;
            case R.id.web_close:
                // Passing null makes the JSON parse in shareAction fail, so the share board uses
                // the defaults, or the values from the last successful share.
                shareAction(null);
                break;
            case R.id.webImgMore:
                try {
                    // navType 2 shows a popup of nav entries. Choosing one sends its target to the
                    // page's APP_clickNav handler, and the page's reply is only logged.
                    if (webMoreBean.getNavType() == 2) {
                        PopupUtils.getInstance().showWebPop(mContext, mBinding.webImgMore, webMoreBean.getNavInfo(), new PopupUtils.onWebPopCallBack() {
                            @Override
                            public void onTarget(String target) {
                                mBinding.webView.callHandler("APP_clickNav", target, new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                        LogUtils.e(getTAG(), "callHandler = " + data);
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.webMore:
                try {
                    // navType 1 has a single text button, which sends the target of the first nav
                    // entry. An empty list or a null bean ends in the empty catch.
                    if (webMoreBean.getNavType() == 1) {
                        mBinding.webView.callHandler("APP_clickNav", ((HuYuWebMoreListBean) webMoreBean.getNavInfo().get(0)).getTarget(), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                LogUtils.e(getTAG(), "callHandler = " + data);
                            }
                        });
                    }
                } catch (Exception e) {

                }
        }
    }

    private UMShareListener mShareListener;
    /**
     * Default share values, used until a successful shareAction call replaces them. They then keep
     * the last values passed in.
     */
    private String shareTitle = "互遇";
    private String shareContent = "本分享来自互遇语音";
    private String shareImage = "https://cdn.example/huyu_share_logo.png";
    private String shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.eltalio.huyu";

    /**
     * Parses the page's JSON (keys title, content, img, url) into the share fields and opens the
     * share board. A key missing from valid JSON becomes an empty string through optString.
     * Unparseable input, including null, leaves all four fields as they were.
     */
    public void shareAction(String data) {
        // A new listener is made for each call, so results go to this activity through a fresh
        // weak reference.
        mShareListener = new CustomShareListener(this);
        try {
            JSONObject jsonObject = new JSONObject(data);
            shareTitle = jsonObject.optString("title");
            shareContent = jsonObject.optString("content");
            shareImage = jsonObject.optString("img");
            shareUrl = jsonObject.optString("url");

        } catch (Exception e) {
        }
        // The board offers four platforms. The fields are read when a platform is tapped, not when
        // the board opens, so the tapped platform shares the values that are current at that
        // moment.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        LogUtils.e(TAG, "onclick = " + share_media.getName());
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);//标题
                        web.setDescription(shareContent);//描述
                        UMImage image = new UMImage(HuYuWebActivity.this, shareImage);
                        // SCALE compression makes the SDK shrink the thumbnail image instead of
                        // rejecting an oversized one.
                        image.compressStyle = UMImage.CompressStyle.SCALE;
                        web.setThumb(image);  //设置缩略图
                        new ShareAction(HuYuWebActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener).share();
                    }
                })
                .open();
    }

    /**
     * Shows a toast for each share result. The weak reference means a share that finishes late
     * does not keep a closed activity in memory.
     */
    private class CustomShareListener implements UMShareListener {
        private WeakReference<HuYuWebActivity> mActivity;

        private CustomShareListener(HuYuWebActivity activity) {
            mActivity = new WeakReference<HuYuWebActivity>(activity);
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compared by enum name rather than constant. A favorite gets its own toast text.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast. None of the four platforms on the
                // board is in it, so board shares always show the toast.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same exclusion list as for success, applied to failures.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation shows a toast for every platform, with no exclusions.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so super does not finish the activity while web
        // history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                killActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The single exit point for the back button, the back key, H5_goBack and H5_takeThroneGod.
     */
    private void killActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes the pending 5 s message, so the dialog timeout cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mBinding.webView != null) {
            // The WebView is detached from its parent before it is destroyed. A WebView should not
            // be destroyed while still attached to the view tree.
            ViewParent parent = mBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBinding.webView);
            }
            mBinding.webView.stopLoading();
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
            mBinding.webView.clearHistory();
            mBinding.webView.clearView();
        }
        super.onDestroy();
        if (Build.VERSION.SDK_INT < 18) {
            mBinding.webView.clearView();
        } else {
            // Loading a blank page replaces the content that is still shown before destroy() is
            // called.
            mBinding.webView.loadUrl("about:blank");
        }
        if (mBinding.webView != null) {
            mBinding.webView.stopLoading();
            mBinding.webView.destroy();
        }
        // Clears web storage for every origin, so each later visit to any page in this screen
        // starts without its earlier stored data.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Collects every permission in MANDATORY_PERMISSIONS that is not yet granted and requests them
     * all in one call with request code 0. Returns true only when nothing is missing. Otherwise it
     * returns false at once, before the user has answered.
     */
    private boolean checkPermissions() {
        final List<String> permissionsList = new ArrayList<>();
        for (String perm : MANDATORY_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(perm);
            }
        }
        if (permissionsList.size() == 0) {
            return true;
        }
        String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
        requestPermissions(permissions, 0);
        return false;

    }

    /**
     * INTERNET and WAKE_LOCK are normal permissions granted at install, so in practice they never
     * end up in the request list.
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


    /**
     * Each handler is called by the page by name. data is the page's argument string, and function
     * sends a string reply to that call. Handlers that return structured data reply with a
     * HuYuWebInfo serialized by Gson, where status 1 means success.
     */
    private void eventProcess(MBridgeWebView webView) {
        // 注册Handler
        webView.registerHandler("H5_goOtherUserId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Answers with the number as text, for example "42", or "0" when type was not 42.
                function.onCallBack(otherUserId + "");
            }
        });
        // 注册Handler
        webView.registerHandler("H5_goOnlineService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens the customer-service conversation with a fixed title and target id,
                // without replying to the page.
                IMManager.getInstance().jumpToCustomerServiceConversation(mContext, "互遇客服", "21");
            }
        });
        webView.registerHandler("H5_goClubRoom", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data must be a decimal integer string. For example, "15" posts EventRoomBean(15)
                // to other subscribers, and any other text makes parseInt throw.
                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(data)));
            }
        });
        webView.registerHandler("H5_chat_room_heart_liners", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Returns the launch extra unchanged. The page gets no other data from this call.
                function.onCallBack(mikeListStar);
            }
        });
        webView.registerHandler("H5_goOrderNo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The order number is the "Url" extra, the same string types 10 and 35 use as the
                // page address.
                webData.setOrderNo(getIntent().getStringExtra("Url"));
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_hideAppNav", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Hides the whole native bar, including the back button. Only the page or the
                // hardware back key can then navigate.
                web_title_layout.setVisibility(View.GONE);
            }
        });
        webView.registerHandler("H5_showAppNav", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opaque white bar with dark title and back icon, and dark status bar icons.
                // isShowTitle pins this look so scrolling does not change it.
                mBinding.webImgMore.setVisibility(View.GONE);
                mBinding.webMore.setVisibility(View.GONE);
                mBinding.webTitle.setVisibility(View.VISIBLE);
                mBinding.webTitle.setTextColor(getResources().getColor(R.color.color_666));
                mBinding.webMore.setTextColor(getResources().getColor(R.color.color_666));
                mBinding.webBack.setImageResource(R.mipmap.hy_back_black_icon);
                web_title_layout.setBackgroundColor(getResources().getColor(R.color.white));
                web_title_layout.setVisibility(View.VISIBLE);
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                isShowTitle = true;
            }
        });
        webView.registerHandler("H5_showNavTitle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Transparent bar with a white title. isShowTitle is false, so scrolling 46 dp
                // down turns it white, and returning to the top makes it transparent again.
                mBinding.webImgMore.setVisibility(View.GONE);
                mBinding.webMore.setVisibility(View.GONE);
                mBinding.webTitle.setVisibility(View.VISIBLE);
                mBinding.webTitle.setTextColor(getResources().getColor(R.color.white));
                mBinding.webBack.setImageResource(R.mipmap.hy_dynamic_back);
                web_title_layout.setVisibility(View.VISIBLE);
                web_title_layout.setBackgroundColor(Color.TRANSPARENT);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                isShowTitle = false;
            }
        });
        webView.registerHandler("H5_showLeftArrow", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Shows only the back arrow on a transparent bar, and leaves the scroll behaviour
                // active.
                mBinding.webImgMore.setVisibility(View.GONE);
                mBinding.webMore.setVisibility(View.GONE);
                mBinding.webTitle.setVisibility(View.GONE);
                web_title_layout.setVisibility(View.VISIBLE);
                mBinding.webBack.setImageResource(R.mipmap.hy_dynamic_back);
                web_title_layout.setBackgroundColor(Color.TRANSPARENT);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                isShowTitle = false;
            }
        });
        webView.registerHandler("H5_navOpcity", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Same transparent bar with a white title as H5_showNavTitle, but pinned, so the
                // scroll listener leaves it transparent.
                mBinding.webImgMore.setVisibility(View.GONE);
                mBinding.webMore.setVisibility(View.GONE);
                mBinding.webTitle.setVisibility(View.VISIBLE);
                web_title_layout.setVisibility(View.VISIBLE);
                mBinding.webTitle.setTextColor(getResources().getColor(R.color.white));
                mBinding.webBack.setImageResource(R.mipmap.hy_dynamic_back);
                web_title_layout.setBackgroundColor(Color.TRANSPARENT);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                isShowTitle = true;
            }
        });
        webView.registerHandler("H5_dynamicdetails", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Expects JSON with a momentId key. A missing or empty id does nothing, and
                    // malformed JSON is caught and logged.
                    String momentId = new JSONObject(data).optString("momentId");
                    if (momentId == null || momentId.isEmpty()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("momentId", momentId);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    LogUtils.e(TAG, e.toString());
                }
            }
        });
        webView.registerHandler("H5_getBagId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_getBagId");
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // A missing giftId extra gives 0.
                webData.setGiftId(getIntent().getIntExtra("giftId", 0));
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_getNavHeight", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // Height is the status bar in pixels minus 60, plus 46 dp in pixels. For example,
                // a 63 px status bar on a density-3 screen gives 63 - 60 + 138 = 141.
                webData.setNavHeight((getStatusBarHeight(mContext) - 60) + (DpUtils.dip2px(mContext, 46)));
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_getStatusHeight", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // Fixed answers that do not depend on the real status bar size: 0 in dialog mode,
                // 26 when the cached emulator flag is set, and 35 otherwise.
                if (isDialog == 1) {
                    webData.setStatusHeight(0);
                } else if (CacheManager.getInstance().isWebEmulator()) {
                    webData.setStatusHeight(26);
                } else {
                    webData.setStatusHeight(35);
                }
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_getRoomId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_getRoomId");
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The room id is sent as text, taken from the shared room model at the moment of
                // the call.
                webData.setRoomId(RoomDataModel.getInstance().getRoomId() + "");
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_takeThroneGod", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Posted sticky, so a subscriber that registers after this activity closes still
                // receives the event.
                EventBus.getDefault().postSticky(new Event.EventSendGift());
                killActivity();
            }
        });

        webView.registerHandler("H5_getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The cached user token is given only when isOwnPage() reports true. Any other
                // page receives an empty string.
                webData.setToken(webView.isOwnPage() ? CacheManager.getInstance().getUserToken() : "");
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_getUserId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The cached user id is parsed as an int, so a non-numeric cached id makes
                // parseInt throw here.
                webData.setUserId(Integer.parseInt(CacheManager.getInstance().getUserId()));
                mInfo.setData(webData);
                function.onCallBack(new Gson().toJson(mInfo));
            }
        });
        webView.registerHandler("H5_getCanGoBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies "1" when the WebView has history to go back to, and "0" otherwise.
                function.onCallBack(mBinding.webView.canGoBack() ? "1" : "0");
            }
        });
        webView.registerHandler("H5_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Unlike the native back button, this closes the whole screen without going back
                // through web history.
                killActivity();
            }
        });
        webView.registerHandler("H5_goUserDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goUserDetail = " + data);
                // data is the target user's id. Empty input does nothing, and non-numeric input
                // makes Integer.valueOf throw.
                if (data == null || data.isEmpty()) {
                    return;
                }
                // The boolean passed is true when the id matches the logged-in user's cached id.
                HuYuHomepageActivity.start(HuYuWebActivity.this, CacheManager.getInstance().getUserId().equals(data), Integer.valueOf(data));
            }
        });

        webView.registerHandler("H5_copyText", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    HelperUtils.getInstance().copy(mContext, data);
                }
                // The toast is shown even when data was empty and nothing was copied.
                ToastUtil.showToast(mContext, "已复制");
            }
        });
        webView.registerHandler("H5_startRecord", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_startRecord = " + data);
                //开始录音
                mPresenter = new MainPresenter(HuYuWebActivity.this, HuYuWebActivity.this);
                mPresenter.init();
                mPresenter.startRecord();
            }
        });
        webView.registerHandler("H5_endRecord", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_endRecord = " + data);
                //结束录音
                endRecordListener = function;
                if (mPresenter != null) {
                    mPresenter.stopRecord();
                }
            }
        });
        //H5的调支付
        webView.registerHandler("H5_GotoPayment", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_GotoPayment = " + data);
                try {
                    // "wechat" sends the whole JSON to PayHelp. Any other type goes to the Alipay
                    // path, where source 0 picks the normal order and any other value picks the
                    // star order. For example, {"type":"alipay","source":1,"data":30} calls
                    // getCreateStarAliPay(new WxPayInfo(30)).
                    JSONObject jsonObject = new JSONObject(data);
                    //判断支付方式
                    Object type = jsonObject.opt("type");
                    if (type.equals("wechat")) {
                        //微信
                        PayHelp.pay(mContext, jsonObject);
                    } else {  //支付宝支付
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
        //h5分享好友
        webView.registerHandler("H5_shareFriend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_shareFriend = " + data);
                // The page's JSON supplies the title, content, img and url shown on the share
                // board.
                shareAction(data);
            }
        });

        webView.registerHandler("H5_goChat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goChat = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt and optString give 0 and "" for missing keys, so an incomplete
                    // payload fails the check below and shows the toast.
                    int chatId = jsonObject.optInt("chatId");
                    String chatName = jsonObject.optString("chatName");
                    String chatPic = jsonObject.optString("chatPic");
                    if (chatId <= 0 || chatName.isEmpty() || chatPic.isEmpty()) {
                        ToastUtil.showToast(mContext, "无此用户");
                        return;
                    }
                    // The user's name and avatar are cached before opening the chat, so the
                    // conversation shows them from the start.
                    IMManager.getInstance().updateUserInfoCache(String.valueOf(chatId), chatName, Uri.parse(chatPic));
                    IMManager.getInstance().jumpToConversation(mContext, chatName, String.valueOf(chatId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("H5_showNavMore", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_showNavMore = " + data);
                try {
                    // navType 1 shows a text button labelled with the first entry's name. navType
                    // 2 shows the image button that opens the popup. Any other value leaves both
                    // buttons unchanged. Parse errors are logged.
                    webMoreBean = GsonUtils.fromJson(data, HuYuWebMoreBean.class);
                    if (webMoreBean.getNavType() == 1) {
                        mBinding.webMore.setVisibility(View.VISIBLE);
                        mBinding.webMore.setTextColor(getResources().getColor(R.color.color_666));
                        mBinding.webImgMore.setVisibility(View.GONE);
                        mBinding.webMore.setText(((HuYuWebMoreListBean) webMoreBean.getNavInfo().get(0)).getName());
                    } else if (webMoreBean.getNavType() == 2) {
                        mBinding.webMore.setVisibility(View.GONE);
                        mBinding.webImgMore.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "H5_showNavMoreError = " + e.toString());
                }
            }
        });
        webView.registerHandler("H5_hideNavMore", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Hides both buttons. webMoreBean is kept, but its buttons can no longer be
                // clicked.
                mBinding.webMore.setVisibility(View.GONE);
                mBinding.webImgMore.setVisibility(View.GONE);
            }
        });
        webView.registerHandler("H5_getDefaultNightMode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "=======================H5_getDefaultNightMode========================");
                //1 白天 2 黑夜
                if (SystemUtils.getInstance().isWhite()) {
                    function.onCallBack("1");
                } else {
                    function.onCallBack("2");
                }
            }
        });
    }

    /**
     * Requests the given permissions. On success it builds the three-argument presenter and starts
     * recording. On refusal it only shows a toast.
     */
    private void requestPermission(String... perm) {
        AndPermissionUtils.requestPermission(mContext, new AndPermissionListener() {
            @Override
            public void PermissionSuccess(List<String> permissions) {
                mPresenter = new MainPresenter(HuYuWebActivity.this, HuYuWebActivity.this, HuYuWebActivity.this);
                mPresenter.init();
                mPresenter.startRecord();
            }

            @Override
            public void PermissionFailure(List<String> permissions) {
                ToastUtils.showToast("权限未开启");
            }
        }, perm);
    }

    private void test() {
        // Calls the page's "test" handler with the "id" extra and logs the page's reply.
        mBinding.webView.callHandler("test", getIntent().getStringExtra("id"), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.e(getTAG(), "callHandler = " + data);
            }
        });
    }

    @Override
    public void initListener() {
        // Registers the four bar buttons for onClick, then the scroll listener that changes the
        // bar's look.
        setOnClick(R.id.web_back, R.id.web_close, R.id.webMore, R.id.webImgMore);
        mBinding.webView.setOnScrollChangeListener(new MBridgeWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Once the page scrolls 46 dp, the same as the bar height, the unpinned bar turns
                // white with dark content. On a density-3 screen that is at t >= 138 px.
                if (!isShowTitle && t >= DpUtils.dip2px(HuYuWebActivity.this, 46)) {
                    mBinding.webTitle.setVisibility(View.VISIBLE);
                    mBinding.webBack.setImageResource(R.mipmap.hy_back_black_icon);
                    mBinding.webTitle.setTextColor(getResources().getColor(R.color.color_666));
                    mBinding.webMore.setTextColor(getResources().getColor(R.color.color_666));
                    web_title_layout.setBackgroundColor(getResources().getColor(R.color.white));
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // When the view reports the page top, the unpinned bar goes back to transparent
                // with its title hidden, undoing onScrollChanged.
                if (!isShowTitle) {
                    web_title_layout.setBackgroundColor(Color.TRANSPARENT);
                    mBinding.webTitle.setVisibility(View.GONE);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

        });
    }

    public void setWebViewConfig(WebView webView, Context activity) {
        // A null WebView leaves everything unchanged.
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        // JavaScript must be on for the bridge handlers and callHandler calls to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCachePath(activity.getFilesDir().getAbsolutePath() + "/cache/");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 8 * 1024 * 1024 is 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache, so pages are
        // always fetched fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A text zoom of 100 keeps page text independent of the system font-size setting.
        webSettings.setTextZoom(100);
        // Works with JavaScriptCanOpenWindowsAutomatically, so a page script opening a window is
        // reported to the chrome client instead of being blocked.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // This later call sets the mixed-content mode that stays in effect: compatibility
            // mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }


    /**
     * Turns an intent-scheme URL into an Intent. Adding BROWSABLE and clearing the component makes
     * the system resolve the target from the intent's action and data, not from a class named in
     * the URL. Parse or launch failures are only printed.
     */
    private void startAliPayActivity(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server creates the order first, and the returned PayInfo is passed to PayHelp. On
     * failure, the server's message is shown as a toast.
     */
    public void exchange(WxPayInfo bean) {
        LogUtils.e(TAG, "exchangeValue = " + bean);
        HttpRequest.getInstance().getCreatePay(this, bean, new HttpCallBack<PayInfo>() {
            @Override
            public void onSuccess(PayInfo bean) {
                //调起微信支付
                PayHelp.pay(mContext, bean);
            }

            @Override
            public void onFail(int status, String msg) {
                //支付失败
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * The server returns the order string, which AliPayHelp uses to start the payment with this
     * activity as the host. Failures show the server message.
     */
    public void getCreateAliPay(WxPayInfo bean) {
        LogUtils.e(TAG, "exchangeValue = " + bean);
        HttpRequest.getInstance().getCreateAliPay(this, bean, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                //支付宝支付
                AliPayHelp.pay(HuYuWebActivity.this, orderInfo);
            }

            @Override
            public void onFail(int status, String msg) {
                //支付失败
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * Same flow as getCreateAliPay, but the order is created by the star-order request.
     */
    public void getCreateStarAliPay(WxPayInfo bean) {
        LogUtils.e(TAG, "exchangeValue = " + bean);
        HttpRequest.getInstance().getCreateStarAliPay(this, bean, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                //支付宝支付
                AliPayHelp.pay(HuYuWebActivity.this, orderInfo);
            }

            @Override
            public void onFail(int status, String msg) {
                //支付失败
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * Left empty because this screen draws no native recording UI. The page shows its own UI.
     */
    @Override
    public void updateCurrentVolume(int volumeNum) {

    }

    @Override
    public void showList(List<File> list) {

    }

    @Override
    public void showRecordingTipView() {

    }

    @Override
    public void hideTipView() {

    }

    @Override
    public void showNormalTipView() {

    }

    @Override
    public void showTimeOutTipView(int timeOut) {

    }

    @Override
    public void showRecordTooShortTipView() {

    }

    @Override
    public void showCancelTipView() {

    }

    @Override
    public void startPlayAnim(int vocieLength) {

    }

    @Override
    public void stopPlayAnim() {

    }

    /**
     * A recording of 5 or more is uploaded only if the file exists, and the page's answer then
     * comes from qinIuUpLoad. A shorter one gets a status 0 reply and the file is deleted. For
     * example, duration 3 is rejected and its file removed. A missing file at duration 5 or more
     * sends no reply.
     */
    @Override
    public void onRequest(Uri file, int duration) {
        try {
            File tempFile = new File(file.getPath());
            if (duration >= 5) {
                if (tempFile.exists()) {
                    LogUtils.e(TAG, "getAbsolutePath = " + tempFile.getAbsolutePath());
                    qinIuUpLoad(tempFile, duration);
                }
            } else {
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(0);
                mInfo.setMsg("时间不能小于五秒");
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(mInfo));
                }
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void qinIuUpLoad(File tempFile, final int duration) {
        // An empty token means getQiNiuToken has not finished or has failed. The page gets a
        // status 0 reply instead of an upload attempt.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("上传获取token失败");
            HuYuWebInfo mInfo = new HuYuWebInfo();
            mInfo.setStatus(0);
            mInfo.setMsg("上传获取token失败");
            if (endRecordListener != null) {
                endRecordListener.onCallBack(new Gson().toJson(mInfo));
            }
            return;
        }
        QinIuUtils.qinIuUpLoad(tempFile, qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String key) {
                LogUtils.e(TAG, "upLoadSuccess = " + qiNiuCdnUrl + key);
                HuYuWebInfo mInfo = new HuYuWebInfo();
                mInfo.setStatus(1);
                mInfo.setMsg("上传成功");
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // Only the storage key is returned as audioURL. The page receives the key alone,
                // without the CDN address the log line adds.
                webData.setAudioURL(key);
                webData.setAudioDuration(duration);
                mInfo.setData(webData);
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(mInfo));
                }
            }

            @Override
            public void upLoadFail(String error) {
                //上传失败
                HuYuWebInfo mInfo = new HuYuWebInfo();
                // On failure, the page gets status 0 and the error is only logged.
                mInfo.setStatus(0);
                mInfo.setMsg("上传音频失败");
                if (endRecordListener != null) {
                    endRecordListener.onCallBack(new Gson().toJson(mInfo));
                }
                LogUtils.e(TAG, "upLoadFail = " + error);
            }
        });
    }


    /**
     * Runs once from initData, and nothing here fetches the token again. A failed request leaves
     * qiNiuToken as it was, so later uploads stop at the empty-token check.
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
            public void onFail(int status, String msg) {
            }
        });
    }

    /**
     * Uploads any existing finished file with duration 0. Unlike onRequest, there is no
     * minimum-length check.
     */
    @Override
    public void onFinish(File tempFile) {
        try {
            if (tempFile.exists()) {
                LogUtils.e(TAG, "getAbsolutePath = " + tempFile.getAbsolutePath());
                qinIuUpLoad(tempFile, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the system dimension resource for the status bar and returns its size in pixels, or
     * 0 when the resource is not found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;

        // An identifier of 0 means the resource does not exist, which is why only positive ids are
        // read.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        LogUtils.e(TAG, "result = " + result);
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
