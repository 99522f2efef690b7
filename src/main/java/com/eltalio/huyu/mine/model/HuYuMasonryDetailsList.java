package com.eltalio.huyu.mine.model;

/**
 * 瓦详情列表
 */
public class HuYuMasonryDetailsList {
}
