package com.eltalio.huyu.main.utils;

import com.eltalio.huyu.R;

/**
 * Gender art for a user's gender text ("女" is female, anything else male, as elsewhere in the app).
 */
public class HuYuGenderHelper {

    private static final HuYuGenderHelper INSTANCE = new HuYuGenderHelper();

    public static HuYuGenderHelper getInstance() {
        return INSTANCE;
    }

    private static boolean isWoman(String gender) {
        return "女".equals(gender);
    }

    /** The gender icon. */
    public int getSexResource(String gender) {
        return isWoman(gender) ? R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man;
    }

    /** Background of the gender/age badge. */
    public int getSexBackground(String gender) {
        return isWoman(gender) ? R.drawable.shape_sex_woman_back : R.drawable.shape_sex_man_back;
    }

    /** The small icon drawn inside the gender/age badge. */
    public int getSexDrawable(String gender) {
        return isWoman(gender) ? R.drawable.hy_sex_woman_small_icon : R.drawable.hy_sex_man_small_icon;
    }
}
