/*
 * Wraps Glide requests that load avatars, thumbnails, backgrounds and GIF animations into
 * ImageViews and View backgrounds. Several loaders turn a String that lacks "http" into a full
 * address by prefixing a fixed host, and many append an image-width query suffix before loading.
 * Some switch to static bitmap decoding when CacheManager reports an emulator. Background loaders
 * use custom targets or a worker thread and then set the result as the view background, as a
 * nine-patch when the bitmap carries one. GIF loaders set the loop count once the drawable is
 * ready and report the end of playback through onExpressionListener; loadOneTimeGif also stores
 * its listener in a field that the shared animationCallback reads.
 */
package com.eltalio.huyu.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.eltalio.base_library.callback.onExpressionListener;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GlideUtils {

    private static final String TAG = "GlideUtils";
    /**
     * Lazily created by getInstance; the instance methods and the shared expressionListener field
     * all live on this one object.
     */
    private static GlideUtils inst;
    private int duration;
    private GifDrawable resource;

    //动画结束时通知表情监听
    Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
            // expressionListener is the listener that loadOneTimeGif last stored when one of its
            // animations started; until that happens it is null, so the end event is only logged.
            if (expressionListener != null) {
                expressionListener.onAnimationEnd();
            }
            LogUtils.e(TAG, "onAnimationEnd = ");
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
            LogUtils.e(TAG, "onAnimationStart = ");
        }
    };

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static GlideUtils getInstance() {
        if (inst == null) {//实例不存在时创建
            inst = new GlideUtils();
        }
        return inst;
    }

    //加载对象的头像（矩形）
    public void loadObjectImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hy_ic_def_image) //加载成功之前占位图
                .error(R.mipmap.hy_ic_def_image)    //加载错误之后的错误图
                .dontAnimate()  //防止过渡动画
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存

        if (url != null) {
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        }

        Glide.with(context)  //上下文
                .load(url)  //加载地址
                .apply(options)     //应用配置
                .into(imageView);

    }

    //大头像
    public void loadBigIcon(Context context, String url, ImageView imageView) {
        // Builds exactly the same options and prefixing as the rectangular loadObjectImage, so
        // both methods render an image the same way.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hy_ic_def_image) //加载成功之前占位图
                .error(R.mipmap.hy_ic_def_image)    //加载错误之后的错误图
                .dontAnimate()  //防止过渡动画
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存

        if (url != null) {
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        }

        Glide.with(context)  //上下文
                .load(url)  //加载地址
                .apply(options)     //应用配置
                .into(imageView);
    }

    //加载圆形头像（圆形）
    public static void loadCircleCropImage(Context context, String url, ImageView imageView) {
        // Unlike the resource-id overload below, this one keeps Glide's default transition because
        // dontAnimate is not called.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hy_ic_def_image) //加载成功之前占位图
                .error(R.mipmap.hy_ic_def_image)    //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        if (url != null) {
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        }
        url += "?imageView2/0/w/120";

        Glide.with(context)  //上下文
                .load(url)  //加载地址
                .apply(options)     //应用配置
                .into(imageView);
    }

    //加载圆形头像（圆形）根据资源id
    public static void loadCircleCropImage(Context mContext, String url, int id, ImageView iv_common_head) {
        // The caller's drawable id serves as both placeholder and error image, and no width suffix
        // is appended, so the image is requested at full size.
        RequestOptions options = new RequestOptions()
                .placeholder(id) //加载成功之前占位图
                .error(id)    //加载错误之后的错误图
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        if (url != null) {
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        }

        Glide.with(mContext)  //上下文
                .load(url)  //加载地址
                .apply(options)     //应用配置
                .into(iv_common_head);

    }

    //加载对象的头像（圆形）
    public static void loadObjectImage(Context context, String url,int id,ImageView imageView) {
        // Although it shares a name with the rectangular instance method, this static overload
        // circle-crops and uses the caller's drawable id for placeholder and error.
        RequestOptions options = new RequestOptions()
                .placeholder(id) //加载成功之前占位图
                .error(id)    //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存

        if (url != null) {
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        }

        Glide.with(context)  //上下文
                .load(url)  //加载地址
                .thumbnail(0.1f)
                .apply(options)     //应用配置
                .into(imageView);
    }

    // 加载图片到背景
    public void LoadImgToBackground(final Context context, Object url, final View view) {
        // asBitmap with SIZE_ORIGINAL decodes at the image's own pixel size instead of the view's,
        // and dontTransform skips scaling, since the bitmap becomes a background rather than
        // ImageView content. RESOURCE keeps the decoded result in the disk cache.
        Glide.with(context).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate().dontTransform().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);
                        view.setBackground(bd);
                    }
                });
    }

    //动态加载背景图片
    public void LoadImgBackground(final Context context, Object url, final View view) {
        // DATA keeps the original downloaded bytes on disk; the decoded bitmap goes to
        // setNinePathImage, which chooses a nine-patch or a plain drawable.
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        setNinePathImage(context, view, resource);
                    }
                });
    }

    /**
     * Chooses the background drawable by whether the bitmap carries nine-patch data; a null bitmap
     * leaves the current background unchanged.
     */
    public void setNinePathImage(final Context context, View view, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        //获取原图的边界数据
        byte[] chunk = bitmap.getNinePatchChunk();
        // getNinePatchChunk gives null for an ordinary bitmap and isNinePatchChunk(null) is false,
        // so such images take the BitmapDrawable branch.
        boolean result = NinePatch.isNinePatchChunk(chunk);
        if (result) {
            // The empty Rect gives zero padding and the null is the optional source name; the
            // chunk decides which regions stretch to fill the view.
            view.setBackgroundDrawable(new NinePatchDrawable(bitmap, chunk, new Rect(), null));
        } else {
            // Passing Resources lets the BitmapDrawable scale by the device's display density.
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    /**
     * Runs on a new thread because downloadOnly(...).get() blocks until the file is in Glide's
     * disk cache, and Glide rejects a blocking get on the main thread.
     */
    public void LoadBackground1(final Context context, Object img, final View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = Glide.with(context)
                            .load(img)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    // A null file is only logged, and the view keeps its old background.
                    if (file == null) {
                        LogUtils.e(TAG, "===================file==================");
                        return;
                    }
                    LogUtils.e(TAG, "===file==" + file.getAbsolutePath());
                    // The cached file is decoded at full resolution with no sampling.
                    Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // The context must be a HuYuHomepageActivity, whose runOnUiThread posts the
                    // background change; any other context throws ClassCastException inside the
                    // try, which is logged like a failed download.
                    BitmapDrawable bd = new BitmapDrawable(context.getResources(), bm);
                    ((HuYuHomepageActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Views may only be changed on the UI thread, so the drawable built on
                            // the worker thread is applied here.
                            view.setBackground(bd);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, including an interrupted or failed download, is only logged and
                    // the view keeps its old background.
                    LogUtils.e(TAG, "==LoadBackground1====" + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public void LoadBackground(Activity context, Object url, ImageView view) {
        // Plain load with Glide defaults and no prefix or suffix, so the model must already be a
        // full address, file, uri or resource id.
        Glide.with(context).load(url).into(view);
    }

    public void LoadImage(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * Loads a small square bitmap for one list row and returns it with the message and view holder
     * it was requested for, so the callback can bind it to the right row; a null callback drops
     * the bitmap.
     */
    public void getBitmap(final Context activity, String img, GiftLuckMessage giftLuckMessage, BaseViewHolder helper, OnGlideBitmapCallback callback) {
        // The suffix is added without the host prefix, so img must already be a full address.
        img += "?imageView2/0/w/120";
        Glide.with(activity).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(img).apply(new RequestOptions().override(DpUtils.dip2px(activity, 33), DpUtils.dip2px(activity, 33)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onBitmap(giftLuckMessage, helper, resource);
                        }
                    }
                });
    }

    //用户信息页面加载头像
    public static void loadUserPhotoForLogin(Context mContext, Object userPhotoUrl, ImageView mPhotoUrl) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hy_ic_default_hp)//加载成功之前占位图
                .error(R.mipmap.hy_ic_default_hp)//加载错误之后的错误图
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        // A String model is prefixed and decoded as a static bitmap; any other model, including
        // null, is decoded as a GIF, so it must point to GIF data or the load fails and the
        // default avatar appears.
        if (userPhotoUrl instanceof String) {
            String url = (String) userPhotoUrl;
            if (url != null) {
                if (!url.contains("http")) {
                    url = "http://cdn.example/" + url;
                }
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .apply(options)     //应用配置
                    .into(mPhotoUrl);
        } else {
            Glide.with(mContext)
                    .asGif()
                    .load(userPhotoUrl)
                    .apply(options)     //应用配置
                    .into(mPhotoUrl);
        }

    }

    //加载本地资源,mipmip资源
    public void loadLocalIcon(Context mContext, int resId, ImageView userPhotoImg) {
        Glide.with(mContext)
                .load(resId)
                .into(userPhotoImg);
    }

    //加载本地资源,mipmip资源
    public void loadLocalGift(Context mContext, int resId, ImageView userPhotoImg) {
        // asGif makes the load fail when the resource is not a GIF.
        Glide.with(mContext)
                .asGif()
                .load(resId)
                .into(userPhotoImg);
    }

    //加载gif资源
    public void loadLocalGift(Context mContext, String url, ImageView userPhotoImg) {
        Glide.with(mContext)
                .asGif()
                .load(url)
                .into(userPhotoImg);
    }

    //切换加载播放gif
    public void loadOneGift(final Context mContext, Object resId, final ImageView userPhotoImg, onExpressionListener listener) {
        // skipMemoryCache makes each call decode a new GifDrawable instead of taking one from the
        // memory cache.
        RequestOptions options = new RequestOptions().skipMemoryCache(true);
        Glide.with(mContext)
                .asGif()
                .apply(options)
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; listener is not called
                        // on failure, so the view stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The end callback hides the view and then notifies listener, so the GIF
                        // disappears as soon as its single play finishes.
                        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                LogUtils.e(TAG, "======================onAnimationStart=================");
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                LogUtils.e(TAG, "======================onAnimationEnd=================");
                                userPhotoImg.setVisibility(View.GONE);
                                if (listener != null) {
                                    listener.onAnimationEnd();
                                }
                            }
                        });
                        if (drawable instanceof GifDrawable) {
                            // A loop count of 1 plays the animation once and stops, which fires
                            // onAnimationEnd.
                            drawable.setLoopCount(1);
                        }
                        // Returning false lets Glide put the drawable into userPhotoImg and start
                        // it.
                        return false;
                    }
                }).into(userPhotoImg);
    }

    //切换加载播放gif
    public void loadTimeGift(final Context mContext, Object resId, final ImageView userPhotoImg) {
        // Gives the same one-shot playback as loadOneGift, but registers no callback, so the view
        // stays visible and nothing is notified when playback ends.
        RequestOptions options = new RequestOptions().skipMemoryCache(true);
        Glide.with(mContext)
                .asGif()
                .apply(options)
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (drawable instanceof GifDrawable) {
                            drawable.setLoopCount(1);
                        }
                        return false;
                    }
                }).into(userPhotoImg);
    }


    /**
     * Shared by every caller of the singleton: loadOneTimeGif writes it when one of its animations
     * starts, and animationCallback reads it on animation end.
     */
    private onExpressionListener expressionListener;

    //按约4秒的总时长循环播放Gif动画
    public void loadOneTimeGif(final Context mContext, Object resId, final ImageView userPhotoImg, final onExpressionListener listener) {
        // Unlike loadOneGift, this method leaves the memory cache enabled.
        Glide.with(mContext)
                .asGif()
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            //设置监听
                            drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    LogUtils.e(TAG, "======================onAnimationStart=================");
                                    // Stores this call's listener in the shared field, replacing
                                    // any listener stored by an earlier call.
                                    expressionListener = listener;
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    LogUtils.e(TAG, "======================onAnimationEnd=================");
                                    userPhotoImg.setVisibility(View.GONE);
                                    if (listener != null) {
                                        listener.onAnimationEnd();
                                    }
                                }
                            });
                            // Per-frame delays are read by reflection along GifDrawable.state,
                            // GifState.frameLoader and GifFrameLoader.gifDecoder; these private
                            // names must exist in the Glide library in use, or the exceptions
                            // below end the try.
                            Field state = GifDrawable.class.getDeclaredField("state");//原始封装类
                            state.setAccessible(true);
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            Class gifDecoderA = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            //得到原始GifDecoder对象
                            Object gifDecoder2 = gifDecoder.get(frameLoader.get(state.get(drawable)));
                            //得到每一帧的延迟时间
                            Method delay = gifDecoderA.getDeclaredMethod("getDelay", int.class);
                            delay.setAccessible(true);
                            //测量出动画时间
                            int duration = 0;
                            // Adds getDelay for every frame index, giving the length of one play
                            // in milliseconds.
                            for (int i = 0, size = drawable.getFrameCount(); i < size; i++) {
                                int delayInMs = (Integer) delay.invoke(gifDecoder2, i);
                                duration += delayInMs;
                            }
                            // Loop count is the whole number of plays that fit in about 4000 ms,
                            // and at least one.
                            // Ten frames of 100 ms give 1000 ms and 4 loops; 1500 ms gives 2 loops
                            // (3000 ms), since integer division drops the remainder.
                            int current = Math.max(1, 4000 / duration);
                            drawable.setLoopCount(current);
                            LogUtils.e(TAG, "delay = " + duration);
                            LogUtils.e(TAG, "current = " + current);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).into(userPhotoImg);
    }

    /**
     * A String is prefixed as elsewhere; on an emulator, as reported by CacheManager, it is
     * decoded with asBitmap so only a still image shows. Any other model is loaded unchanged with
     * only the circle crop.
     */
    public static void loadCircleIcon(Context mContext, Object photoIcon, ImageView mPhotoUrl) {
        // 加载磁盘或本地图片
        if (photoIcon instanceof String) {
            String url = (String) photoIcon;
            if (url != null) {
                if (!url.contains("http")) {
                    url = "http://cdn.example/" + url;
                }
            }
            if (!CacheManager.getInstance().isEmulator()) {
                Glide.with(mContext)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mPhotoUrl);
            } else {
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mPhotoUrl);
            }
        } else {
            Glide.with(mContext)
                    .load(photoIcon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mPhotoUrl);
        }
    }

    /**
     * Uses the same branching as the overload above, with id as placeholder and error for String
     * models only; the non-String branch, which a null photoIcon also reaches, sets no placeholder
     * or error image.
     */
    public static void loadCircleIcon(Context mContext, Object photoIcon, int id, ImageView mPhotoUrl) {
        // 加载磁盘或本地图片
        if (photoIcon instanceof String) {
            String url = (String) photoIcon;
            if (url != null) {
                if (!url.contains("http")) {
                    url = "http://cdn.example/" + url;
                }
            }
            if (!CacheManager.getInstance().isEmulator()) {
                Glide.with(mContext)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .error(id)
                                .placeholder(id)
                        )
                        .into(mPhotoUrl);
            } else {
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .error(id)
                                .placeholder(id)
                        )
                        .into(mPhotoUrl);
            }

        } else {
            Glide.with(mContext)
                    .load(photoIcon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mPhotoUrl);
        }
    }

    /**
     * Lets getBitmap return the bitmap together with the message and view holder it was requested
     * for.
     */
    public interface OnGlideBitmapCallback {
        void onBitmap(GiftLuckMessage giftLuckMessage, BaseViewHolder helper, Bitmap resource);
    }

    /**
     * Null is invalid, and an Activity counts only while it is neither destroyed nor finishing;
     * every other Context, such as the application context, is treated as valid.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    //加载http地址，本地，url
    public static void loadUrlWithDefault(Context context, String url, int defaultRes, ImageView imageView) {
        // Only an error image is set, with no placeholder, and url is used as given without the
        // host prefix; thumbnail(0.1f) shows a tenth-size version first.
        RequestOptions options = new RequestOptions()
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .apply(options)
                .into(imageView);
    }

    /**
     * 判断当前的Activity在加载Glide时是否可以用，一般Activity在执行结束时需要判断一下防止执行无效加载
     *
     * @param mActivity
     * @return
     */
    public static boolean isDestroy(Activity mActivity) {
        // Null counts as destroyed, and isDestroyed is only asked on API 17 and newer, where the
        // method exists.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    //加载正方形缩略图
    public void LoadImage150(Context context, String url, int drawable, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/150";
        // The suffix is appended without the host prefix, so url must already be a full address.
        RequestOptions requestOptions = new RequestOptions().placeholder(drawable)
                .error(drawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(url).apply(requestOptions)
                .into(view);
    }

    //加载正方形缩略图
    public void LoadImage150(Context context, String url, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/150";

        Glide.with(context)
                .load(url)
                .into(view);
    }

    public void LoadImageCircle150(Context context, String url, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/150";
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        // On an emulator the circle image is decoded with asBitmap, so an animated image shows as
        // a still frame; otherwise Glide picks the resource type itself.
        if (!CacheManager.getInstance().isEmulator()) {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    public void LoadImageCircle150(Context context, String url, int drawable, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/150";
        RequestOptions options = new RequestOptions()
                .placeholder(drawable) //加载成功之前占位图
                .error(drawable)    //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存

        // Uses the same emulator switch as the overload above, plus the caller's drawable as
        // placeholder and error image.
        if (!CacheManager.getInstance().isEmulator()) {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    //加载宽度为300的缩略图
    public void LoadImage300(Context context, String url, ImageView view) {
        url += "?imageView2/0/w/300";
        Glide.with(context).load(url).into(view);
    }

    public void LoadImage500(Context context, String url, ImageView view) {
        url += "?imageView2/0/w/500";
        Glide.with(context)
                .load(url)
                .into(view);
    }

    //加载200宽缩略图
    public void LoadImage200(Context context, String url, int drawable, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/200";
        // Despite the plain thumbnail name, this overload circle-crops and skips the disk cache,
        // while the overload without a drawable does neither.
        RequestOptions options = new RequestOptions()
                .placeholder(drawable) //加载成功之前占位图
                .error(drawable)    //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

    //加载正方形缩略图
    public void LoadImage200(Context context, String url, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/200";

        Glide.with(context)
                .load(url)
                .into(view);
    }

    //加载宽度为120的，缩略图
    public void LoadImage120(Context context, String url, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/120";

        Glide.with(context)
                .load(url)
                .into(view);
    }

    public void LoadImageCircle120(Context context, String url, ImageView view) {
        //普通加载
        url += "?imageView2/0/w/120";
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);

    }

    public void LoadImage120(Context context, String url, int drawable, ImageView view) {
        // Unlike the other LoadImage120, this overload circle-crops, sets the caller's drawable
        // for placeholder and error, and switches to asBitmap on an emulator.
        RequestOptions options = new RequestOptions()
                .placeholder(drawable) //加载成功之前占位图
                .error(drawable)    //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //变成圆形
                .diskCacheStrategy(DiskCacheStrategy.NONE);  //不要缓存
        url += "?imageView2/0/w/120";
        if (!CacheManager.getInstance().isEmulator()) {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(view);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

}
