/*
 * No-argument callback fired when an expression animation ends.
 */
package com.eltalio.base_library.callback;

public interface onExpressionListener {
    void onAnimationEnd();
}
