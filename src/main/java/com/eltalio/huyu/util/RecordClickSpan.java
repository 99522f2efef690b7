/*
 * The paint color comes from the application that ReflectionUtils returns, not from a Context held
 * by the span, so an instance needs no Context to create.
 */
package com.eltalio.huyu.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.eltalio.huyu.R;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

// 以主题色、无下划线显示的可点击文字，点击不做处理
public class RecordClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ReflectionUtils.getApplication().getResources().getColor(R.color.c5b65));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {

    }
}
