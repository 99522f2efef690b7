package com.eltalio.huyu.base;

public abstract class BaseActivity extends BaseLibActivity {

    /**
     * A no-op, so no image loader is set up here.
     */
    public void initImageLoader() {
    }
}
