package com.eltalio.base_library.pickerview;

public interface OnSelectTimeClickListener {

    /**
     * The date now picked, as "yyyy-MM-dd".
     */
    void onDateTime(String date);
}
