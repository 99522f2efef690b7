package com.eltalio.base_library.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for the library's views (URLs, keys and drawable ids) through Glide.
 */
public class GlideUtils {

    private static GlideUtils instance;

    public static synchronized GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    /**
     * Glide for the context, or null when it belongs to an activity that is already gone.
     */
    private RequestManager with(Context context) {
        if (context == null) return null;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    public void LoadImage(Context context, Object model, ImageView view) {
        RequestManager glide = with(context);
        if (glide != null && view != null) glide.load(model).into(view);
    }

    public void loadObjectImage(Context context, Object model, ImageView view) {
        LoadImage(context, model, view);
    }

    /**
     * The image, showing placeholder while it loads and when it cannot be loaded.
     */
    public static void loadObjectImage(Context context, Object model, int placeholder, ImageView view) {
        RequestManager glide = getInstance().with(context);
        if (glide != null && view != null) {
            glide.load(model).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
        }
    }

    public void loadLocalIcon(Context context, int resId, ImageView view) {
        LoadImage(context, resId, view);
    }

    /**
     * A drawable that may be an animated GIF; Glide plays it when it is one.
     */
    public void loadLocalGift(Context context, int resId, ImageView view) {
        LoadImage(context, resId, view);
    }

    public void LoadImageCircle150(Context context, String url, int placeholder, ImageView view) {
        RequestManager glide = with(context);
        if (glide == null || view == null) return;
        glide.load(url)
                .apply(RequestOptions.circleCropTransform().override(150, 150).placeholder(placeholder).error(placeholder))
                .into(view);
    }

    public void loadCircleCropImage(Context context, String url, ImageView view) {
        RequestManager glide = with(context);
        if (glide != null && view != null) glide.load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
