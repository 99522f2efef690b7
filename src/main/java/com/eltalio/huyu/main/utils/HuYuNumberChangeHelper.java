/*
 * Formats a count with two decimals. Values up to 1000 stay as they are, e.g. 1500 gives 1.50K,
 * 50000 gives 5.00w, 500000 gives 50.00W, and anything above 1000000 stays as it is.
 */
package com.eltalio.huyu.main.utils;

public class HuYuNumberChangeHelper {

    public static String getNumberText(int number) {

        if (number <= 1000) {

            return String.valueOf(number);
        }

        if (1000 < number && number <= 10000) {

            return String.format("%.2f", number / 1000f) + "K";
        }

        if (10000 < number && number <= 100000) {

            return String.format("%.2f", number / 10000f) + "w";
        }

        if (100000 < number && number <= 1000000) {

            return String.format("%.2f", number / 10000f) + "W";
        }

        return String.valueOf(number);
    }

}
