/*
 * Data-binding mapper that resolves nothing: both getDataBinder overloads return null, getLayoutId
 * returns 0 for any tag, and only BR id 0 has a name.
 */
package com.eltalio.base_library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library's data-binding mapper: the library has no data-binding layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the "_all" entry; any other id has no name here.
        return localId == 0 ? "_all" : null;
    }
}
