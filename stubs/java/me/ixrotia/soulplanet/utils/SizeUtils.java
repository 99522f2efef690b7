// Stand-in for SoulPlanet: dp to px.
package me.ixrotia.soulplanet.utils;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
