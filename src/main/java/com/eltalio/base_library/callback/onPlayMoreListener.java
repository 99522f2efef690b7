/*
 * Item click callback carrying the position and an int action code.
 */
package com.eltalio.base_library.callback;

public interface onPlayMoreListener {

    void onItemClickListener(int position, int action);

}
