package com.eltalio.huyu.recommend.model;

/**
 * A page of a room's daily or weekly bill. No screen reads its fields yet.
 */
public class RoomWaterBean {
}
