package com.eltalio.base_library.qiniu;

public interface QinIuUpLoadListener {

    /**
     * key: the uploaded file's key; its address is the bean's CDN address followed by the key.
     */
    void upLoadSuccess(String key);

    void upLoadFail(String msg);
}
