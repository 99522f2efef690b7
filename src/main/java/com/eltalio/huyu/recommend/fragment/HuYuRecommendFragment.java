/*
 * Builds the home recommend screen. initData starts four independent requests that fill a banner,
 * a tab strip with one HuYuRecommendListFragment page per category, a horizontal list of best
 * rooms, and a head-line avatar. The head-line can also arrive as an EventBus event; both paths go
 * through setHeadLines, which may start a countdown that puts the default avatar back when the
 * head-line's time runs out. Pull-to-refresh reloads the banner and best rooms, and either
 * refreshes the visible category page or, if no pages exist yet, requests the categories again.
 * Room clicks are not handled here; they are posted as Event.EventRoomBean on the default
 * EventBus.
 */
package com.eltalio.huyu.recommend.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.RecommendFragmentLayoutBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.publicRoom.view.HuYuPublicRoomActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.recommend.adapter.HuYuRecommendGoodRoomListAdapter;
import com.eltalio.huyu.recommend.model.HomeBestInfo;
import com.eltalio.huyu.recommend.model.HomeCategory;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.util.GlideUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuYuRecommendFragment extends BaseBindFragment<RecommendFragmentLayoutBinding> {
  private static final String TAG = "RecommendFragment";

  /**
   * Pages of the view pager in category order. A page's index here equals its tab and pager
   * position, and refreshData relies on this when it casts the current item to
   * HuYuRecommendListFragment.
   */
  private List<Fragment> mFragments = new ArrayList<>();

  /**
   * Last head-line passed to setHeadLines, possibly null; the avatar click reads it to open that
   * user's homepage.
   */
  private HuYuHeadLineInfo lineInfo;
  /**
   * Countdown subscription for the current head-line. It is kept so that a newer head-line or
   * onDestroyView can cancel the old timer before that timer resets the avatar.
   */
  private Disposable mdDisposable;
  private HuYuRecommendGoodRoomListAdapter recommendGoodRoomListAdapter;
  /**
   * Shared with the best-room adapter through setNewData and read by position in its click
   * listener, so an adapter position and a list index point at the same room.
   */
  private List<HomeBestInfo> bestInfoList;
  private Matcher matcher;

  @Override
  public int getLayoutId() {
    return R.layout.recommend_fragment_layout;
  }

  @Override
  public void init() {
    // The list must exist before getHomeBest's callback clears and refills it.
    bestInfoList = new ArrayList<>();
    initEventBus();
  }

  @Override
  public void initView() {
    initImmersionBar();

    recommendGoodRoomListAdapter = new HuYuRecommendGoodRoomListAdapter(mContext);
    mBinding.recommendGoodRoomRv.setLayoutManager(
        new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mBinding.recommendGoodRoomRv.setAdapter(recommendGoodRoomListAdapter);

    // The barrage animation follows the stored theme flag, which defaults to white mode when
    // nothing was saved.
    if (SPUtils.getBoolean("whiteMode", true)) {
      mBinding.recommendAnimationView.setAnimation("white_danmu.json");
    } else {
      mBinding.recommendAnimationView.setAnimation("black_danmu.json");
    }

    if (!mBinding.recommendAnimationView.isAnimating()) {
      mBinding.recommendAnimationView.playAnimation();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
  }

  @Override
  public void onDestroyView() {
    // Stops the countdown so its completion cannot set an image on the binding of a destroyed
    // view.
    if (mdDisposable != null) {
      mdDisposable.dispose();
    }
    super.onDestroyView();
  }

  /**
   * 沉浸式状态栏
   */
  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this).init();
  }

  /**
   * Runs on the main thread, so setHeadLines can update views directly, the same as on the HTTP
   * callback path.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventHeadLineInfo(Event.EventHeadLineInfo event) {
    setHeadLines(event.getHeadLineInfo());
  }

  /**
   * 获取头条信息
   */
  public void getPublicRoomHeadLine() {
    // A failed request leaves the previous head-line and avatar unchanged.
    HttpRequest.getInstance().getPublicRoomHeadLine(getActivity(), new HttpCallBack<HuYuHeadLineInfo>() {
      @Override
      public void onSuccess(HuYuHeadLineInfo data) {
        setHeadLines(data);
      }

      @Override
      public void onFail(int errCode, String errMsg) {
      }
    });
  }

  private void setHeadLines(HuYuHeadLineInfo data) {
    lineInfo = data;
    if (lineInfo != null) {
      GlideUtils.getInstance().LoadImage120(getActivity(), data.getProfilePictureKey(),
          mBinding.homeRecommendHeadLinePhoto);

      // Both times are in seconds. With a start of 1000, a length of 60 and now at 1030, 30
      // seconds have passed, so a 30-second countdown starts. Once 60 or more seconds have passed,
      // no countdown starts and the loaded avatar stays.
      long now = System.currentTimeMillis() / 1000;
      long distanceTime = now - data.getStartTime();
      if (distanceTime < data.getTimeLength()) {

        countdownTime((int) (data.getTimeLength() - distanceTime));
      }
    } else {
      mBinding.homeRecommendHeadLinePhoto.setImageResource(R.mipmap.hy_gongliao_default_avatar_image);
    }
  }

  /**
   * Emits ticks 0 to countdownTime - 1 once a second, the first one at once, so for 30 it
   * completes after about 29 seconds. The ticks do nothing and only completion matters. The
   * previous timer is disposed first so one head-line's expiry cannot reset the avatar of a newer
   * one.
   */
  private void countdownTime(int countdownTime) {
    if (mdDisposable != null) {
      mdDisposable.dispose();
    }
    mdDisposable = Flowable.intervalRange(0, countdownTime, 0, 1, TimeUnit.SECONDS)
        .onBackpressureLatest()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Consumer<Long>() {
          @Override
          public void accept(Long timeDown) throws Exception {

          }
        })
        .doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            mBinding.homeRecommendHeadLinePhoto.setImageResource(R.mipmap.hy_gongliao_default_avatar_image);
          }
        })
        .subscribe();
  }

  @Override
  public void initData() {
    // The four requests do not depend on each other, and their callbacks may arrive in any order.
    loadHomeBannerList();
    getHomeCategoryList();
    getHomeBest();
    getPublicRoomHeadLine();
  }


  /**
   * 获取首页banner
   */
  private void loadHomeBannerList() {
    HttpRequest.getInstance().getHomeBannerList(this, new HttpCallBack<List<HuYuBannerList>>() {
      @Override
      public void onSuccess(List<HuYuBannerList> data) {
        // A null or empty banner list leaves the banner as it was; a failure shows the server
        // message as a toast.
        if (data == null || data.isEmpty()) {
        } else {
          HuYuBannerHelperUtils.showHomeFragmentBanner(mContext, mBinding.banner, data);
        }
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
      }
    });
  }

  /**
   * Forwards a refresh only to the page at the pager's current position. Other category pages keep
   * their data until a refresh happens while they are the visible page.
   */
  public void refreshData() {
    if (mFragments != null
        && mFragments.size() > 0
        && mFragments.size() >= mBinding.noScrollViewPager.getCurrentItem()) {
      HuYuRecommendListFragment fragment =
          (HuYuRecommendListFragment) mFragments.get(mBinding.noScrollViewPager.getCurrentItem());
      fragment.setRefreshData();
    }
  }

  private void getHomeCategoryList() {
    HttpRequest.getInstance().getHomeCategoryList(this, new HttpCallBack<List<HomeCategory>>() {
      @Override
      public void onSuccess(List<HomeCategory> data) {
        if (data == null || data.isEmpty()) {
        } else {
          List<String> mTitles = new ArrayList<>();
          // Clearing first lets a repeated response replace the pages instead of appending to
          // them. The index i given to each page matches its position in mFragments and mTitles.
          if (!mFragments.isEmpty()) {
            mFragments.clear();
          }
          for (int i = 0; i < data.size(); i++) {
            mTitles.add(data.get(i).getTypeName());
            mFragments.add(HuYuRecommendListFragment.newInstance(i, data.get(i).getTypeId(),
                data.get(i).getTypeName()));
          }

          HomePageAdapter mHomeFragmentAdapter =
              new HomePageAdapter(getChildFragmentManager(), mFragments, mTitles);
          mBinding.newSlidingTabLayout.setTitleList(mTitles);
          // Keeps one page on each side of the current one alive.
          mBinding.noScrollViewPager.setOffscreenPageLimit(1);
          mBinding.newSlidingTabLayout.setViewPager(mBinding.noScrollViewPager, 0);
          mBinding.noScrollViewPager.setAdapter(mHomeFragmentAdapter);
        }
      }

      @Override
      public void onFail(int errCode, String errMsg) {
      }
    });
  }

  private void getHomeBest() {
    HttpRequest.getInstance().getHomeBest(this, new HttpCallBack<List<HomeBestInfo>>() {
      @Override
      public void onSuccess(List<HomeBestInfo> data) {
        // A null response keeps the old rooms; an empty one clears the list.
        if (data == null) {
          return;
        }
        bestInfoList.clear();
        bestInfoList.addAll(data);
        recommendGoodRoomListAdapter.setNewData(bestInfoList);
      }

      @Override
      public void onFail(int errCode, String errMsg) {
      }
    });
  }

  private void getHomeSuperior() {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tvHomeSearch:
        Intent searchIntent = new Intent(mContext, HuYuNewRoomSearchActivity.class);
        mContext.startActivity(searchIntent);
        break;
      case R.id.home_recommend_head_line_photo:
        if (lineInfo == null) {
        } else {
          // The first argument tells the homepage whether the head-line user is the user held by
          // CacheManager, by comparing that user's id with the head-line user id as a string.
          HuYuHomepageActivity.start(getActivity(),
              CacheManager.getInstance().getUserId().equals(String.valueOf(lineInfo.getUserId())),
              lineInfo.getUserId());
        }
        break;
      case R.id.home_recommend_barrage_top:
        startActivity(new Intent(getActivity(), HuYuPublicRoomActivity.class));
        break;
    }
  }

  @Override
  public void initListener() {
    setOnClick(R.id.tvHomeSearch, R.id.home_recommend_head_line_photo, R.id.home_recommend_barrage_top,
        R.id.recommendCreateRoom);
    mBinding.noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    mBinding.recommendRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator closes at once, before any of the requests below complete. When category
        // pages exist, only the visible one reloads. Otherwise the category request is repeated,
        // which also covers a first load that failed or came back empty.
        refreshLayout.finishRefresh();
        loadHomeBannerList();
        getHomeBest();

        if (mFragments != null && mFragments.size() > 0) {
          refreshData();
        } else {
          getHomeCategoryList();
        }
      }
    });

    mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so pull-to-refresh works only while the header is fully shown.
        mBinding.recommendRefreshLayout.setEnabled(verticalOffset >= 0);
      }
    });

    recommendGoodRoomListAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Rooms with id 0 post no event.
      if (bestInfoList == null || bestInfoList.size() <= 0 || bestInfoList.get(position).getRoomId() == 0) {
        return;
      }

      EventBus.getDefault().post(new Event.EventRoomBean(bestInfoList.get(position).getRoomId()));
    });
  }
}
