/*
 * Shows a full-width popup at the bottom of the screen that lists operation strings and reports
 * the tapped one through a callback. Callers chain setContext, setOperationList and setCallBack on
 * the shared instance, then call showReportDialog with any view in the target window. Each show
 * builds a new PopupWindow and adapter. Picking an item calls back and closes the popup, and every
 * way of closing it runs the dismiss listener.
 */
package com.eltalio.huyu.room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.adapter.ChatRoomWheatOperationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * One shared instance for the whole process. Callback and context are cleared when the popup
 * closes and the list stays from the previous use, so set them before every show.
 */
public class ChatRoomOperationDialog {
    private static final String TAG = "ChatRoomOperationDialog";
    private static ChatRoomOperationDialog inst;
    private List<String> operationList;
    private ChatRoomWheatOperationAdapter adapter;
    private onCallBack callBack;
    private Context context;


    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static ChatRoomOperationDialog getInstance() {
        if (inst == null) {
            inst = new ChatRoomOperationDialog();
        }
        return inst;
    }

    public ChatRoomOperationDialog setCallBack(onCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public ChatRoomOperationDialog setOperationList(List<String> operationList) {
        this.operationList = operationList;
        return this;
    }

    public ChatRoomOperationDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * root only anchors the popup to its window. context must already be set, because both the
     * inflater and the popup width come from it.
     */
    public void showReportDialog(View root) {

        if (root == null) {
            return;
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.chat_room_wheat_operation_layout, null);
        PopupWindow window = new PopupWindow(inflate, context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView chatRoomWheatOperationRecycler = inflate.findViewById(R.id.chat_room_wheat_operation_recycler);
        adapter = new ChatRoomWheatOperationAdapter(context, operationList);
        chatRoomWheatOperationRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    // The tapped item's text is passed on before the popup is dismissed, because
                    // dismissing clears the callback.
                    callBack.onItemListener(adapter.getData().get(position).toString());
                }
                window.dismiss();
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack = null;
                context = null;
                adapter = null;
            }
        });

        // With focusable and outside-touchable both set, a tap outside the popup or the back key
        // closes it, which also runs the cleanup above.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAtLocation(root, Gravity.BOTTOM, 0, 0);

    }

    public interface onCallBack {
        void onItemListener(String item);
    }
}
