/*
 * Shared base for the app's fragments. onCreateView builds rootView through the overridable
 * setContent. onActivityCreated then runs init, initView, initData and initListener in that order,
 * so each hook can rely on rootView and mContext. The class also offers view lookup, click wiring,
 * a reusable loading dialog and EventBus registration released in onDestroy. It also runs a
 * create-room flow driven by the permission code cached in CacheManager.
 */
package com.eltalio.huyu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.LoadProgressDialog;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.activity.HuYuMyRoomActivity;
import com.eltalio.huyu.mine.activity.HuYuVerifiedActivity;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.mine.dialog.HuYuUserVerifiedDialog;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLibFragment<C extends ViewDataBinding> extends SupportFragment implements View.OnClickListener {

    /**
     * This field is static, so the last click time is shared by every fragment instance.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 500;
    public String TAG = getClass().getSimpleName();

    public String getTAG() {
        return TAG;
    }

    /**
     * mContext is set in onAttach, so the host activity must be a BaseLibActivity or the cast
     * fails.
     */
    public BaseLibActivity mContext;

    public View rootView;//布局

    // 加载框.
    protected LoadProgressDialog progressDialog;

    // 分页搜索
    protected int currentPage = 1;
    /**
     * Pages hold 20 items each, currentPage counts from 1, and totalPage stays 0 until a subclass
     * sets it.
     */
    protected int pageNumber = 20;
    protected int totalPage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = ((BaseLibActivity) getActivity());
        TAG = getClass().getSimpleName();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setContent must assign rootView, because onCreateView returns whatever setContent left
        // there. The data-binding subclass overrides setContent to inflate through
        // DataBindingUtil.
        setContent(inflater, container);
        return rootView;
    }
    public void setContent(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated with no parent, so the layout_ attributes on the root element are
        // not applied.
        rootView = View.inflate(mContext,
                getLayoutId(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These hooks run after the host activity is created, so mContext and rootView are both
        // set by then.
        init();

        initView();

        initData();

        initListener();
    }

    /**
     * 设置页面的layout
     *
     * @return layout
     */
    public abstract int getLayoutId();


    /**
     * 初始化数据
     */
    public void init() {
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0f)
                .init();
    }

    /**
     * 初始化布局等
     */
    public void initView() {
    }

    /**
     * 给view设置数据
     */
    public void initData() {
    }

    public void initListener() {
    }

    /**
     * The lookup searches only rootView, so it works only after onCreateView. The generic return
     * lets callers assign to any View type, and a wrong type fails with ClassCastException at the
     * call site.
     */
    public <E extends View> E get(int id) {
        return (E) rootView.findViewById(id);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onClick(View v) {
        // The time is recorded only when more than 500 ms have passed since the last recorded
        // click. For example, clicks at t, t+300 and t+700 ms leave the stored time at t, t, then
        // t+700.
        if (System.currentTimeMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * Every id must exist in rootView, and each view found sends its clicks to this fragment's
     * onClick.
     */
    public void setOnClick(int... ids) {
        for (int i = 0; i < ids.length; i++) {
            View view = get(ids[i]);
            view.setOnClickListener(this);
        }
    }

    public int getBaseColor(int colorId){
        return mContext.getResources().getColor(colorId);
    }

    public void initEventBus(){
        // The registration check makes repeated calls harmless, and onDestroy unregisters with the
        // same check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    public void createRoom() {
        // Code 0 shows a level-too-low toast, 1 opens HyCreateRoomActivity in create mode, 2 opens
        // the user's room, and 3 asks for identity verification. Any other code does nothing.
        switch (CacheManager.getInstance().getCreateRoomPermission()) {
            // 0：不显示，1：去创建，2：去我的房间，3：去认证
            case 0:
                ToastUtil.showToast(getContext(), "您等级不够");
                break;
            case 1:
                // 创建房间
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);//类型 1-创建，2-修改
                startActivity(HyCreateRoomActivity.class, bundle);
                break;
            case 2:
                //我的房间
                HuYuMyRoomActivity.newInstance(getActivity(),CacheManager.getInstance().getCreateRoomPermission());
                break;
            case 3:
                // 去实名认证
                showCreateRoomDialog();
                break;
        }
    }

    public void createRoomImage(ImageView iconImage) {
        // Codes 0, 1 and 3 show the create button and code 2 shows the my-room button, matching
        // where createRoom sends each code. Other codes leave the image unchanged.
        switch (CacheManager.getInstance().getCreateRoomPermission()) {
            // 0：不显示，1：去创建，2：去我的房间，3：去认证
            case 0:
                iconImage.setImageResource(R.mipmap.hy_establish_btn);
                break;
            case 1:
                iconImage.setImageResource(R.mipmap.hy_establish_btn);
                // 创建房间
                break;
            case 2:
                //我的房间
                iconImage.setImageResource(R.mipmap.hy_my_btn);
                break;
            case 3:
                // 去实名认证
                iconImage.setImageResource(R.mipmap.hy_establish_btn);
                break;
        }
    }

    private void showCreateRoomDialog() {
        HuYuUserVerifiedDialog huYuUserVerifiedDialog = new HuYuUserVerifiedDialog(getContext());
        // The verify button's listener opens HuYuVerifiedActivity through this fragment's
        // startActivity.
        huYuUserVerifiedDialog.show();
        huYuUserVerifiedDialog.setOnVerifiedButtonClickListener(new HuYuUserVerifiedDialog.OnVerifiedButtonClickListener() {
            @Override
            public void onGoToVerified() {
                // 去实名
                startActivity(HuYuVerifiedActivity.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any loading dialog still showing is dismissed so it does not outlive the fragment, and
        // then the ImmersionBar state and the EventBus registration are released.
        dismissLoadDialog();
        ImmersionBar.destroy(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void startActivity(Class cls) {
        startActivity(cls, null);
    }

    /**
     * 跳转
     *
     * @param cls
     * @param bundle
     */
    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 加载对话框
     */
    public LoadProgressDialog showLoadDialog() {
        return showLoadDialog("");
    }

    /**
     * 加载对话框
     */
    public LoadProgressDialog showLoadDialog(String msg) {
        // Only the first call builds the dialog, using msg, or the Loading string when msg is
        // empty. Later calls reuse that dialog and ignore msg, showing it again only if it is
        // hidden.
        if (progressDialog == null) {
            progressDialog = new LoadProgressDialog(mContext);
            if (TextUtils.isEmpty(msg)) {
                // The field is replaced with the dialog that createLoadingDialog returns.
                progressDialog = progressDialog.createLoadingDialog(mContext.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(msg);
            }
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    public void dismissLoadDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // The loading animation is stopped before dismissing, and the dialog is kept for
            // showLoadDialog to reuse.
            progressDialog.stopAnimator();
            progressDialog.dismiss();
        }
    }

    public void showRechargeDialog(){
        HuYuHitCenterDialog huYuHitCenterDialog = new HuYuHitCenterDialog(mContext);
        huYuHitCenterDialog.setDialogTitle("星钻不足，请先充值！");
        huYuHitCenterDialog.setDetermineText("去充值");
        huYuHitCenterDialog.show();
        // Confirm opens HuYuWebActivity with page value 12, and the cancel callback does nothing
        // here.
        huYuHitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                HuYuWebActivity.start(mContext,12);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }
}
