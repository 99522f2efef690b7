// Stand-in for SoulPlanet: supplies the tag views SoulPlanetsView places on its sphere.
package me.ixrotia.soulplanet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlanetAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /** Weight of a tag (0-9); the view may use it to emphasise tags. */
    public abstract int getPopularity(int position);

    /** Called when the view's colour for this tag changes with its depth on the sphere. */
    public abstract void onThemeColorChanged(View view, int themeColor);
}
