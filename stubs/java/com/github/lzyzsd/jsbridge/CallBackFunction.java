// Stand-in for JsBridge: carries an answer back to the side that made a bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
