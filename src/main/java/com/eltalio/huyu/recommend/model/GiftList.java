package com.eltalio.huyu.recommend.model;

import java.util.List;

/**
 * A gift of the gift panel or the backpack. level is the rank or membership level the gift needs,
 * onlyUserId the only user who may send it (0: anyone), num the count held in the backpack;
 * isMinus 1 means the gift lowers the receiver's charm by minusCharm. selector is the local choice.
 */
public class GiftList {
    private int giftId;
    private String giftName;
    private int giftType;
    private int bidPrice;
    private String heightPicture;
    private int level;
    private int num;
    private int onlyUserId;
    private int isMinus;
    private int minusCharm;
    private List<Tags> tags;
    private boolean selector;

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public String getHeightPicture() {
        return heightPicture;
    }

    public int getLevel() {
        return level;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOnlyUserId() {
        return onlyUserId;
    }

    public int getIsMinus() {
        return isMinus;
    }

    public int getMinusCharm() {
        return minusCharm;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    /**
     * A tag under a gift: a prompt text, and a link (url) or a user (userId) it leads to.
     */
    public static class Tags {
        private int type;
        private String prompt;
        private String url;
        private int userId;

        public int getType() {
            return type;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }
    }
}
