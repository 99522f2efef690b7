/*
 * Keeps one shared ListUtils instance, created on first getInstance call, holding a recharge list
 * of plain objects that callers add to, remove from or replace, and a gift-tab list refilled by
 * copying.
 */
package com.eltalio.huyu.util;

import com.eltalio.huyu.room.bean.TabGiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：保存全局变量
 * 类可见：所有
 */
public class ListUtils {

    private static ListUtils helperUtils;


    private List<Object> RechargeList = new ArrayList<>();

    private List<TabGiftBean> mTabGiftLists;

    private ListUtils() {
    }

    public static ListUtils getInstance() {
        if (helperUtils == null)
            helperUtils = new ListUtils();
        return helperUtils;
    }


    public List<Object> getRechargeList() {
        return RechargeList;
    }

    public void setRechargeList(List<Object> rechargeList) {
        this.RechargeList = rechargeList;
    }


    /**
     * Recreates the list if the other overload stored null, then appends.
     */
    public void setRechargeList(Object value) {

        if (RechargeList==null){
            RechargeList=new ArrayList<>();
        }

        RechargeList.add(value);
    }

    public void removePos(int position) {
        if (RechargeList != null && RechargeList.size() > 0) {
            // position must be below the current size; the guard only skips null or empty lists.
            RechargeList.remove(position);
        }

    }

    public void removeAll() {
        if (RechargeList != null && RechargeList.size() > 0) {
            RechargeList.clear();
        }

    }


    /**
     * 功能描述： 获取礼物列表
     */
    public List<TabGiftBean> getTabGiftLists() {
        return mTabGiftLists;
    }

    public void setTabGiftLists(List<TabGiftBean> value) {
        if (mTabGiftLists == null) {
            mTabGiftLists = new ArrayList<>();
        }
        // Clears then copies, so the stored list keeps its identity and ignores later changes to
        // value.
        mTabGiftLists.clear();
        mTabGiftLists.addAll(value);
    }


}
