package com.eltalio.huyu.mine.model;

/**
 * The user's VIP page data. No screen reads its fields yet.
 */
public class HuYuVipMessageInfo {
}
