/*
 * Builds a home recommendation screen from two paged list fragments, a horizontal row of featured
 * users, a list of play entries, a card stack that advances on a timer, three party-ranking
 * avatars and a banner. init creates the lists that initView hands to the adapters. initData runs
 * each time the fragment becomes visible and fires five independent requests; their callbacks
 * refill those lists in place and notify the adapters. Clicks lead to web pages, to EventBus room
 * events, to user homepages or to other activities. A Handler loop started in initView discards
 * the top card and is cleared in onDestroyView.
 */
package com.eltalio.huyu.recommend.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentHomeRecommendBinding;
import com.eltalio.huyu.game.view.HuYuGameListActivity;
import com.eltalio.huyu.home.adapter.CardsDataAdapter;
import com.eltalio.huyu.home.adapter.HomePlayAdapter;
import com.eltalio.huyu.home.adapter.PartyTopBean;
import com.eltalio.huyu.home.adapter.RecommendTopCardBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.HuYuPlayMoreActivity;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.recommend.adapter.HuYuGoodPersonAdapter;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wenchao.cardstack.CardStack;
import com.wenchao.cardstack.CardUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优质推荐
 */
public class HuYuHomeRecommendFragment extends BaseBindFragment<FragmentHomeRecommendBinding> {

    /**
     * Holds the two tab pages; its index matches the tab title order and the ViewPager position,
     * which refreshData relies on.
     */
    private List<Fragment> mFragments;

    private CardStack mCardStack;
    private CircleImageView partyTopImg1;
    private CircleImageView partyTopImg2;
    private CircleImageView partyTopImg3;
    private LinearLayout llPai;
    private CardsDataAdapter mCardAdapter;

    //房间
    private HomePlayAdapter homePlayAdapter;
    private HuYuGoodPersonAdapter goodPersonAdapter;

    /**
     * Created once in initView and reused; onDestroyView removes every callback on it, which ends
     * the card loop.
     */
    Handler mHandler;
    private Runnable scrollRunnable;

    /**
     * Both lists are created in init so initView can build its adapters over them; the request
     * callbacks later clear and refill these same objects.
     */
    private List<HomeExcellentUserInfo> goodPersonList;
    private List<HomeSuperiorInfo> list;

