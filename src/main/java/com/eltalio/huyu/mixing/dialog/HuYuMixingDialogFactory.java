/*
 * Builds a centred dialog that lists local tracks with HuYuMixingDialogAdapter, sized to about 80%
 * of the screen in each direction. A row tap or a play-button tap passes the position to
 * onMixingDialogListener.onMixingDialogListener, and a long press passes it to onDeleteLocal.
 * After either call the whole list is redrawn, so changes the listener makes to the list given to
 * buildDialog show at once. That list is the adapter's backing list, so the listener must change
 * that same instance. buildDialog has to run first, because both callbacks use the adapter it
 * creates.
 */
package com.eltalio.huyu.mixing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.widget.GridSpacingItemDecoration;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mixing.adapter.HuYuMixingDialogAdapter;
import com.eltalio.huyu.mixing.listener.onMixingDialogListener;
import com.eltalio.huyu.rongIM.dialog.CenterDialogFactory;

import java.util.List;

/**
 * The factory acts as its own onItemListener, so all adapter click routes pass through the two
 * methods below.
 */
public class HuYuMixingDialogFactory extends CenterDialogFactory implements onItemListener {

    private RecyclerView mixing_dialog_list;
    private HuYuMixingDialogAdapter dialogAdapter;

    private List<LocalMusicInfo> localMusicInfoList;

    private onMixingDialogListener listener;

    public Dialog buildDialog(Activity activity, List<LocalMusicInfo> localMusicInfoList,onMixingDialogListener listener) {
        this.listener=listener;
        this.localMusicInfoList=localMusicInfoList;
        // The parent factory supplies the base Dialog; the content view and window size are set
        // here.
        final Dialog dialog = super.buildDialog(activity);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.mixing_dialog_layout, null);
        mixing_dialog_list = view.findViewById(R.id.mixing_dialog_list);
        // A one-column grid works as a vertical list; the decoration adds 0.5dp spacing between
        // rows and none at the edges.
        mixing_dialog_list.setLayoutManager(new GridLayoutManager(activity, 1));
        mixing_dialog_list.addItemDecoration(new GridSpacingItemDecoration(1, DpUtils.dip2px(activity, 0.5f), false));
        dialogAdapter = new HuYuMixingDialogAdapter(activity, this.localMusicInfoList);
        mixing_dialog_list.setAdapter(dialogAdapter);
        // Row taps and play-button taps go to the same handler, so tapping anywhere on a row has
        // the same effect.
        dialogAdapter.setOnItemClickListener((adapter, v, position) -> onItemClickListener(position));
        dialogAdapter.setOnItemChildClickListener((adapter, v, position) -> onItemClickListener(position));
        // Returning true consumes the long press, so releasing it does not also fire a row click.
        dialogAdapter.setOnItemLongClickListener((adapter, v, position) -> {
            onItemLongListener(position);
            return true;
        });


        view.findViewById(R.id.mixing_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() dismisses the dialog and also notifies any cancel listener set on it.
                dialog.cancel();
            }
        });


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        // Division comes first, so the remainder is dropped: a 1085px width gives 1085/10 = 108,
        // then 108*8 = 864px.
        params.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        params.height = activity.getResources().getDisplayMetrics().heightPixels / 10 * 8;
        window.setAttributes(params);
        return dialog;


    }

    @Override
    public void onItemClickListener(int position) {
        if (listener != null) {
            listener.onMixingDialogListener(position);
        }
        // The redraw comes after the listener call, so play flags the listener changes are shown.
        dialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongListener(int position) {
        if (listener!=null){
            listener.onDeleteLocal(position);
        }
        // The redraw after onDeleteLocal shows any row the listener removed from the shared list.
        dialogAdapter.notifyDataSetChanged();
    }
}
