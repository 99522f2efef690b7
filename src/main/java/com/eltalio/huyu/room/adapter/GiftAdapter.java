/*
 * Supplies the pages of a ViewPager2 gift panel, one fragment per tab in the list given to
 * setTabList. The tab's type name picks the fragment class, and each page gets the shared gift
 * callback and, for some classes, the room id. Unmatched names fall back to a default page built
 * with the tab's own gift type. The last fragment created for each class is kept in a field for
 * the host's getters, and setTabList, setCallback and setRoomId must come before pages are
 * created, since createFragment reads them at that moment.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltalio.huyu.room.bean.TabGiftBean;
import com.eltalio.huyu.room.fragment.BackpackFragment;
import com.eltalio.huyu.room.fragment.ConfessionGiftFragment;
import com.eltalio.huyu.room.fragment.CurrencyGiftFragment;
import com.eltalio.huyu.room.fragment.DefaultFragment;
import com.eltalio.huyu.room.fragment.LimitGiftFragment;
import com.eltalio.huyu.room.fragment.LuckyBagFragment;
import com.eltalio.huyu.room.fragment.NobleFragment;
import com.eltalio.huyu.room.listener.onGiftListener;

import java.util.List;

public class GiftAdapter extends FragmentStateAdapter {

    private List<TabGiftBean> tabList;
    /**
     * roomId is read in createFragment, so changing it after pages exist does not reach them.
     */
    private int giftType,roomId;
    private onGiftListener callback;

    /**
     * Each of these fields holds the last fragment created for its class; two tabs with the same
     * name leave only the later one here, and a page not yet created leaves its field null.
     */
    private CurrencyGiftFragment currencyGiftFragment;//通用
    private BackpackFragment backpackFragment;//背包
    private DefaultFragment defaultFragment;//默认列表
    private LimitGiftFragment limitGiftFragment;//限定
    private ConfessionGiftFragment confessionGiftFragment;//告白礼物
    private LuckyBagFragment luckyBagFragment;//福袋
    private NobleFragment nobleFragment;//贵族

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public GiftAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public GiftAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public GiftAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * The list is kept by reference and read on every getItemCount call, so a changed list needs
     * notifyDataSetChanged before the pager catches up.
     */
    public void setTabList(List<TabGiftBean> tabList) {
        this.tabList = tabList;
    }

    public void setCallback(onGiftListener callback) {
        this.callback = callback;
    }

    /**
     * FragmentStateAdapter calls this when a page is first needed or has to be recreated, and
     * tabList must be non-null by then. For example, a tab named '背包' gets a BackpackFragment with
     * only the callback, while '通用' also gets roomId.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (tabList.get(position).getGiftTypeName().equals("通用")) {
            currencyGiftFragment=new CurrencyGiftFragment(callback,roomId);
            return currencyGiftFragment;
        }else if (tabList.get(position).getGiftTypeName().equals("背包")) {
            backpackFragment=new BackpackFragment(callback);
            return backpackFragment;
        }else if (tabList.get(position).getGiftTypeName().equals("限定")){
            limitGiftFragment=new LimitGiftFragment(callback,roomId);
            return limitGiftFragment;
        }else if (tabList.get(position).getGiftTypeName().equals("贵族")){
            nobleFragment=new NobleFragment(callback);
            return nobleFragment;
        }else if (tabList.get(position).getGiftTypeName().equals("福袋")){
            luckyBagFragment=new LuckyBagFragment(callback);
            return luckyBagFragment;
        }else if (tabList.get(position).getGiftTypeName().equals("告白")){
            confessionGiftFragment=new ConfessionGiftFragment(callback,roomId);
            return confessionGiftFragment;
        }else {
            // Any other tab name becomes a DefaultFragment set up with roomId and that tab's own
            // gift type.
            defaultFragment=DefaultFragment.newInstance(roomId,tabList.get(position).getGiftType(),callback);
            return defaultFragment;
        }
    }

    /**
     * These getters return null until the pager has created the matching page, so callers check
     * before use.
     */
    public DefaultFragment getDefaultFragment() {
        return defaultFragment;
    }

    public CurrencyGiftFragment getCurrencyGiftFragment() {
        return currencyGiftFragment;
    }

    public LimitGiftFragment getLimitGiftFragment() {
        return limitGiftFragment;
    }

    public BackpackFragment getBackpackFragment() {
        return backpackFragment;
    }

    public ConfessionGiftFragment getConfessionFragment() {
        return confessionGiftFragment;
    }

    public LuckyBagFragment getLuckyBagFragment() {
        return luckyBagFragment;
    }

    public NobleFragment getNobleFragment() {
        return nobleFragment;
    }

    @Override
    public int getItemCount() {
        // A null tab list gives an empty pager instead of an exception.
        return tabList == null ? 0 : tabList.size();
    }
}
