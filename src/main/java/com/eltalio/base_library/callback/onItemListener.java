/*
 * Both methods receive only the adapter position of the touched item.
 */
package com.eltalio.base_library.callback;

/**
 * description : 普通item点击及长按回调
 */
public interface onItemListener {

    void onItemClickListener(int position);

    void onItemLongListener(int position);

}
