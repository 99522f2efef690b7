// Stand-in for CardStack: card geometry helpers.
package com.wenchao.cardstack;

public class CardUtils {

    public static final int DIRECTION_TOP_LEFT = 0;
    public static final int DIRECTION_TOP_RIGHT = 1;
    public static final int DIRECTION_BOTTOM_LEFT = 2;
    public static final int DIRECTION_BOTTOM_RIGHT = 3;

    /** The quadrant a card moving from (x1, y1) to (x2, y2) leaves through. */
    public static int direction(float x1, float y1, float x2, float y2) {
        boolean right = x2 > x1;
        boolean down = y2 > y1;
        if (down) {
            return right ? DIRECTION_BOTTOM_RIGHT : DIRECTION_BOTTOM_LEFT;
        }
        return right ? DIRECTION_TOP_RIGHT : DIRECTION_TOP_LEFT;
    }
}
