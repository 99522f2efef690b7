/*
 * Gives today's date as text and the star sign for a date string.
 */
package com.eltalio.base_library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZodiacUtil {

    /**
     * START_DAYS[m-1] is the first day of month m that belongs to the next sign.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * The star sign of a "yyyy-MM-dd" date; "" when the text is not such a date.
     */
    public static String date2Constellation(String date) {
        try {
            String[] parts = date.split("-");
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            // Before the start day the sign is at index month-1, otherwise at index month. For
            // 03-25, 25 ≥ 21, so it is index 3. The repeated last entry covers late December.
            // Month 0 or 13, or too few parts, throws and gives "".
            return day < START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
        } catch (Exception e) {
            return "";
        }
    }
}
