/*
 * Supplies the planet view with one PlanetView per string in its own copy of the given list. Each
 * view shows its string and alternates between two star colors by index parity. It drops its
 * shadow when the cached emulator flag is set, and it gets a fixed 50 by 85 dp size with 20 dp of
 * top padding.
 */
package com.eltalio.huyu.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.eltalio.huyu.rongIM.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

import me.ixrotia.soulplanet.adapter.PlanetAdapter;
import me.ixrotia.soulplanet.utils.SizeUtils;
import me.ixrotia.soulplanet.view.PlanetView;

public class TestAdapter extends PlanetAdapter {

    private List<String> messageList;
    private String TAG = getClass().getSimpleName();

    /**
     * Copies the caller's list, so later changes to that list don't reach this adapter. To show
     * new texts, the caller builds a new adapter, as HomeFragment does.
     */
    public TestAdapter(List<String> messageList) {
        this.messageList = new ArrayList<>();
        this.messageList.addAll(messageList);
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(Context context, int index, ViewGroup parent) {
        PlanetView planetView = new PlanetView(context);
        planetView.setSign(messageList.get(index));

        // Even indices take the first color and odd indices the second, so neighbouring entries
        // alternate.
        if(index%2==0){
            planetView.setStarColor(0xfbd8d8);
        }else {
            planetView.setStarColor(0xc1f1f2);
        }

        boolean emulator = CacheManager.getInstance().isEmulator();

        planetView.setHasShadow(!emulator);

        int dp2px4 = SizeUtils.dp2px(context, 50);
        int dp2px5 = SizeUtils.dp2px(context, 85);
        int dp3px = SizeUtils.dp2px(context, 20);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dp2px4, dp2px5);
        planetView.setPadding(0, dp3px, 0, 0);
        planetView.setLayoutParams(layoutParams);
        return planetView;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }

    @Override
    public int getPopularity(int index) {
        // Popularity cycles from 0 to 9 as the index grows; for example, index 23 gives 3.
        return index % 10;
    }


}
