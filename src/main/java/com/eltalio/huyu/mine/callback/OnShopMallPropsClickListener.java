/*
 * Callback for props item taps, passing a status flag, the row position and the tapped item.
 */
package com.eltalio.huyu.mine.callback;

import com.eltalio.huyu.mine.model.HuYuShopMallPropsList;

public interface OnShopMallPropsClickListener {
    /**
     * item选项点击
     */
    void onPropsItemClick(boolean status, int position, HuYuShopMallPropsList propsItem);
}
