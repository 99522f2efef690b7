package me.ixrotia.soulplanet;

public final class R {
  private R() {}

  public static final class attr {
    public static final int autoScrollMode = 0x7f04003f;
    public static final int darkColor = 0x7f04013d;
    public static final int lightColor = 0x7f0402aa;
    public static final int manualScroll = 0x7f0402db;
    public static final int radiusPercent = 0x7f040398;
    public static final int scrollSpeed = 0x7f0403d7;
    public static final int startAngleX = 0x7f04045e;
    public static final int startAngleY = 0x7f04045f;

    private attr() {}
  }

  public static final class id {
    public static final int decelerate = 0x7f090319;
    public static final int disable = 0x7f09032d;
    public static final int uniform = 0x7f090b4b;

    private id() {}
  }

  public static final class string {
    public static final int app_name = 0x7f110048;

    private string() {}
  }

  public static final class styleable {
    public static final int[] SoulPlanetsView = {
      0x7f04003f, 0x7f04013d, 0x7f0402aa, 0x7f0402db,
      0x7f040398, 0x7f0403d7, 0x7f04045e, 0x7f04045f
    };
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#autoScrollMode}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:autoScrollMode
     */
    public static final int SoulPlanetsView_autoScrollMode = 0;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#darkColor}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:darkColor
     */
    public static final int SoulPlanetsView_darkColor = 1;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#lightColor}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:lightColor
     */
    public static final int SoulPlanetsView_lightColor = 2;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#manualScroll}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:manualScroll
     */
    public static final int SoulPlanetsView_manualScroll = 3;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#radiusPercent}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:radiusPercent
     */
    public static final int SoulPlanetsView_radiusPercent = 4;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#scrollSpeed}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:scrollSpeed
     */
    public static final int SoulPlanetsView_scrollSpeed = 5;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#startAngleX}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:startAngleX
     */
    public static final int SoulPlanetsView_startAngleX = 6;
    /**
     * <p>This symbol is the offset where the {@link me.ixrotia.soulplanet.R.attr#startAngleY}
     * attribute's value can be found in the {@link #SoulPlanetsView} array.
     *
     * @attr name me.ixrotia.soulplanet:startAngleY
     */
    public static final int SoulPlanetsView_startAngleY = 7;

    private styleable() {}
  }
}
