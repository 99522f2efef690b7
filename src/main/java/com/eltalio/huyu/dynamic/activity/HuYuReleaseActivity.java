/*
 * Screen for composing a post with text, up to nine images and up to three topics. initView wires
 * the image grid and the topic list. initData asks the server for an upload token and for the
 * topic list, and marks the topic whose id arrived in the intent. Images come back from the picker
 * in onActivityResult. On submit, each selected image is uploaded on its own, and submitDynamic
 * runs only from the upload callback that brings the count of uploaded URLs up to the count of
 * selected images; with no images it runs straight away. After the server replies, a status of 1
 * posts a sticky refresh event, and both outcomes end with an ActivityManager finishActivity call.
 */
package com.eltalio.huyu.dynamic.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.adapter.NineGridItemListAdapter;
import com.eltalio.base_library.callback.OnNineGridItemClickListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.permission.AndPermissionListener;
import com.eltalio.base_library.permission.AndPermissionUtils;
import com.eltalio.base_library.pictureSelect.PictureSelectorUtils;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.SplitUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.widget.FullyGridLayoutManager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuAutoLineFeedLayoutManager;
import com.eltalio.huyu.dynamic.adapter.HuYuSpeakReleaseAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.eltalio.huyu.dynamic.bean.HuYuReceiveSendDynamicBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态
 */
public class HuYuReleaseActivity extends BaseLibActivity implements View.OnClickListener {

    /**
     * Caps both the grid's selectable slots and the picker's selection count.
     */
    public static final int MAX_NUM = 9;

    private RecyclerView rvReleaseImage, rvReleaseSpeak;

    private TextView tvDynamicSubmit;

    private EditText etReleaseInfo;

    private NineGridItemListAdapter nineGridItemListAdapter;

    /**
     * Replaced wholesale by each picker result. Its size is the target that upload completion is
     * measured against.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Collects uploaded image URLs. It is cleared before each submit and when the add button is
     * tapped, so URLs from an earlier attempt don't count toward the total.
     */
    private List<String> qinIuImages = new ArrayList<>();

    /**
     * qiNiuToken and qiNiuCdnUrl stay null until getQiNiuToken succeeds. While the token is empty,
     * every upload is refused.
     */
    private String qiNiuToken, qiNiuCdnUrl, backGroundUrlList;

    private String info = "";
    private String topicIds;
    private HuYuSpeakReleaseAdapter hotSpeakAdapter;
    private List<HuYuHotSpeakBean> hotSpeakList = new ArrayList<>();
    //传递过来的
    private int id;

    @Override
    public void initView() {
        // The default -1 is stored when no topic id was passed. It then preselects only a topic
        // whose id is actually -1.
        id = getIntent().getIntExtra("topicId",-1);

        initImmersionBar();

        rvReleaseImage = (RecyclerView) findViewById(R.id.rvReleaseImage);
        rvReleaseSpeak = (RecyclerView) findViewById(R.id.rvReleaseSpeak);

        tvDynamicSubmit = (TextView) findViewById(R.id.tvDynamicSubmit);

        etReleaseInfo = (EditText) findViewById(R.id.etReleaseInfo);

        tvDynamicSubmit.setOnClickListener(this);

        // Three columns, so nine images fill a 3 by 3 grid.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);

        nineGridItemListAdapter = new NineGridItemListAdapter(mContext);

        rvReleaseImage.setLayoutManager(layoutManager);

        rvReleaseImage.setAdapter(nineGridItemListAdapter);

        //最多选择九张
        nineGridItemListAdapter.setSelectMax(MAX_NUM);

        nineGridItemListAdapter.setOnNineGridItemClickListener(new OnNineGridItemClickListener() {
            @Override
            public void onAddPictureClick() {
                if (!qinIuImages.isEmpty()) {
                    qinIuImages.clear();
                }
                // From API 23 on, camera and storage access are requested at runtime first. Below
                // that, the picker opens directly with the same arguments.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    PictureSelectorUtils.selectImageOfMore(mContext, MAX_NUM, false, selectList);
                }
            }

            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onItemClickDelete(int position, List<LocalMedia> list) {

            }

        });
        hotSpeakAdapter = new HuYuSpeakReleaseAdapter(mContext);
        HuYuAutoLineFeedLayoutManager cl = new HuYuAutoLineFeedLayoutManager();
        rvReleaseSpeak.setLayoutManager(cl);
        rvReleaseSpeak.setAdapter(hotSpeakAdapter);

        hotSpeakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the topics already selected before this tap, so the cap is checked
                // against the state before the toggle.
                int i = 0;
                for (int j = 0; j < hotSpeakList.size(); j++) {
                    if (hotSpeakList.get(j).isSelect()) {
                        i = i + 1;
                    }

                }
                // Tapping a selected topic always deselects it. An unselected one is selected only
                // while fewer than 3 are selected. For example, with 3 selected, a fourth tap only
                // shows the limit toast.
                if (hotSpeakList.get(position).isSelect()) {
                    hotSpeakList.get(position).setSelect(false);
                } else {
                    if (i < 3) {
                        hotSpeakList.get(position).setSelect(true);
                    } else {
                        ToastUtil.showToast(mContext, "话题最多选择3个！");
                    }
                }
                // A full refresh redraws every checked state, because the loop can't tell which
                // rows changed.
                hotSpeakAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestPermission(String... permissions) {
        // When permission is granted, the picker opens exactly as on the pre-23 path. When it is
        // denied, a toast is shown and nothing else changes.
        AndPermissionUtils.requestPermission(mContext, new AndPermissionListener() {
            @Override
            public void PermissionSuccess(List<String> permissions) {
                PictureSelectorUtils.selectImageOfMore(mContext, MAX_NUM, false, selectList);
            }

            @Override
            public void PermissionFailure(List<String> permissions) {
                ToastUtils.showToast("访问权限未开启");
            }
        }, permissions);
    }


