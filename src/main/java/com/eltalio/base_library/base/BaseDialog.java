/*
 * Abstract dialog base: each constructor inflates the subclass layout from getLayoutId into
 * rootView, sets it as content and shapes the window into a transparent, unpadded, centred box 300
 * dp wide with wrapped height. The setup hooks run only when the dialog is shown, in the order
 * init, initView, initListener, initData, and they run again on every show. Clicks from views
 * registered through setOnClick pass a 500 ms debounce before reaching onViewClick.
 */
package com.eltalio.base_library.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SizeUtils;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    protected Context mContext;
    private long lastClick = 0;
    protected View rootView;
    private String TAG;


    public BaseDialog(Context context) {
        super(context);
        // Takes the simple class name of the passed context, not of the dialog subclass.
        TAG = context.getClass().getSimpleName();
        mContext = context;
        // getLayoutId is called inside the super constructor chain, before subclass field
        // initialisers run, so it must return a constant rather than read subclass fields.
        rootView = View.inflate(mContext, getLayoutId(), null);
        setContentView(rootView);

        Window window = getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = SizeUtils.dp2px(300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                init();
                initView();
                initListener();
                initData();
            }
        });
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        TAG = context.getClass().getSimpleName();
        mContext = context;
        rootView = View.inflate(mContext, getLayoutId(), null);
        setContentView(rootView);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = SizeUtils.dp2px(300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                init();
                initView();
                initListener();
                initData();
            }
        });
    }


    public void setContext(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public void init() {

    }

    public abstract void initView();

    public String getTAG() {
        return TAG;
    }


    /**
     * Default behaviour calls cancel() once the dialog is dismissed; an override that skips super
     * loses this dismiss listener.
     */
    public  void initListener(){

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                LogUtils.e("BaseDialog", "initListener=====");
                cancel();
            }
        });
    }

    /**
     * Each id must exist in rootView; otherwise get returns null and setting the listener throws a
     * NullPointerException.
     */
    public void setOnClick(int... id) {
        for (int i = 0; i < id.length; i++) {
            get(id[i]).setOnClickListener(this);
        }
    }

    /**
     * E is inferred from the caller's assignment, so asking for the wrong view type fails with a
     * ClassCastException there.
     */
    public <E extends View> E get(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onViewClick(v);
        }

    }

    public abstract void initData();

    public abstract void onViewClick(View v);

    /**
     * 防止快速点击
     */
    protected boolean isFastClick() {
        // lastClick starts at 0, so the first click always passes. Example: a click at 1000 passes
        // and is stamped; one at 1300 is only 300 ms later and is swallowed without moving the
        // stamp; one at 1500 passes.
        long time = System.currentTimeMillis();
        if (time - lastClick >= 500) {
            lastClick = time;
            return false;
        }
        return true;
    }
}
