/*
 * Centered, cancelable dialog that shows one of three PK outcome images. getCombatResult fetches
 * the result for roomId and sets img_pk_win. It relies on the view that initViews finds during
 * onCreate, so the dialog has to be created before the result arrives.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

/**
 * pk结果的dialog
 */
public class MakeFriendPkResultDialog extends Dialog {
    private ImageView img_pk_win;
    private OnHitCenterClickListener onHitCenterClickListener;
    private Context mContext;
    private int roomId;

    /**
     * Leaves roomId at 0 for any later getCombatResult call.
     */
    public MakeFriendPkResultDialog(@NonNull Context context) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
    }

    public MakeFriendPkResultDialog(@NonNull Context context, int roomId) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.roomId = roomId;
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friend_pk_result_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//可设置dialog的位置
        getWindow().setAttributes(params);
        //是否可以点击空白或者返回按钮取消dialog
        setCancelableThat(true);
        initViews();
    }

    /**
     * 设置取消
     */
    public MakeFriendPkResultDialog setCancelableThat(boolean bool) {
        setCancelable(bool);
        setCanceledOnTouchOutside(bool);
        return this;
    }

    public void initViews() {
        img_pk_win = findViewById(R.id.img_pk_win);
    }

    public void getCombatResult() {
        // Casts mContext to LifecycleOwner, so the context passed in must implement it.
        HttpRequest.getInstance().getCombatResult((LifecycleOwner) mContext, roomId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The Integer result is unboxed for comparison. A result of 1 shows the blue-win
                // image, 2 the red-win image, and any other value, such as 0, hy_combat_flat.
                if (integer == 1) {
                    img_pk_win.setImageResource(R.mipmap.hy_combat_blue_win);
                } else if (integer == 2) {
                    img_pk_win.setImageResource(R.mipmap.hy_combat_red_win);
                } else {
                    img_pk_win.setImageResource(R.mipmap.hy_combat_flat);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure only shows a toast; the image keeps whatever the layout gave it.
                ToastUtils.showToast(msg);
            }
        });
    }

}
