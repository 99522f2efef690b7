package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.GiftAndCarList;

import java.util.List;

/**
 * A section of a user's home page (gifts received, avatar frames, cars): its title, the items,
 * and the count shown (for gifts the number of kinds received).
 */
public class HomePageCategoryList {
    private String leftTitle;
    private List<GiftAndCarList> stringList;
    private int num;

    public HomePageCategoryList(String leftTitle, List<GiftAndCarList> stringList, int num) {
        this.leftTitle = leftTitle;
        this.stringList = stringList;
        this.num = num;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public List<GiftAndCarList> getStringList() {
        return stringList;
    }

    public int getNum() {
        return num;
    }
}
