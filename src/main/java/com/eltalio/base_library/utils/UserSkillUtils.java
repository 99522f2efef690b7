/*
 * Picks a text colour and a background icon for a skill label from its exact game name, through
 * one lazily created shared instance with no state.
 */
package com.eltalio.base_library.utils;

import android.content.Context;

import com.eltalio.base_library.R;

/**
 * @describe ：用户技能背景和颜色utils
 */
public class UserSkillUtils {

    private static UserSkillUtils inst;
    private static final String TAG = "UserQualificationsUtils";

    public static UserSkillUtils getInstance() {
        if (inst == null)
            inst = new UserSkillUtils();
        return inst;
    }

    public int skillColor(Context context, String game) {
        // game must not be null, since a switch on a null String throws NullPointerException.
        // Names that are not listed get the default colour resource.
        switch (game) {
            case "声优聊天":
            case "云顶之弈":
            case "原神":
                return context.getResources().getColor(R.color.color_5FA8EB);
            case "英雄联盟":
            case "小闹钟":
            case "QQ飞车":
                return context.getResources().getColor(R.color.color_9E86DE);//英雄联盟
            case "CS:GO":
            case "王者荣耀":
            case "守望先锋":
            case "声鉴师": // EFA365
                return context.getResources().getColor(R.color.color_EFA365);//王者荣耀
            case "和平精英":
            case "小游戏": //5FCBBF
                return context.getResources().getColor(R.color.color_5FCBBF);//和平精英
            case "第五人格":
            case "穿越火线":
            case "绝地求生":
            case "炉石传说": // D87BAD
                return context.getResources().getColor(R.color.color_D87BAD);//第五人格
            default: //9E86DE
                return context.getResources().getColor(R.color.color_9E86DE);//默认
        }
    }

    /**
     * Returns a drawable resource id, not a colour. Matching is exact and case-sensitive, and the
     * name lists differ from those in skillColor, so "CS:GO" matches a colour there but takes the
     * default icon here.
     */
    public int skillBack(String game) {
        switch (game) {
            case "球球大作战":
            case "刀塔2":
            case "和平精英":
            case "声优聊天":
            case "穿越火线":
                return R.mipmap.hy_skill_pink_icon; //粉色
            case "五子棋":
            case "CS.GO":
            case "lol手游":
            case "绝地求生":
                return R.mipmap.hy_skill_blue_icon; //蓝色
            case "原神":
            case "歌手":
            case "声鉴师":
            case "小游戏":
            case "英雄联盟":
                return R.mipmap.hy_skill_purple_icon;//紫色
            case "CF手游":
            case "QQ飞车":
            case "炉石传说":
            case "王者荣耀":
            case "金铲铲之战":
                return R.mipmap.hy_skill_orange_icon;//橙色
            case "云顶之弈":
            case "永劫无间":
            case "守望先锋":
                return R.mipmap.hy_skill_green_icon;//绿色
        }
        // Unlisted names fall back to the same orange icon that the orange cases return.
        return R.mipmap.hy_skill_orange_icon;
    }

}
