// Stand-in for the SenseTime ID-card SDK: what a scan read from an ID card (this stand-in never completes a scan).
package com.sensetime.senseid.sdk.ocr.quality.id;

import android.graphics.Bitmap;

public class IdCardInfo {

    /** How the front image looks to the engine: an original card, or a copy/edit of one. */
    public enum ImageClassify {
        NORMAL, REVERSION, PHOTOCOPY, PS, UNKNOWN, OTHER
    }

    private int side;
    private String name;
    private String number;
    private String yearOfBirth;
    private String monthOfBirth;
    private String dayOfBirth;
    private ImageClassify frontImageClassify = ImageClassify.UNKNOWN;
    private Bitmap originalFrontImage;

    public int getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public String getMonthOfBirth() {
        return monthOfBirth;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public ImageClassify getFrontImageClassify() {
        return frontImageClassify;
    }

    public Bitmap getOriginalFrontImage() {
        return originalFrontImage;
    }

    @Override
    public String toString() {
        return "IdCardInfo{side=" + side + ", name=" + name + "}";
    }
}
