/*
 * Runs the profile-completion step after login. The user fills in nickname, gender, birthday and
 * avatar on one screen, then picks interest labels on a second. The collected values are then
 * posted, and an IM connection follows. The integer layoutType picks the screen shown;
 * changeUiFromLayoutType toggles views for it and starts the network loads that screen needs,
 * while onClick checks the current screen before moving on. Values gather in the shared
 * SubmitUserInfo as the user acts, so the final post relies on the first screen having passed its
 * checks. The storage token fetched at start must be present before any picked photo can be
 * uploaded.
 */
package com.eltalio.huyu.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.permission.AndPermissionListener;
import com.eltalio.base_library.permission.AndPermissionUtils;
import com.eltalio.base_library.pickerview.PickerViewTimeUtils;
import com.eltalio.base_library.pictureSelect.PictureSelectorUtils;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.ZodiacUtil;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityEditNickNameBinding;
import com.eltalio.huyu.dialog.ChooseBirthdayDialog;
import com.eltalio.huyu.dynamic.adapter.HuYuAutoLineFeedLayoutManager;
import com.eltalio.huyu.dynamic.bean.HuYuCheckNameBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.login.adapter.HuYuSelectInterestAdapter;
import com.eltalio.huyu.login.callback.OnLabelSelectListener;
import com.eltalio.huyu.login.callback.OnUserAvatarClickListener;
import com.eltalio.huyu.login.model.DefaultImageList;
import com.eltalio.huyu.login.model.LabelList;
import com.eltalio.huyu.login.model.SubmitUserInfo;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.recommend.callback.OnHitBottomClickListener;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the gender radio, avatar click and label selection callbacks so those views report
 * straight into this activity's fields.
 */
