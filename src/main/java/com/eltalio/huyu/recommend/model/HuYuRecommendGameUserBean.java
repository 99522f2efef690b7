/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.eltalio.huyu.recommend.model;

public class HuYuRecommendGameUserBean {
}
