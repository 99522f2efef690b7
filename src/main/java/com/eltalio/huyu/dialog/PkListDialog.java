/*
 * Lets the user search rooms for a PK and open a send dialog for the room they choose. initViews
 * binds an empty list to the adapter and at once loads results for an empty key. The search icon
 * and the keyboard's search action both run the search again with the field's text and then hide
 * the keyboard. Tapping a row fetches PK info for that room, and the PkSendDialog opens only when
 * that request succeeds. The web-info icon is passed to the listener, and back press and outside
 * touches do not close the dialog.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.PkListAdapter;
import com.eltalio.huyu.dialog.bean.PkGetInfoBean;
import com.eltalio.huyu.dialog.bean.PkListBean;
import com.eltalio.huyu.http.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PkListDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null; only onWebClick is called on it, and only after a null check.
     */
    private OnPkListListener onCenterHitMessageListener;
    private Context mContext;
    private ImageView pkListClose,pkListWebInfo,pkListsearch;
    private EditText etPkListsearch;
    private RecyclerView pkListRecyclerView;
    private PkListAdapter adapter;

    /**
     * Created in initViews and reused; every successful search clears and refills this same
     * instance.
     */
    private List<PkListBean> mList;
    /**
     * This room's id, sent with each info request and passed to PkSendDialog; it stays 0 under the
     * one- and two-argument constructors.
     */
    private int roomId;

    public void setOnCenterHitMessageListener(OnPkListListener onCenterHitMessageListener) {
        this.onCenterHitMessageListener = onCenterHitMessageListener;
    }


    public PkListDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PkListDialog(Context context, String message) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
    }

    public PkListDialog(Context context,int roomId, OnPkListListener onCenterHitMessageListener) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
        this.onCenterHitMessageListener = onCenterHitMessageListener;
        this.roomId=roomId;
    }



    /**
     * 设置并返回当前dialog
     */
    public PkListDialog setCancelableThat(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_list_layout);

        //获取width ，height
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        setCancelableThat(false);
        initViews();
    }


    private void initViews() {
        pkListClose = findViewById(R.id.pkListClose);
        pkListWebInfo = findViewById(R.id.pkListWebInfo);
        pkListRecyclerView = findViewById(R.id.pkListRecyclerView);
        pkListsearch = findViewById(R.id.pkListsearch);
        etPkListsearch = findViewById(R.id.etPkListsearch);
        pkListClose.setOnClickListener(this);
        pkListWebInfo.setOnClickListener(this);
        pkListsearch.setOnClickListener(this);

        // The list is created here rather than in a constructor, so mList can be used only after
        // onCreate.
        this.mList=new ArrayList<>();
        this.adapter = new PkListAdapter(mContext);
        // The empty list is bound first so the adapter has data before the first search returns.
        this.adapter.setNewData(mList);
        pkListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pkListRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList as setData last filled it, so a row maps to that room's
                // id.
                showPKSendDialog(mList.get(position).getRoomId());

            }
        });
        // An empty key loads the starting results as soon as the dialog is built.
        setData("");
        //监听软键盘
        etPkListsearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves other editor actions to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理事件
                setData(etPkListsearch.getText().toString());
                hideKeyboard();//隐藏键盘
                return true;
            }
            return false;
        });
    }

    public void showPKSendDialog(int roomPkId) {
        // mContext must implement LifecycleOwner for the cast. A successful request opens the send
        // dialog, and a failed one shows the server's message as a toast.
        HttpRequest.getInstance().RoomPkGetInfo((LifecycleOwner) mContext, roomId, roomPkId, new HttpCallBack<PkGetInfoBean>() {
            @Override
            public void onSuccess(PkGetInfoBean data) {
                // The listener given here has empty bodies for all three callbacks, so nothing
                // from the send dialog reaches this list.
                PkSendDialog roomPkSendDialog = new PkSendDialog(mContext,roomId,roomPkId,new OnPkListListener() {
                    @Override
                    public void onAcceptOrCancel(int acceptOrCancel,int pos) {

                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {

                    }

                    @Override
                    public void onWebClick(Dialog dialog) {

                    }
                });
                roomPkSendDialog.show();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the soft keyboard by the search field's window token. It is called only
        // right after a search is submitted.
        imm.hideSoftInputFromWindow(etPkListsearch.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkListClose:
                dismiss();
                break;
            case R.id.pkListWebInfo:
                // With a null listener this icon does nothing.
                if (onCenterHitMessageListener != null) {
                    onCenterHitMessageListener.onWebClick(this);
                }
                break;
            case R.id.pkListsearch:
                //设置搜索数据
                setData(etPkListsearch.getText().toString());
                hideKeyboard();
                break;
        }

    }

    /**
     * Searches rooms by key (the first page; the server leaves out the caller's own room). Results
     * replace the list; an empty result shows the empty view instead. On failure the previous rows
     * stay and a toast is shown.
     */
    public void setData(String key) {
        // Always asks for page 1 of the matches.
        HttpRequest.getInstance().searchRoomPkList((LifecycleOwner) mContext, key, 1, new HttpCallBack<List<PkListBean>>() {
            @Override
            public void onSuccess(List<PkListBean> data) {
                // mList is emptied even when the response is null or empty; in that case the
                // adapter gets the empty view instead of new rows.
                mList.clear();
                if (data!=null&&data.size()>0){
                    mList.addAll(data);
                    adapter.setNewData(mList);
                }else{
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.drawable.list_default_img, "没有搜索到房间");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

}