public class HuYuEditNickNameActivity extends BaseBindActivity<ActivityEditNickNameBinding>
        implements RadioGroup.OnCheckedChangeListener, OnUserAvatarClickListener, OnLabelSelectListener {

    private static final String TAG = "EditNickNameActivity";

    //通用布局编辑性别
    public static final int LAYOUT_TYPE_SEX = 1;
    //编辑生日
    public static final int LAYOUT_TYPE_BIRTHDAY = 2;
    //编辑头像
    public static final int LAYOUT_TYPE_AVATAR = 3;
    //编辑昵称
    public static final int LAYOUT_TYPE_NICKNAME = 4;
    //选择兴趣
    public static final int LAYOUT_TYPE_INTEREST = 5;

    /**
     * Current screen. It begins on the combined nickname, gender, birthday and avatar screen, and
     * onClick and the back button move it between that screen and LAYOUT_TYPE_INTEREST.
     */
    private int layoutType = LAYOUT_TYPE_BIRTHDAY;

    //性别
    private String gender;

    //生日
    private String dataTime;

    /**
     * Token and address prefix from getQiNiuToken. The upload refuses to run while the token is
     * empty, and the prefix is joined in front of each uploaded key.
     */
    private String qiNiuToken;
    private String qiNiuCdnUrl;

    //默认头像列表
    private List<DefaultImageList> defaultImageList = new ArrayList<>();

    //兴趣标签列表
    private List<LabelList> labelLists = new ArrayList<>();

    //提交用户信息
    private SubmitUserInfo submitUserInfo = new SubmitUserInfo();

    //选择头像
    private String profilePictureKey;

    /**
     * Index into defaultImageList of the default avatar on show. It wraps to 0 when it reaches the
     * list size and is reset to 0 when a new list arrives.
     */
    private int headerPos = 0;

    //标签
    private String labels;

    /**
     * Count of selected labels as last reported by the adapter, or 1 after the first label is
     * preselected. The next step accepts only 1 to 3.
     */
    private int labelSize;

    private HuYuSelectInterestAdapter selectInterestAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void initView() {
        // Back closes the activity from the first screen and returns from the interest screen to
        // the first; the other layout types are ignored here.
        mBinding.editNickBack.getmBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (layoutType) {
                    case LAYOUT_TYPE_BIRTHDAY:
                        finish();
                        break;
                    //选择头像，昵称界面返回
                    case LAYOUT_TYPE_INTEREST:
                        // Re-entering the first screen reruns its setup, so the birthday resets to
                        // today and a fresh default name and avatar list are requested.
                        layoutType = LAYOUT_TYPE_BIRTHDAY;
                        changeUiFromLayoutType(layoutType);
                        break;
                }
            }
        });
        setOnClick(R.id.tvNextStep);
        setOnClick(R.id.editUserAvatar);
        setOnClick(R.id.editHeader);
        setOnClick(R.id.imgRefreshName);
        setOnClick(R.id.imgSelectBirthday);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {
        changeUiFromLayoutType(layoutType);
        mBinding.rgUserGenderLayout.setOnCheckedChangeListener(this::onCheckedChanged);
        // Fetched once on start, so the token is normally ready by the time the user picks a
        // photo; if the fetch failed, qinIuUpLoad shows an error instead of uploading.
        getQiNiuToken();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNextStep) {
            switch (layoutType) {
                case LAYOUT_TYPE_SEX:
                    if (TextUtils.isEmpty(gender)) {
                        ToastUtils.showToast("请先选择性别哦");
                        return;
                    }
                    layoutType = LAYOUT_TYPE_BIRTHDAY;
                    changeUiFromLayoutType(layoutType);
                    break;

                case LAYOUT_TYPE_AVATAR:

                    // On the avatar type the next button only cancels an open time picker and does
                    // not change the screen.
                    PickerViewTimeUtils.cancel();

                    break;

                //提交用户信息
                case LAYOUT_TYPE_INTEREST:

                    // For example, 4 selections stop here and 0 selections also stop, so only 1, 2
                    // or 3 labels reach the submit.
                    if (labelSize > 3) {
                        ToastUtils.showToast("最多选三项哦");
                        return;
                    } else if (labelSize == 0) {
                        ToastUtils.showToast("请选择标签");
                        return;
                    }

                    submitUserInfo.setLabels(labels);
                    submitUserMessageData();
                    break;
                case LAYOUT_TYPE_BIRTHDAY:

                    // Checks run in order: nickname present, nickname length, gender chosen, then
                    // avatar chosen; the first failure shows a toast and stays on the screen.
                    String nickName = mBinding.editNickName.getText().toString();

                    String invitationCode = mBinding.etInvitation.getText().toString();

                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtils.showToast("请输入昵称");
                        return;
                    }

                    // Length counts Java chars, so a 1-char name or a 16-char name fails and 2
                    // through 15 pass.
                    if (nickName.length() < 2 || nickName.length() > 15) {
                        ToastUtils.showToast("昵称格式错误");
                        return;
                    }

                    if (TextUtils.isEmpty(gender)) {
                        ToastUtils.showToast("请先选择性别哦");
                        return;
                    }

                    if (TextUtils.isEmpty(invitationCode)) {
                        invitationCode = "";
                    }

                    // profilePictureKey is set either by a default avatar in refreshHeader or by a
                    // finished upload; until one of these happens the user cannot go on.
                    if (TextUtils.isEmpty(profilePictureKey)) {
                        ToastUtils.showToast("请选择合适的图像哦");
                        return;
                    }

                    submitUserInfo.setProfilePictureKey(profilePictureKey);
                    // Moving to the interest screen waits for the server's name check; birthday,
                    // constellation and gender are already stored in submitUserInfo by this point.
                    checkName(nickName, invitationCode);

                    break;
            }
        }
        //显示下一张头像
        else if (v.getId() == R.id.editUserAvatar) {

            // Example with 3 default avatars: headerPos 2 becomes 3, wraps to 0, and the first
            // avatar shows again. With an empty list the index keeps growing, but the next loaded
            // list resets it to 0.
            headerPos++;

            if (defaultImageList != null && defaultImageList.size() > 0) {

                if (headerPos >= defaultImageList.size()) {
                    headerPos = 0;
                }
                refreshHeader();

            }


        }
        //更换头像
        else if (v.getId() == R.id.editHeader) {
            // Runtime permission grants are requested from Android 6.0 up; older versions open the
            // picker directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Request code 555 is the one onActivityResult matches to receive the picked
                // image.
                PictureSelectorUtils.selectImageOfOne(mContext, 555, false);
            }
        }
        //获取默认昵称
        else if (v.getId() == R.id.imgRefreshName) {
            getDefaultName();
        }
        //选择生日时间
        else if (v.getId() == R.id.imgSelectBirthday) {
            showBirthdayDialog();
        }
    }

    private void checkName(String userName, String invitationCode) {
        // The code is stored before the request, so each attempt overwrites it with the latest
        // field value, even when the check later fails.
        submitUserInfo.setBindingCode(invitationCode);
        showLoadDialog();
        HttpRequest.getInstance().checkName(this, userName, new HttpCallBack<HuYuCheckNameBean>() {
            @Override
            public void onSuccess(HuYuCheckNameBean data) {
                dismissLoadDialog();
                // On a true status the nickname is stored through setAvatar, which
                // submitUserMessageData later sends under the avatar key. A false status keeps the
                // user on this screen.
                if (data.isStatus()) {
                    submitUserInfo.setAvatar(userName);
                    layoutType = LAYOUT_TYPE_INTEREST;
                    changeUiFromLayoutType(layoutType);
                    KeyboardUtils.hideSoftInput(mContext);
                } else {
                    ToastUtil.showToast(mContext, "用户昵称已存在，请重新修改！");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }


    private void submitUserMessageData() {

        // Each key takes the value last stored in submitUserInfo by the earlier screens and
        // listeners.
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar", submitUserInfo.getAvatar());
        map.put("birthday", submitUserInfo.getBirthday());
        map.put("constellation", submitUserInfo.getConstellation());
        map.put("gender", submitUserInfo.getGender());
        map.put("labels", submitUserInfo.getLabels());
        map.put("profilePictureKey", submitUserInfo.getProfilePictureKey());
        map.put("bindingCode", submitUserInfo.getBindingCode());


        showLoadDialog();
        HttpRequest.getInstance().submitUserInfoMessage(this, map, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                //本地存储
                dismissLoadDialog();
                // A null body only closes the dialog, leaving the user on the interest screen with
                // no navigation.
                if (data != null) {
                    IMManager.getInstance().setUserCache(data);
                    connectIM(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.e("errorMsg = " + msg);
                LogUtils.e("errorCode = " + code);
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    //连接融云
    private void connectIM(UserInfo userInfo) {
        // Any earlier IM session is dropped before connecting with the new user's token.
        RongIM.getInstance().disconnect();
        String rongToken = userInfo.getRongToken();
        // With no IM token the flow skips IM and goes on as the IM error path does.
        if (TextUtils.isEmpty(rongToken)) {
            startActivity(MainActivity.class);
            ActivityManager.getAppInstance().finishAllActivity();
            return;
        }
        RongIM.connect(rongToken, 0, new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String userId) {
                ToastUtils.showToast(getString(R.string.login_success));
                LogUtils.e("连接IM Success,userId:" + userId);
                //未进入青少年模式
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    try {
                        SPUtil.put(mContext, "isTeenagersMode", true);
                    } catch (Exception e) {
                        LogUtils.e(TAG, e.toString());
                    }
                    startActivity(MainActivity.class);
                } else {
                    //进入青少年模式
                    HuYuYouthModeActivity.start(mContext, true);
                }
                // Each IM success path clears the activity stack after starting the next screen,
                // so back does not return into this flow.
                ActivityManager.getAppInstance().finishAllActivity();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtils.e("连接IM Error:" + errorCode.getValue());
                // A connection error still lets the user into the main screen, matching the
                // empty-token path above.
                startActivity(MainActivity.class);
                ActivityManager.getAppInstance().finishAllActivity();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    /**
     * Sets view visibility and titles for the given screen and starts that screen's data loads. It
     * runs again on every screen change, so the loads repeat on each entry.
     */
    private void changeUiFromLayoutType(int layoutType) {
        switch (layoutType) {
            case LAYOUT_TYPE_SEX:
                mBinding.tv230.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText("Hi，欢迎来到互遇");
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.llEditSex.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText("只有一次选择性别的机会，我们会根据选择推荐你喜欢的内容,性别选择后不可更改");

                mBinding.llNickNameLayout.setVisibility(View.GONE);
                mBinding.rgUserGenderLayout.setVisibility(View.VISIBLE);
                mBinding.rlBirthdayLayout.setVisibility(View.GONE);

                break;
            //填写生日
            case LAYOUT_TYPE_BIRTHDAY:
                mBinding.tv230.setVisibility(View.GONE);
                mBinding.editNickBack.setTitle("完善资料");
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.tvContent.setVisibility(View.GONE);
                //选择昵称性别进行更改
                mBinding.llNickNameLayout.setVisibility(View.GONE);
                mBinding.rgUserGenderLayout.setVisibility(View.VISIBLE);
                mBinding.selectItemRecyclerView.setVisibility(View.GONE);
                mBinding.rlBirthdayLayout.setVisibility(View.GONE);
                //生日没办法修改
                mBinding.llEditSex.setVisibility(View.GONE);

                // Birthday is reset to today each time this screen is entered, which also
                // recomputes the constellation.
                setUserBirthday(ZodiacUtil.getCurrentDate());

                mBinding.llNickNameLayout.setVisibility(View.VISIBLE);
                // Both loads run on every entry to this screen; the default name replaces any
                // typed nickname when it arrives.
                getUserAvatarList();
                getDefaultName();
                break;
            case LAYOUT_TYPE_AVATAR:
            case LAYOUT_TYPE_INTEREST:
                // The tag request is sent before the adapter below is built; its result replaces
                // the adapter data and preselects the first tag.
                getInterestList();
                mBinding.editNickBack.setTitle("");
                mBinding.tv230.setVisibility(View.VISIBLE);

                mBinding.llEditSex.setVisibility(View.GONE);

                mBinding.tvTitle.setText("选择属于你的兴趣标签");
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText("选择专属标签 遇见心仪的Ta");
                mBinding.llNickNameLayout.setVisibility(View.GONE);
                mBinding.rlBirthdayLayout.setVisibility(View.GONE);
                mBinding.rgUserGenderLayout.setVisibility(View.GONE);
                mBinding.selectItemRecyclerView.setVisibility(View.VISIBLE);

                // A new adapter over the empty labelLists field is made on each entry, so
                // selections from an earlier visit are dropped.
                selectInterestAdapter = new HuYuSelectInterestAdapter(mContext, labelLists);

                selectInterestAdapter.setOnLabelSelectListener(this::labelItemSelect);

                HuYuAutoLineFeedLayoutManager autoLineFeedLayoutManager = new HuYuAutoLineFeedLayoutManager();

                mBinding.selectItemRecyclerView.setLayoutManager(autoLineFeedLayoutManager);

                mBinding.selectItemRecyclerView.setAdapter(selectInterestAdapter);
                break;
            case LAYOUT_TYPE_NICKNAME:
                break;
        }
    }

    private void showBirthdayDialog() {

        // The current dataTime is passed so the dialog can open at the birthday already set.
        ChooseBirthdayDialog dialog = new ChooseBirthdayDialog(mContext, dataTime, new OnHitBottomClickListener() {
            @Override
            public void onChooseClick(String str) {
                setUserBirthday(str);
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    //设置用户生日
    private void setUserBirthday(String dateTime) {
        dataTime = dateTime;
        //根据生日生成对应的星座
        String constellation = ZodiacUtil.date2Constellation(dateTime);
        mBinding.editBirthday.setText(dateTime);
        submitUserInfo.setBirthday(dateTime);
        submitUserInfo.setConstellation(constellation);
    }

    //获取用户头像
    private void getUserAvatarList() {
        HttpRequest.getInstance().getDefaultAvatar(this, new HttpCallBack<List<DefaultImageList>>() {
            @Override
            public void onSuccess(List<DefaultImageList> data) {
                if (data != null && !data.isEmpty()) {
                    // Clearing and refilling keeps the same list instance. A null or empty
                    // response leaves the old list and the current avatar in place.
                    defaultImageList.clear();
                    defaultImageList.addAll(data);
                    headerPos = 0;
                    refreshHeader();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //获取默认昵称
    private void getDefaultName() {
        HttpRequest.getInstance().getDefaultName(this, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Overwrites whatever the nickname field holds, including text the user typed.
                mBinding.editNickName.setText(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //更换头像
    private void refreshHeader() {
        if (defaultImageList != null && defaultImageList.size() > 0) {
            // The picture key of the shown avatar becomes the submitted profilePictureKey,
            // replacing any uploaded photo's URL.
            profilePictureKey = defaultImageList.get(headerPos).getPictureKey();
            GlideUtils.loadUserPhotoForLogin(mContext, defaultImageList.get(headerPos).getPictureKey(), mBinding.editUserAvatar);
        } else {
            mBinding.editUserAvatar.setImageResource(R.mipmap.hy_gender_head_icon);
        }
    }

    //兴趣标签
    private void getInterestList() {
        HttpRequest.getInstance().getDefaultTagList(this, new HttpCallBack<List<LabelList>>() {
            @Override
            public void onSuccess(List<LabelList> data) {
                if (data != null && !data.isEmpty()) {
                    // The first tag is preselected and counted, so the default state already meets
                    // the 1-to-3 rule; for example, a first tag id of 7 makes labels "7".
                    data.get(0).setSelect(true);

                    labelSize = 1;

                    labels = data.get(0).getLabelId() + "";

                    selectInterestAdapter.setNewData(data);
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getQiNiuToken() {
        HttpRequest.getInstance().getQiNiuYunBean(this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean data) {
                if (data != null) {
                    // The bean is also stored through its static setter, besides the token and
                    // address copied into this activity.
                    QiNiuYunBean.setQiNiuInfo(data);
                    qiNiuToken = data.getToken();
                    qiNiuCdnUrl = data.getAddress();
                    LogUtils.e("qiNiuToken received");
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two gender buttons set a value; any other id leaves gender unchanged before it
        // is copied into submitUserInfo.
        switch (checkedId) {
            //性别为男
            case R.id.rbManOfGender:
                gender = "男";
                break;
            //性别为女
            case R.id.rbWomanOfGender:
                gender = "女";
                break;
        }
        submitUserInfo.setGender(gender);
    }

    @Override
    public void onAvatarClick(boolean onChecked, boolean isChecked, String url) {

    }

    @Override
    public void labelItemSelect(int size, String labels) {
        // The adapter reports the total count and the joined labels string, and both replace the
        // preselected defaults from getInterestList.
        labelSize = size;
        this.labels = labels;
    }


    /**
     * 动态 请求权限
     * 请求相机权限和写入读取文件权限
     */
    private void requestPermission(String... permissions) {
        // The picker opens only after the listener reports success; a refusal shows a toast and
        // leaves the avatar unchanged.
        AndPermissionUtils.requestPermission(mContext, new AndPermissionListener() {
            @Override
            public void PermissionSuccess(List<String> permissions) {
                PictureSelectorUtils.selectImageOfOne(mContext, 555, false);
            }

            @Override
            public void PermissionFailure(List<String> permissions) {
                ToastUtils.showToast("访问权限未开启");
            }
        }, permissions);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code is handled. An empty selection returns at once; otherwise
        // the first item's path is uploaded.
        if (requestCode == 555) {
            List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
            if (localList.isEmpty()) {
                return;
            }
            String path = PictureSelectorUtils.getPhotoPath(localList.get(0));
            qinIuUpLoad(path);
        }
    }


    private void qinIuUpLoad(String path) {
        // Without a token no upload is tried, and the current avatar and profilePictureKey stay as
        // they are.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("获取token失败");
            return;
        }

        QinIuUtils.qinIuUpLoad(path, qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                // The returned key is appended to the CDN address, so profilePictureKey holds the
                // joined URL here, unlike the getPictureKey value used for default avatars.
                url = qiNiuCdnUrl + url;

                profilePictureKey = url;
                GlideUtils.loadUserPhotoForLogin(mContext, url, mBinding.editUserAvatar);
            }

            @Override
            public void upLoadFail(String errorMsg) {
                ToastUtils.showToast("图片上传失败:" + errorMsg);
            }
        });
    }

}
