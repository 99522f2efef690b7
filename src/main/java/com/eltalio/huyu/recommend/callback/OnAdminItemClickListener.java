/*
 * Callback with one method that receives a user ID as an int.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnAdminItemClickListener {

    // 设置为管理员
    void onItemSetUpAdmin(int userId);
}
