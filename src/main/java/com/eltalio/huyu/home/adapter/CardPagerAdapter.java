/*
 * ViewPager adapter that inflates an item_vp_room page for each CardItem, binds it, and keeps each
 * page's cardView LinearLayout in mViews by position so CardAdapter callers can reach the live
 * card. mViews runs parallel to mData: instantiateItem fills a slot, destroyItem sets it back to
 * null, and pages not on screen read as null. addCardItem must supply the data before the pager
 * asks for positions. A click on a page's jump area posts a room event on the default EventBus
 * instead of calling back into a listener.
 */
package com.eltalio.huyu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * The items shown. Replaced, not merged, by addCardItem, and its size is the page count.
     */
    private List<CardItem> mData;
    /**
     * One slot per position, holding the bound cardView while that page is attached and null
     * otherwise.
     */
    private List<LinearLayout> mViews;
    /**
     * Not assigned anywhere in this class, so getBaseElevation returns 0.0f.
     */
    private float mBaseElevation;
    private Context mContext;

    public CardPagerAdapter(Context context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        mContext = context;
    }

    /**
     * A null or empty list changes nothing. Otherwise mData is replaced while mViews grows by
     * items.size(): after calls with 3 and then 2 items, mData holds 2 entries and mViews 5 null
     * slots, and the pager only uses the first getCount(). It does not call notifyDataSetChanged
     * itself.
     */
    public void addCardItem(List<CardItem> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                mViews.add(null);
            }
            mData.clear();
            mData.addAll(items);
        }
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public LinearLayout getCardViewAt(int position) {
        // Returns null for a page that is not instantiated and throws IndexOutOfBoundsException
        // past the end of mViews.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their root view, because instantiateItem returns the inflated view
        // itself as the key object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false takes the container's layout params without attaching,
        // and the explicit addView then adds the page exactly once.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_vp_room, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        LinearLayout cardView = view.findViewById(R.id.cardView);
        // The card is recorded only after bind has run, so getCardViewAt never hands out an
        // unbound card.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The animation is paused before removal so a page leaving the pager stops animating.
        if (((LottieAnimationView) view.findViewById(R.id.room_item_animation_view)).isAnimating()) {
            ((LottieAnimationView) view.findViewById(R.id.room_item_animation_view)).pauseAnimation();
        }
        container.removeView(view);
        // Clearing the slot makes getCardViewAt return null for this position until the page is
        // created again.
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        // Any exception, such as a null room view, is logged in the catch. Views bound before it
        // keep their values and the rest keep layout defaults.
        try {
            if (!((LottieAnimationView) view.findViewById(R.id.room_item_animation_view)).isAnimating()) {
                ((LottieAnimationView) view.findViewById(R.id.room_item_animation_view)).playAnimation();
            }
            //房间主图
            ImageView ivHost = view.findViewById(R.id.room_host_pic);
            ImageView ivRoomType = view.findViewById(R.id.img_roomType);
            ImageView ivRoomTypeBg = view.findViewById(R.id.imgRoomTypeBg);

            //房间类型图标
            HelperUtils.getInstance().setRecommendRoomType(item.getStatus(), ivRoomType);
            HelperUtils.getInstance().setRoomTypeBg(item.getStatus(), ivRoomTypeBg);

            //主持人主图
            GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeatValueLiveRoom().getCoverPictureKey(), ivHost);
            //房间标题
            TextView tvTitle = view.findViewById(R.id.tvRoomTitle);
            // Formats the title as the type name in 【】 brackets followed by the title. For
            // example, type "Music" and title "Hi" give "【Music】Hi".
            tvTitle.setText("【" + item.getHeatValueLiveRoom().getTypeName() + "】" + item.getHeatValueLiveRoom().getTitle());

            //话筒状态
            ImageView imgMike1 = view.findViewById(R.id.img_mike_1);
            TextView tvMike1 = view.findViewById(R.id.tv_mike_1);
            // Seat n is filled only when the list has more than n entries. Seats beyond the list
            // are left as inflated, and entries after the eighth are ignored. The null check is
            // repeated for each seat.
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 0) {
                setMike(item.getMicPositionInfoList().get(0), imgMike1, tvMike1);
            }

            ImageView imgMike2 = view.findViewById(R.id.img_mike_2);
            TextView tvMike2 = view.findViewById(R.id.tv_mike_2);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 1) {
                setMike(item.getMicPositionInfoList().get(1), imgMike2, tvMike2);
            }

            ImageView imgMike3 = view.findViewById(R.id.img_mike_3);
            TextView tvMike3 = view.findViewById(R.id.tv_mike_3);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 2) {
                setMike(item.getMicPositionInfoList().get(2), imgMike3, tvMike3);
            }

            ImageView imgMike4 = view.findViewById(R.id.img_mike_4);
            TextView tvMike4 = view.findViewById(R.id.tv_mike_4);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 3) {
                setMike(item.getMicPositionInfoList().get(3), imgMike4, tvMike4);
            }

            ImageView imgMike5 = view.findViewById(R.id.img_mike_5);
            TextView tvMike5 = view.findViewById(R.id.tv_mike_5);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 4) {
                setMike(item.getMicPositionInfoList().get(4), imgMike5, tvMike5);
            }

            ImageView imgMike6 = view.findViewById(R.id.img_mike_6);
            TextView tvMike6 = view.findViewById(R.id.tv_mike_6);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 5) {
                setMike(item.getMicPositionInfoList().get(5), imgMike6, tvMike6);
            }

            ImageView imgMike7 = view.findViewById(R.id.img_mike_7);
            TextView tvMike7 = view.findViewById(R.id.tv_mike_7);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 6) {
                setMike(item.getMicPositionInfoList().get(6), imgMike7, tvMike7);
            }

            ImageView imgMike8 = view.findViewById(R.id.img_mike_8);
            TextView tvMike8 = view.findViewById(R.id.tv_mike_8);
            RelativeLayout rlRoomJump = view.findViewById(R.id.rlRoomJump);
            if (item.getMicPositionInfoList() != null && item.getMicPositionInfoList().size() > 7) {
                setMike(item.getMicPositionInfoList().get(7), imgMike8, tvMike8);
            }

            // The listener holds on to this CardItem and reads its room id at click time, posting
            // an EventRoomBean for whoever subscribes on the default bus.
            rlRoomJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new Event.EventRoomBean(item.getHeatValueLiveRoom().getRoomId()));
                }
            });
        } catch (Exception ex) {
            LogUtils.e("CardPagerAdapter", ex.toString());
        }
    }

    /**
     * A seat with user info shows that user's picture and the text from getAvatar(). A null user
     * shows the empty-mic image and the 虚位以待 text. A null mike throws NullPointerException, which
     * bind's catch absorbs when the call comes from there.
     */
    public void setMike(MicPositionInfoListDTO mike, ImageView imgMike, TextView tvMike) {
        if (mike.getUserInfo() != null) {
            GlideUtils.getInstance().LoadImageCircle150(mContext, mike.getUserInfo().getProfilePictureKey(), imgMike);
            tvMike.setText(mike.getUserInfo().getAvatar());
        } else {
            imgMike.setImageResource(R.mipmap.hy_empty_mike);
            tvMike.setText("虚位以待");
        }
    }


}
