/*
 * Stores app settings in the default SharedPreferences: voice toggles, a difficulty level, a
 * random-sequence toggle, image-saving toggles and an ordered integer sequence. Every accessor
 * uses the static mPreferences set by init, so init must run before any getter or setter, or they
 * throw NullPointerException. Booleans and the difficulty are read with fixed defaults and written
 * with apply(), which commits asynchronously. The sequence is kept as one string of ints joined by
 * ';'. join builds that string, and splitWorker or splitStringWorker read it back as an int array
 * or a List, so a value written by either setter can be read by either getter.
 */
package com.eltalio.huyu.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltalio.huyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Preference utility class
 */
public final class PreferenceUtil {
    private static final String KEY_COMPARE_MODE_VOICE = "key_compare_mode_voice";
    private static final String KEY_INTERACTIVE_LIVENESS_VOICE = "key_interactive_liveness_voice";
    private static final String KEY_DIFFICULTY = "key_difficulty";
    private static final String KEY_SEQUENCE = "key_sequence";
    private static final String KEY_RANDOM_SEQUENCE = "key_random_sequence";
    private static final String KEY_SAVE_INTERACTIVE_IMAGE = "key_save_interactive_image";
    private static final String KEY_SAVE_SILENT_IMAGE = "key_save_silent_image";
    /**
     * Stored when nothing else is, so a device that never saved a sequence reads back [0] rather
     * than an empty result.
     */
    private static final String DEFAULT_SEQUENCE = String.valueOf(0);
    private static final char SEPARATOR = ';';

    private static SharedPreferences mPreferences = null;

    public static void init(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both voice prompts default to on and both image-saving flags default to off until a setter
     * stores a value.
     */
    public static boolean isCompareModeVoiceOn() {
        return mPreferences.getBoolean(KEY_COMPARE_MODE_VOICE, true);
    }

    public static boolean isInteractiveLivenessVoiceOn() {
        return mPreferences.getBoolean(KEY_INTERACTIVE_LIVENESS_VOICE, true);
    }

    public static void setIsCompareModeVoiceOn(boolean isOn) {
        mPreferences.edit().putBoolean(KEY_COMPARE_MODE_VOICE, isOn).apply();
    }

    /**
     * With no stored value, getDifficulty returns 2, which gives R.string.normal. A value outside
     * 1..4 falls to default and returns -1, which is not a valid resource id.
     */
    public static int getDifficultyTextId() {
        int textId = -1;
        switch (getDifficulty()) {
            case 1:
                textId = R.string.easy;
                break;
            case 2:
                textId = R.string.normal;
                break;
            case 3:
                textId = R.string.hard;
                break;
            case 4:
                textId = R.string.hell;
                break;
            default:
                break;
        }
        return textId;
    }

    public static boolean isRandomSequenceOn() {
        return mPreferences.getBoolean(KEY_RANDOM_SEQUENCE, true);
    }

    public static void setIsRandomSequenceOn(boolean isOn) {
        mPreferences.edit().putBoolean(KEY_RANDOM_SEQUENCE, isOn).apply();
    }

    public static void setIsInteractiveLivenessVoiceOn(boolean isOn) {
        mPreferences.edit().putBoolean(KEY_INTERACTIVE_LIVENESS_VOICE, isOn).apply();
    }

    public static boolean isSaveInteractiveImage() {
        return mPreferences.getBoolean(KEY_SAVE_INTERACTIVE_IMAGE, false);
    }

    public static boolean isSaveSilentImage() {
        return mPreferences.getBoolean(KEY_SAVE_SILENT_IMAGE, false);
    }

    public static void setIsSaveInteractiveImageEnable(boolean isEnable) {
        mPreferences.edit().putBoolean(KEY_SAVE_INTERACTIVE_IMAGE, isEnable).apply();
    }

    public static void setIsSaveSilentImageEnable(boolean isEnable) {
        mPreferences.edit().putBoolean(KEY_SAVE_SILENT_IMAGE, isEnable).apply();
    }

    public static int getDifficulty() {
        return mPreferences.getInt(KEY_DIFFICULTY, 2);
    }

    /**
     * There is no range check, so a value outside 1..4 is stored as is and later makes
     * getDifficultyTextId return -1.
     */
    public static void setDifficulty(int difficulty) {
        mPreferences.edit().putInt(KEY_DIFFICULTY, difficulty).apply();
    }

    /**
     * For example, "3;1;2" gives [3,1,2] and a stored empty string gives an empty array. A token
     * that is not a decimal int throws NumberFormatException.
     */
    public static int[] getSequence() {
        String sequenceString = mPreferences.getString(KEY_SEQUENCE, DEFAULT_SEQUENCE);
        return splitWorker(sequenceString, SEPARATOR, false);
    }

    /**
     * data must be non-null because data.length is read before join runs. [3,1,2] is stored as
     * "3;1;2", and an empty array is stored as "".
     */
    public static void setSequence(int[] data) {
        mPreferences.edit().putString(KEY_SEQUENCE, join(data, SEPARATOR, 0, data.length)).apply();
    }

    /**
     * Same parse as getSequence, but it returns a mutable ArrayList instead of an array.
     */
    public static List<Integer> getSequenceList() {
        String sequenceString = mPreferences.getString(KEY_SEQUENCE, DEFAULT_SEQUENCE);
        return splitStringWorker(sequenceString, SEPARATOR, false);
    }

    /**
     * Writes the same ';'-joined format as setSequence, with data.size() as the end index into the
     * converted array.
     */
    public static void setSequenceList(List<Integer> data) {
        mPreferences.edit().putString(KEY_SEQUENCE,
                join(IntegerUtil.convertIntegerListToArray(data),
                        SEPARATOR, 0, data.size())).apply();
    }

    /**
     * <p>Concatenates the elements from startIndex (inclusive) to endIndex (exclusive) into a single String.
     * If the array is null, null is returned; if the range is empty, "" is returned.<p/>
     */
    private static String join(int[] array, char separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            int noOfItems = endIndex - startIndex;
            if (noOfItems <= 0) {
                return "";
            } else {
                // The capacity guess assumes every item is as long as the first: [12,3,456] gives
                // 3 * (2 + 1) = 9. The StringBuilder grows if the guess is short.
                StringBuilder buf =
                        new StringBuilder(noOfItems * (String.valueOf(array[startIndex]).length() + 1));
                for (int i = startIndex; i < endIndex; i++) {
                    // A separator goes before every item except the first, so there is no leading
                    // or trailing ';'.
                    if (i > startIndex) {
                        buf.append(separator);
                    }
                    buf.append(array[i]);
                }
                return buf.toString();
            }
        }
    }

