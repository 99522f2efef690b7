/*
 * Formats a post's millisecond timestamp relative to now, using coarser wording the further back
 * the time lies.
 */
package com.eltalio.base_library.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelpUtils {

    /**
     * When a message was posted: "刚刚" under a minute, "N分钟前" under an hour, "HH:mm" today,
     * "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd".
     */
    public static String getPostDetailTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative difference and so also shows "刚刚".
        if (diff < 60 * 1000L) return "刚刚";
        // Whole minutes by integer division: 150000 ms gives "2分钟前".
        if (diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        Date date = new Date(time);
        if (sameDay(then, today)) return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        // Stepping back one day also crosses year ends, so on January 1 yesterday is December 31
        // of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, today)) return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        // A fresh Calendar is read because today was moved back a day; on January 1 it would hold
        // last year.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * The same year and the same day of the year mean the same calendar day in the default time
     * zone.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
