package com.eltalio.base_library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text to and from Base64 (UTF-8, no line breaks), e.g. third-party nicknames.
 */
public class Base64Utils {

    private static Base64Utils instance;

    public static synchronized Base64Utils getInstance() {
        if (instance == null) {
            instance = new Base64Utils();
        }
        return instance;
    }

    public String strConvertBase(String str) {
        if (str == null) return "";
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 text; text that is not Base64 comes back unchanged.
     */
    public String baseConvertStr(String str) {
        if (str == null) return "";
        try {
            return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return str;
        }
    }
}
