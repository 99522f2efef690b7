/*
 * Holds one top-card record that CardsDataAdapter displays. type selects the card's label and
 * frame. The three picture fields give the sender, gift and receiver images, and giftNum is shown
 * after an "x". link is kept with its getter and setter alongside them.
 */
package com.eltalio.huyu.home.adapter;

public class RecommendTopCardBean {

    private String link;
    /**
     * CardsDataAdapter treats 2 as a gift card and any other value as a confession card.
     */
    private int type;
    private String profilePictureKey;
    /**
     * Shown as "x" followed by the number, so 0 displays as "x0".
     */
    private int giftNum;
    private String giftPicture;
    private String acceptProfilePictureKey;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftPicture() {
        return giftPicture;
    }

    public void setGiftPicture(String giftPicture) {
        this.giftPicture = giftPicture;
    }

    public String getAcceptProfilePictureKey() {
        return acceptProfilePictureKey;
    }

    public void setAcceptProfilePictureKey(String acceptProfilePictureKey) {
        this.acceptProfilePictureKey = acceptProfilePictureKey;
    }
}
