package com.eltalio.huyu.mine.model;

import java.util.List;

/**
 * A prop sold in the shop, with its price for each rental period; select is the local choice.
 */
public class HuYuShopMallPropsList {
    private int id;
    private String name;
    private String greyPicture;
    private List<GoodsTimesBean> goodsTimes;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGreyPicture() {
        return greyPicture;
    }

    public List<GoodsTimesBean> getGoodsTimes() {
        return goodsTimes;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One rental period of a prop and its price.
     */
    public static class GoodsTimesBean {
        private int price;

        public int getPrice() {
            return price;
        }
    }
}
