/*
 * Static helpers that give a Banner its adapter, start it, and install a click handler that routes
 * the tapped item. Home banners either post a room event on EventBus or open a web page. User
 * photo banners open a full-screen image viewer. Gift-record banners notify a listener. Room
 * activity banners open their H5 address, either in the web activity or through a listener. Each
 * method returns without effect when the banner is null. cancelTime stops the timer of the room
 * activity adapter.
 */
package com.eltalio.huyu.main.banner;

import android.app.Activity;

import com.eltalio.huyu.banner.HyBannerImageAdapter;
import com.eltalio.huyu.banner.HyBannerRoomGiftInfoAdapter;
import com.eltalio.huyu.dynamic.activity.HuYuBigImageActivity;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.adapter.RoomBannerAdapter;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuYuBannerHelperUtils {


    private final static String  TAG = "BannerHelperUtils";

    public static void showHomeFragmentBanner(Activity activity, Banner banner, List<HuYuBannerList> bannerList) {
        if (banner == null) {
            return;
        }
        // Image type 2 selects the rounded-corner image view in HuYuBannerListAdapter.
        banner.setAdapter(new HuYuBannerListAdapter(bannerList, 2))
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // For goType 2 the url field holds a room number; for example, "123" posts
                // EventRoomBean(123), and text that is not an integer makes parseInt throw
                // NumberFormatException.
                if (bannerList.get(position).getGoType() == 2) {
                    EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt( bannerList.get(position).getUrl())));
                } else {
                    if (bannerList.get(position) != null) {
                        if (bannerList.get(position).getUrl() != null && !bannerList.get(position).getUrl().isEmpty()) {
                            // Any other goType opens the url as a web page, but only when the url
                            // is non-null and non-empty.
                            HuYuWebActivity.start(activity, 10, bannerList.get(position).getUrl());
                        }
                    }

                }
            }
        });
    }


    public static void showUserBanner(Activity activity, Banner banner, List<String> bannerList) {
        if (banner == null) {
            return;
        }
        banner.setAdapter(new HyBannerImageAdapter(bannerList , 2))
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (bannerList != null && !bannerList.isEmpty()) {
                    // The cast needs bannerList to be an ArrayList at runtime; any other List type
                    // throws ClassCastException here.
                    HuYuBigImageActivity.start(activity, (ArrayList<String>) bannerList, position);
                }
            }
        });
    }

    public static void setRoomGiftInfoBanner(Banner banner, List<RoomGiftMessageInfo> list , onBannerListener listener) {
        if (banner == null) {
            return;
        }
        banner.setAdapter(new HyBannerRoomGiftInfoAdapter(list , 2))
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (listener != null) {
                    listener.onRoomSendGiftInfo();
                }
            }
        });
    }


    /**
     * Where a click goes depends on three things: whether the item has an H5 address, its
     * progressStatus, and the status of its page progress. The branches below choose between
     * listener.showPath and HuYuWebActivity by openType.
     */
    public static void showRoomLuckBanner(Activity activity, Banner banner,boolean isUpMic, List<LuckPageInfo> bannerList, onBannerListener listener) {
        if (banner == null) {
            return;
        }
        // RoomBannerAdapter is given the banner itself as well as the list.
        banner.setAdapter(new RoomBannerAdapter(activity, bannerList, banner))
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // With a non-empty H5, progressStatus 0 always opens it; otherwise it opens only
                // when page progress status is 1. For example, H5 "x", progressStatus 2 and page
                // status 0 do nothing.
                if (bannerList.get(position) != null && bannerList.get(position).getH5() != null && !bannerList.get(position).getH5().isEmpty()) {
                    if (bannerList.get(position).getProgressStatus() == 0) {
                        if (bannerList.get(position).getOpenType() == 1) {
                            if (listener != null) {
                                listener.showPath(bannerList.get(position).getH5());
                            }
                        } else {
                            HuYuWebActivity.start(activity, 10, bannerList.get(position).getH5());
                        }
                    } else if (bannerList.get(position).getPageProgress().getStatus() == 1) {
                        if (bannerList.get(position).getOpenType() == 1) {
                            if (listener != null) {
                                listener.showPath(bannerList.get(position).getH5());
                            }
                        } else {
                            HuYuWebActivity.start(activity, 10, bannerList.get(position).getH5());
                        }
                    }
                } else {
                    // Without an H5 address, a page progress status of 1 still routes the click,
                    // passing the null or empty H5 value on.
                    if (bannerList.get(position).getPageProgress().getStatus() == 1) {
                        if (bannerList.get(position).getOpenType() == 1) {
                            if (listener != null) {
                                listener.showPath(bannerList.get(position).getH5());
                            }
                        } else {
                            HuYuWebActivity.start(activity, 10, bannerList.get(position).getH5());
                        }
                    }
                }

            }
        });
    }

    /**
     * Only a RoomBannerAdapter, as installed by showRoomLuckBanner, has a timer to stop; any other
     * adapter is left untouched.
     */
    public static void cancelTime(Banner banner) {
        if (banner == null) {
            return;
        }
        if (banner.getAdapter() instanceof RoomBannerAdapter) { // the room banner may hold the gift records instead
            RoomBannerAdapter mRoomBannerAdapter = (RoomBannerAdapter) banner.getAdapter();
            mRoomBannerAdapter.cancelTime();
        }
    }
}
