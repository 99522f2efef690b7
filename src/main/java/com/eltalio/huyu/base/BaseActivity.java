package com.eltalio.huyu.base;

public abstract class BaseActivity extends BaseLibActivity {

    /**
     * Overridden as a no-op, so no image loader is set up here.
     */
    @Override
    public void initImageLoader() {
    }
}
