/*
 * Shows each play category as a titled row that holds its own four-column grid of plays. For every
 * row it builds a nested HuYuPlayMoreClassifyAdapter and passes it the row's adapter position and
 * the shared onPlayMoreListener, so a tap in the inner grid reports both the category and the
 * play. The listener is read when a row binds, so setListener has to be called before rows bind
 * for their grids to report clicks.
 */
package com.eltalio.huyu.main.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.onPlayMoreListener;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuPlayMoreAdapter extends BaseQuickAdapter<HuYuPlayMoreInfo, BaseViewHolder> {

  private String TAG = "PlayMoreAdapter";

  private Context    context;
  private onPlayMoreListener listener;


  public HuYuPlayMoreAdapter(Context context, List<HuYuPlayMoreInfo> mList) {
    super(R.layout.play_more_item_layout, mList);
    this.context = context;
  }

  public void setListener(onPlayMoreListener listener) {
    this.listener = listener;
  }

  @Override
  protected void convert(BaseViewHolder helper, HuYuPlayMoreInfo playMoreInfo) {
    LogUtils.e(TAG, "getTypeName = " + playMoreInfo.getTypeName());
    // The two leading spaces are part of the displayed title, indenting it from the row's edge.
    helper.setText(R.id.play_more_item_title, "  " + playMoreInfo.getTypeName());

    RecyclerView mRecyclerView = helper.getView(R.id.play_more_item_recycler);
    // A new layout manager and inner adapter are made on every bind, so a recycled row's grid
    // carries nothing over from the item it showed before.
    mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    HuYuPlayMoreClassifyAdapter mHuYuPlayMoreClassifyAdapter = new HuYuPlayMoreClassifyAdapter(context,
        helper.getPosition(), playMoreInfo.getPlays());
    // This copies the current listener value; rows bound while it was still null keep a null
    // listener until they are bound again.
    mHuYuPlayMoreClassifyAdapter.setListener(listener);
    mRecyclerView.setAdapter(mHuYuPlayMoreClassifyAdapter);

  }
}
