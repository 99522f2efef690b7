/*
 * EditText that hands the keyboard one HuYuTInputConnection, created once, in place of its own
 * connection. Each onCreateInputConnection call points that wrapper at the fresh connection from
 * the superclass. A backspace listener can be set on the wrapper at any time.
 */
package com.eltalio.huyu.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义输入框密码输入框
 */
public class HuYuPwdEditText extends AppCompatEditText {

    private HuYuTInputConnection inputConnection;

    public HuYuPwdEditText(Context context) {
        super(context);
        init();
    }

    public HuYuPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HuYuPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The wrapper starts with a null target. onCreateInputConnection supplies the real target
        // before the wrapper is returned.
        inputConnection = new HuYuTInputConnection(null, true);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public void setBackSpaceListener(HuYuTInputConnection.BackspaceListener listener) {
        inputConnection.setBackspaceListener(listener);
    }
}
