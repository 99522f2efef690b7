package com.eltalio.base_library.model;

/**
 * A gift or a vehicle shown on a user's page.
 */
public class GiftAndCarList {

    private String name;
    private String picture;
    private String pictureKey;
    private int number;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureKey() {
        return pictureKey;
    }

    public int getNumber() {
        return number;
    }
}
