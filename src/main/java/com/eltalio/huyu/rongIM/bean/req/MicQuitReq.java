package com.eltalio.huyu.rongIM.bean.req;

/**
 * Request body for leaving a mic.
 */
public class MicQuitReq {
}
