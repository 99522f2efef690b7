package com.eltalio.base_library.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher where a listener overrides only the callbacks it needs.
 */
public interface OnTextChangedListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
