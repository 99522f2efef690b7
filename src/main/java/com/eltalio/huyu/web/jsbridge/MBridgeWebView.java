package com.eltalio.huyu.web.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.eltalio.huyu.http.HttpRequest;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.Arrays;
import java.util.List;

/**
 * The app's JS-bridge web view. It also reports scrolling: onPageTop at the top of the page,
 * onPageEnd at its bottom, onScrollChanged anywhere between.
 */
public class MBridgeWebView extends BridgeWebView {

    /** The origins of the app's own H5 pages; the backend's origin is its own too. */
    private static final List<String> OWN_ORIGINS = Arrays.asList("https://app.example", "https://h5.example", "https://h5.voiceapp.example");

    private OnScrollChangeListener onScrollChangeListener;

    public MBridgeWebView(Context context) {
        super(context);
    }

    public MBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the page shown comes from the app's own origin, so it may have the user's token. */
    public boolean isOwnPage() {
        Uri page = Uri.parse(String.valueOf(getUrl()));
        String origin = page.getScheme() + "://" + page.getAuthority();
        return origin.equals(HttpRequest.getInstance().getHost()) || OWN_ORIGINS.contains(origin);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener == null) {
            return;
        }
        float contentHeight = getContentHeight() * getScale();
        float visibleBottom = getHeight() + getScrollY();
        if (t > 0 && Math.abs(contentHeight - visibleBottom) < 1) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
