/*
 * Callback for a tap on a nine-image grid cell, giving its position and file URL.
 */
package com.eltalio.base_library.callback;

public interface OnNineItemClickListener {

    /**
     * 九图点击
     */
    void onNineItemClick(int position, String fileUrl);

}
