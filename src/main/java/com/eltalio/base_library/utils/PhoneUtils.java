package com.eltalio.base_library.utils;

public class PhoneUtils {

    /**
     * A phone number with its middle four digits hidden: "13812345678" gives "138****5678".
     * Shorter text comes back unchanged.
     */
    public static String hitCenterMobilNumber(String mobile) {
        if (mobile == null || mobile.length() < 11) return mobile == null ? "" : mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
