/*
 * Opens the PictureSelector gallery for images only, in multi-pick or single-pick mode, with
 * compression on and pictures drawn by the nested Glide-backed engine. The picked LocalMedia items
 * reach the calling activity's onActivityResult, and getPhotoPath then chooses which stored file
 * of an item to use. The engine holds no state, and one shared instance is handed to every picker
 * opened here.
 */
package com.eltalio.base_library.pictureSelect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens the picture picker; the picked pictures come back to the activity's onActivityResult
 * with the request code given (PictureSelector.obtainMultipleResult reads them).
 */
public class PictureSelectorUtils {

    /**
     * Picks up to maxNum pictures (PictureConfig.CHOOSE_REQUEST), the given ones already ticked.
     */
    public static void selectImageOfMore(Activity activity, int maxNum, boolean isCamera, List<LocalMedia> selectList) {
        // selectionData re-ticks the passed items when the picker opens, so passing the list from
        // the last result keeps the earlier picks selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCamera(isCamera)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks a single picture, answered under requestCode.
     */
    public static void selectImageOfOne(Context context, int requestCode, boolean isCamera) {
        // The picker has to be opened from an Activity to answer through onActivityResult; any
        // other context makes this call do nothing, with no error and no callback.
        if (!(context instanceof Activity)) return;
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(isCamera)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * The best file of a picked picture: cropped, else compressed, else the Android Q copy, else
     * the original path.
     */
    public static String getPhotoPath(LocalMedia media) {
        // Each step needs both its flag and a non-empty path, so a media marked compressed but
        // with an empty compress path falls through to the Android Q copy. For example, with isCut
        // false and isCompressed true with a compress path set, the compressed file is returned
        // even when a real path exists.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        // This last fallback is returned even when it is empty or null.
        return media.getPath();
    }

    /**
     * The picker shows its thumbnails and previews through Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * Holds no state, so this single instance serves all pickers.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loaded as a Bitmap into a custom target rather than straight into the ImageView, so
            // the picture's size can be checked before choosing which view shows it.
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // The callback may be null, so each call to it is guarded.
                    if (callback != null) callback.onShowLoading();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (callback != null) callback.onHideLoading();
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (callback != null) callback.onHideLoading();
                    // A picture counts as long only when a long-image view was supplied and
                    // MediaUtils judges its width and height to be a long image; only then does
                    // the long-image view show it.
                    boolean isLong = longImageView != null
                            && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    if (isLong) {
                        imageView.setVisibility(View.GONE);
                        longImageView.setVisibility(View.VISIBLE);
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        // Each branch sets the visibility of both views, so whichever view is not
                        // used stays hidden.
                        if (longImageView != null) longImageView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(resource);
                    }
                }

                // The target keeps no reference to the bitmap, so there is nothing to release when
                // Glide clears it.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the whole view and cuts off the overflow, so every folder cover
            // fills its cell.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        /**
         * Grid thumbnails load the same way as folder covers.
         */
        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
