package com.eltalio.huyu.mine.model;

/**
 * The user's knighthood (rank) page data. No screen reads its fields yet.
 */
public class HuYuKnighthoodMessageInfo {
}