    private void setHotSpeakInfo() {
        HttpRequest.getInstance().hotSpeakList(this, new HttpCallBack<List<HuYuHotSpeakBean>>() {
            @Override
            public void onSuccess(List<HuYuHotSpeakBean> bean) {
                // A null or empty response leaves the current topics and adapter untouched.
                if (bean != null && !bean.isEmpty()) {
                    hotSpeakList.clear();
                    hotSpeakList.addAll(bean);
                    for (int i = 0; i < hotSpeakList.size(); i++) {
                        // Marks the topic whose id matches the one from the intent, so it starts
                        // checked.
                        if (hotSpeakList.get(i).getId() == id){
                            hotSpeakList.get(i).setSelect(true);
                        }
                    }

                    // The adapter receives the same list object that the click handler and
                    // submitDynamic read, so selection flags set in either place show up in both.
                    hotSpeakAdapter.setNewData(hotSpeakList);
                }
            }


            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void initData() {
        // The two requests run independently. If submit is pressed with images before the token
        // arrives, each upload is refused with a toast.
        getQiNiuToken();
        setHotSpeakInfo();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and simply finishes the screen, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void killActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDynamicSubmit) {
            info = etReleaseInfo.getText().toString();
            // Only empty text is rejected. Whitespace-only text passes, and toString never returns
            // null.
            if (info == null || info.length() <= 0) {
                ToastUtil.showToast(mContext, "内容不能为空哦");
                return;
            }
            // Submission isn't triggered here. It fires from the upload callback once every image
            // has reported success.
            if (selectList.size() > 0) {
                qinIuImages.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    qinIuUpLoad(PictureSelectorUtils.getPhotoPath(selectList.get(i)));
                }
            } else {
                // With no images, the post is sent at once with an empty URL string.
                submitDynamic("");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code the picker results arrive with. Any other code is ignored.
        switch (requestCode) {
            // 图片选择返回
            case 188:
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    // Only a non-empty result replaces the grid's data.
                    nineGridItemListAdapter.setNewDataList(selectList);
                }
                break;
            default:
                break;
        }
    }

    //获取七牛云token
    private void getQiNiuToken() {
        HttpRequest.getInstance().getQiNiuYunBean(HuYuReleaseActivity.this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean bean) {
                // A null response leaves the token null, so later uploads are refused.
                if (bean != null) {
                    qiNiuToken = bean.getToken();
                    qiNiuCdnUrl = bean.getAddress();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    //上传图片到qiniu
    private void qinIuUpLoad(String picUrl) {
        // The check runs once per image, so a missing token shows one toast for each selected
        // image.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("上传获取token失败");
            return;
        }
        QinIuUtils.qinIuUpLoad(picUrl, qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                // URLs are appended in the order the success callbacks arrive, which may differ
                // from the selection order.
                qinIuImages.add(url);
                //如果全部图片上传则调用接口
                if (qinIuImages.size() == selectList.size()) {
                    // Joins the uploaded URLs into one string with SplitUtils, the same helper
                    // used for the topic ids.
                    backGroundUrlList = SplitUtils.getStringTextId(qinIuImages);
                    if (qinIuImages.size() == selectList.size()) {
                        submitDynamic(backGroundUrlList);
                    }
                }
            }

            @Override
            public void upLoadFail(String message) {
                ToastUtils.showToast("图片上传失败:" + message);
            }
        });

    }

    //发布
    private void submitDynamic(String urlList) {
        //选中的话题
        List<String> topicList = new ArrayList<>();
        // Reads the selection flags straight from hotSpeakList, the list the adapter displays, and
        // turns each selected id into a string.
        for (int i = 0; i < hotSpeakList.size(); i++) {
            if (hotSpeakList.get(i).isSelect()) {
                topicList.add(hotSpeakList.get(i).getId() + "");
            }
        }
        if (topicList.size() > 0) {
            topicIds = SplitUtils.getStringTextId(topicList);
        } else {
            // With no topics selected, an empty string is sent instead of null.
            topicIds = "";
        }
        showLoadDialog();
        HttpRequest.getInstance().submitDynamic(this, urlList, info, topicIds, new HttpCallBack<HuYuReceiveSendDynamicBean>() {
            @Override
            public void onSuccess(HuYuReceiveSendDynamicBean bean) {
                // Status 1 posts a sticky Event.EventInfo with code 2, so a receiver that
                // registers later still gets it. Any other status shows the under-review toast.
                if (bean != null && bean.getStatus() == 1) {
                    //发布成功 强制刷新动态列表
                    EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));

                    dismissLoadDialog();
                    ToastUtils.showCustomToast(mContext, "发布成功！");
                } else {
                    ToastUtils.showCustomToast(mContext, "内容审核中~");
                }
                // Runs for both status outcomes, but not when the request fails.
                ActivityManager.getAppInstance().finishActivity();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }
}
