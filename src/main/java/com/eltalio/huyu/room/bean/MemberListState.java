package com.eltalio.huyu.room.bean;

/**
 * Result of the gag/kick/mic member list requests. The callers only check that the request
 * succeeded, so it carries no fields.
 */
public class MemberListState {
}