    @Override
    public void init() {
        goodPersonList = new ArrayList<>();
        list = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Asks for coarse and fine location with request code 1002 before any views are set up.
        PermissionUtils.checkAndRequestPermissions(mContext, 1002, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // These views are looked up through mContext, not through mBinding.
        mCardStack = mContext.findViewById(R.id.container);
        partyTopImg1 = mContext.findViewById(R.id.partyTopImg1);
        partyTopImg2 = mContext.findViewById(R.id.partyTopImg2);
        partyTopImg3 = mContext.findViewById(R.id.partyTopImg3);
        llPai = mContext.findViewById(R.id.llPai);
        //分页
        List<String> mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Titles and pages are added in the same order: position 0 is "全部" with newInstance(0),
        // and position 1 is "附近" with newInstance(1).
        mTitles.add("全部");
        mTitles.add("附近");
        mFragments.add(HuYuQualificationListFragment.newInstance(0));
        mFragments.add(HuYuQualificationListFragment.newInstance(1));
        mBinding.homeRecommendScrollPage.setScroll(true);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mBinding.lookTabLayout.setTitleList(mTitles);
        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // tabs.
        mBinding.homeRecommendScrollPage.setOffscreenPageLimit(2);
        mBinding.lookTabLayout.setViewPager(mBinding.homeRecommendScrollPage, 0);
        mBinding.homeRecommendScrollPage.setAdapter(adapter);
        //优秀人物
        goodPersonAdapter = new HuYuGoodPersonAdapter(mContext, goodPersonList);
        mBinding.rvGoodPerson.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvGoodPerson.setAdapter(goodPersonAdapter);
        //房间
        homePlayAdapter = new HomePlayAdapter(list);
        mBinding.homeGameAndStarRecommend.setAdapter(homePlayAdapter);
        //精选交友
        mCardStack.setContentResource(R.layout.card_content);

        mCardAdapter = new CardsDataAdapter(mContext);
        mCardStack.setCardClick((index) -> {
            // index is the card position reported by the stack, and it is read from the same
            // adapter that getTopCard fills; the card's link opens in the web activity with type
            // 10.
            HuYuWebActivity.start(mContext, 10, mCardAdapter.getItem(index).getLink());
        });
        // The auto-advance loop is set up only when CacheManager reports a non-emulator device;
        // otherwise cards change only by user action.
        if (!CacheManager.getInstance().isEmulator()) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // The null checks keep a single Handler and a single Runnable for the fragment's
            // lifetime.
            if (scrollRunnable == null) {
                scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // With no cards loaded yet, nothing is discarded, but the loop still
                        // reschedules itself so it picks up cards once getTopCard delivers them.
                        if (mCardAdapter != null && mCardAdapter.getCount() > 0) {
                            int direction = CardUtils.direction(20f, 0, 0, 0);
                            mCardStack.discardTop(direction);
                        }
                        // Reposting itself makes the loop periodic: the first discard happens 2000
                        // ms after initView, then one every 10000 ms until onDestroyView clears
                        // the handler.
                        mHandler.postDelayed(this, 1000 * 10);
                    }
                };
            }
            if (mHandler != null) {
                mHandler.postDelayed(scrollRunnable, 2 * 1000);
            }
        }
    }


    /**
     * Forwards a refresh to whichever tab page the ViewPager is currently showing; position 1
     * refreshes the "附近" page.
     */
    public void refreshData() {
        if (mFragments != null && mFragments.size() > 0 && mFragments.size() >= mBinding.homeRecommendScrollPage.getCurrentItem()) {
            HuYuQualificationListFragment fragment = (HuYuQualificationListFragment) mFragments.get(mBinding.homeRecommendScrollPage.getCurrentItem());
            fragment.setRefreshData();
        }
    }

    @Override
    public void initListener() {
        goodPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A featured user who is live (liveStatus 1) with a nonzero roomId is sent to their
            // room through an EventBus room event; anyone else opens a homepage.
            if (goodPersonList != null && goodPersonList.size() > 0) {
                if (goodPersonList.get(position).getLiveStatus() == 1 && goodPersonList.get(position).getRoomId() != 0) {
                    EventBus.getDefault().post(new Event.EventRoomBean(goodPersonList.get(position).getRoomId()));
                } else {
                    // The first argument is true when the clicked userId, as a string, equals the
                    // cached user id: userId 42 with cached "42" opens the user's own homepage.
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(goodPersonList.get(position).getUserId())), goodPersonList.get(position).getUserId());
                }
            }
        });
        homePlayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception, such as a non-numeric link for type 2, is logged, and the click
                // then does nothing.
                try {
                    if (homePlayAdapter.getData() != null) {
                        // linkType picks the target: 1 opens the link as a web page, 2 treats the
                        // link as a numeric room id, 3 opens the game list, and 4 opens the
                        // play-more screen; any other value does nothing.
                        if (homePlayAdapter.getData().get(position).getLinkType() == 1) {
                            HuYuWebActivity.start(getActivity(), 10, homePlayAdapter.getData().get(position).getLink());
                        }
                        if (homePlayAdapter.getData().get(position).getLinkType() == 2) {
                            EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(homePlayAdapter.getData().get(position).getLink())));
                        }
                        if (homePlayAdapter.getData().get(position).getLinkType() == 3) {
                            startActivity(HuYuGameListActivity.class);
                        }
                        if (homePlayAdapter.getData().get(position).getLinkType() == 4) {
                            startActivity(HuYuPlayMoreActivity.class);
                        }
                    }
                } catch (Exception e) {
                    Log.e("HuYuHomeRecommend", "item click failed", e);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The search entry builds its Intent directly on mContext, while the create button uses
        // the base class's startActivity helper.
        switch (view.getId()) {
            case R.id.tvRecommendSearch:
                //搜索
                Intent intent = new Intent(mContext, HuYuNewRoomSearchActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.home_game_create_but:
                startActivity(HuYuGameListActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void onSupportVisible() {
        // Reloads every section each time the fragment becomes visible, not only on first display.
        super.onSupportVisible();
        initData();
    }


    @Override
    public void initData() {
        // The five requests are independent, and each callback updates only its own section, so
        // they can finish in any order.
        getHomeBestUserList();
        getTopCard();
        getPartTop();
        loadHomeBannerList();
        getHomeSuperior();
    }

    private void getHomeSuperior() {
        HttpRequest.getInstance().getHomeSuperior(getActivity(), new HttpCallBack<List<HomeSuperiorInfo>>() {
            @Override
            public void onSuccess(List<HomeSuperiorInfo> homeSuperiorInfos) {
                // A null response keeps the old entries, but an empty list clears them, because
                // clear runs before addAll.
                if (homeSuperiorInfos == null) {
                    return;
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The list is refilled in place, so the object given to HomePlayAdapter in
                // initView is the one notified.
                list.clear();
                list.addAll(homeSuperiorInfos);
                homePlayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 精选交友
     */
    private void getTopCard() {
        HttpRequest.getInstance().getTopCard(this, new HttpCallBack<List<RecommendTopCardBean>>() {
            @Override
            public void onSuccess(List<RecommendTopCardBean> recommendTopCardBeans) {
                // An empty or null response leaves the current cards as they are; only a non-empty
                // result replaces them.
                if (recommendTopCardBeans != null && recommendTopCardBeans.size() > 0) {
                    mCardAdapter.clear();
                    mCardAdapter.addAll(recommendTopCardBeans);
                    // The adapter is attached here, after it is filled, and the stack is then
                    // reset to show the new set from the top.
                    mCardStack.setAdapter(mCardAdapter);
                    mCardStack.reset(true);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 派对榜前三头像
     */
    private void getPartTop() {
        HttpRequest.getInstance().getPartTop(this, new HttpCallBack<PartyTopBean>() {
            @Override
            public void onSuccess(PartyTopBean partyTopBean) {
                // The click handler is replaced on every successful load, so it always opens the
                // latest link.
                llPai.setOnClickListener(view -> {
                    HuYuWebActivity.start(mContext, 10, partyTopBean.getLink());
                });
                // Pictures fill the avatars in reverse: picture 0 goes to partyTopImg3, 1 to
                // partyTopImg2, and 2 to partyTopImg1. With two pictures, Img3 and Img2 load them
                // and Img1 gets the default avatar.
                if (partyTopBean.getUserPicture() != null && partyTopBean.getUserPicture().size() > 0) {
                    GlideUtils.getInstance().LoadImageCircle150(mContext, partyTopBean.getUserPicture().get(0), partyTopImg3);
                } else {
                    partyTopImg3.setImageResource(R.drawable.hy_user_default_avatar);
                }
                if (partyTopBean.getUserPicture() != null && partyTopBean.getUserPicture().size() > 1) {
                    GlideUtils.getInstance().LoadImageCircle150(mContext, partyTopBean.getUserPicture().get(1), partyTopImg2);
                } else {
                    partyTopImg2.setImageResource(R.drawable.hy_user_default_avatar);
                }
                if (partyTopBean.getUserPicture() != null && partyTopBean.getUserPicture().size() > 2) {
                    GlideUtils.getInstance().LoadImageCircle150(mContext, partyTopBean.getUserPicture().get(2), partyTopImg1);
                } else {
                    partyTopImg1.setImageResource(R.drawable.hy_user_default_avatar);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 首页轮播图
     */
    private void loadHomeBannerList() {
        HttpRequest.getInstance().getHomeBannerList(this, new HttpCallBack<List<HuYuBannerList>>() {
            @Override
            public void onSuccess(List<HuYuBannerList> homeBanners) {
                // The banner is hidden for a null or empty response and shown again once a later
                // load returns items.
                if (homeBanners == null || homeBanners.isEmpty()) {
                    mBinding.lookBanner.setVisibility(View.GONE);
                } else {
                    mBinding.lookBanner.setVisibility(View.VISIBLE);
                    HuYuBannerHelperUtils.showHomeFragmentBanner(mContext, mBinding.lookBanner, homeBanners);
                }
            }

            @Override
            public void onFail(int code, String error) {
                // Of the five requests, this is the only one whose failure is shown to the user;
                // the others ignore failures.
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * 获取优秀人物
     */
    private void getHomeBestUserList() {
        HttpRequest.getInstance().getHomeBestUserList(this, new HttpCallBack<List<HomeExcellentUserInfo>>() {
            @Override
            public void onSuccess(List<HomeExcellentUserInfo> excellentUsers) {
                // Unlike getHomeSuperior, an empty response here keeps the previously shown users
                // rather than clearing the row.
                if (excellentUsers != null && excellentUsers.size() > 0) {
                    if (goodPersonList == null) {
                        goodPersonList = new ArrayList<>();
                    }
                    goodPersonList.clear();
                    goodPersonList.addAll(excellentUsers);
                    goodPersonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the
            // self-reposting card Runnable, so it cannot touch the destroyed views.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
