package com.eltalio.huyu.room.bean;

/**
 * Lucky bag details for a gift: the big prize it may give, and the seconds left before it opens
 * (null when no countdown runs).
 */
public class LuckyDetails {
    private Big big;
    private Long downTimes;

    public Big getBig() {
        return big;
    }

    public Long getDownTimes() {
        return downTimes;
    }

    /**
     * The big prize: the gift's name and picture.
     */
    public static class Big {
        private String giftName;
        private String pic;

        public String getGiftName() {
            return giftName;
        }

        public String getPic() {
            return pic;
        }
    }
}
