/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns lowercase hex, or an empty string if
 * hashing fails.
 */
package com.eltalio.base_library.imagecache;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 类的作用：计算字符串的MD5摘要（小写十六进制）
 */
public class MD5Encoder {
    public static String encode (String param) {
        if (null == param && TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            byte[] result = digest.digest(param
                    .getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer(result.length * 2);
            for (byte temp : result) {
                int te = ((int) temp) & 0xff;
                // Bytes below 16 get a leading zero so that each byte gives exactly two hex
                // digits. For example, 0x0a becomes 0a, and a successful result has 32 characters.
                if (te < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(te));
            }
            return sb.toString();
        }catch (Exception e){
            return "";
        }
    }
}