    /**
     * <pre>
     * Splits the provided text into an int array at the given separator.
     *
     * The separator is not included in the result.
     * A null input string returns null, an empty one an empty array.
     *
     * @param str the String to parse, may be null
     * @param separatorChar the character used as the delimiter
     * @param preserveAllTokens if true, adjacent separators are treated as empty token separators;
     *                          if false, adjacent separators are treated as one separator.
     * @return array of parsed ints, null if null String input
     * @throws NumberFormatException if there is a String can not format to a int
     * </pre>
     */
    private static int[] splitWorker(String str, char separatorChar, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        final int len = str.length();
        if (len == 0) {
            return new int[0];
        }
        final List<Integer> list = new ArrayList<Integer>();
        int i = 0;
        int start = 0;
        // match is true while the current token has at least one non-separator char. lastMatch is
        // true right after a token was emitted at a separator.
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == separatorChar) {
                // With preserveAllTokens false, a separator ends a token only if the token had
                // content. So "12;;5" gives [12,5], because the second ';' finds match false and
                // only moves start past itself.
                if (match || preserveAllTokens) {
                    list.add(Integer.parseInt(str.substring(start, i)));
                    match = false;
                    lastMatch = true;
                }
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        // Emits the final token, which has no trailing separator. "1;2;" ends with match false, so
        // no empty token is parsed and the result is [1,2].
        if (match || preserveAllTokens && lastMatch) {
            list.add(Integer.parseInt(str.substring(start, i)));
        }
        final int[] ret = new int[list.size()];
        for (int j = 0; j < list.size(); j++) {
            ret[j] = list.get(j);
        }
        return ret;
    }

    /**
     * Runs the same scan as splitWorker but returns the collected list directly instead of copying
     * it into an int array.
     */
    private static List<Integer> splitStringWorker(String str, char separatorChar, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        final int len = str.length();
        if (len == 0) {
            return new ArrayList<Integer>();
        }
        final List<Integer> list = new ArrayList<Integer>();
        int i = 0;
        int start = 0;
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == separatorChar) {
                if (match || preserveAllTokens) {
                    list.add(Integer.parseInt(str.substring(start, i)));
                    match = false;
                    lastMatch = true;
                }
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        if (match || preserveAllTokens && lastMatch) {
            list.add(Integer.parseInt(str.substring(start, i)));
        }
        return list;
    }
}
