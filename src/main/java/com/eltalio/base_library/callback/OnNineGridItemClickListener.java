/*
 * Picture-grid callbacks for the add-picture tap, a cell tap with its View, and a deletion that
 * passes the position and a LocalMedia list.
 */
package com.eltalio.base_library.callback;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnNineGridItemClickListener {
    void onAddPictureClick();

    void onItemClick(int position, View v);

    void onItemClickDelete(int position, List<LocalMedia> selectList);

}
