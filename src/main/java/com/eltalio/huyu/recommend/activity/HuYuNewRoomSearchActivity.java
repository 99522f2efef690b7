/*
 * Search screen with two tabs, a room search fragment and a user search fragment, paged by a
 * ViewPager that is bound to a SlidingTabLayout. The typed text goes out on the default EventBus
 * as Event.EventInfo. Every edit posts code 1 with the current text, or an empty string once the
 * field is cleared. The search key or the search button posts code 0 with the trimmed keyword, but
 * only when it is not blank. The activity registers itself for events in initView, though its own
 * handler does nothing.
 */
package com.eltalio.huyu.recommend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.recommend.fragment.HuYuRoomSearchFragment;
import com.eltalio.huyu.recommend.fragment.HuYuUserSearchFragment;
import com.eltalio.huyu.rongIM.model.Event;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间搜索
 */
public class HuYuNewRoomSearchActivity extends BaseLibActivity {

    private ViewPager searchViewPager;
    private SlidingTabLayout slidingTabLayout;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private EditText editSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_room_search;
    }

    @Override
    public void initView() {
        initImmersionBar();
        // The class declares a @Subscribe method at the end, which EventBus requires of any object
        // it registers.
        registerEvent();
        searchViewPager = (ViewPager) findViewById(R.id.searchViewPager);
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
        editSearch = (EditText) findViewById(R.id.editSearch);
        setOnClick(R.id.ivBackReturn, R.id.tvSearchText);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Titles and fragments are appended in the same order, so tab i is labelled for fragment
        // i.
        mTitles.add("房间");
        mTitles.add("用户");
        mFragments.add(new HuYuRoomSearchFragment());
        mFragments.add(new HuYuUserSearchFragment());
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        searchViewPager.setAdapter(homePageAdapter);
        slidingTabLayout.setViewPager(searchViewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The IME search action runs searchInfo and returns true to consume it; other actions
        // return false so the default handling still runs.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /**
                 * 判断是否是搜索键
                 */
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /**
                     * 执行查询操作
                     */
                    searchInfo();
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posts the raw, untrimmed text on each change, so typing "ab" posts code 1 with
                // "a" and then with "ab".
                if (editable.toString() != null && editable.toString().length() > 0) {
                    EventBus.getDefault().post(new Event.EventInfo(1, editable.toString()));
                } else {
                    // Clearing the field still posts an event, carrying an empty string.
                    EventBus.getDefault().post(new Event.EventInfo(1, ""));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackReturn:
                finish();
                break;
            case R.id.tvSearchText:
                searchInfo();
                break;
            default:
                break;
        }
    }


    public void searchInfo() {
        // Trimming means "  " counts as empty and triggers the toast, while "abc " posts code 0
        // with "abc".
        String keyWords = editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyWords)) {
            // Nothing is posted in this case, so subscribers never receive a blank code 0 search.
            ToastUtils.showToast("关键字不能为空哦");
        } else {
            EventBus.getDefault().post(new Event.EventInfo(0, keyWords));
        }
    }

    /**
     * Runs on the main thread for any EventInfo posted on the default bus, including this
     * activity's own posts; the empty body leaves them unused here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo eventInfo) {

    }
}
