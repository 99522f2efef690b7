/*
 * Binds one category's plays into grid cells that each show a name and a picture. It forwards a
 * cell tap to onPlayMoreListener with two numbers: the enclosing category position it was built
 * with and the cell's own position. The grid is created per row by HuYuPlayMoreAdapter, which
 * supplies the category position and the listener.
 */
package com.eltalio.huyu.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltalio.base_library.callback.onPlayMoreListener;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HuYuPlaysDTO;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuPlayMoreClassifyAdapter extends BaseQuickAdapter<HuYuPlaysDTO, BaseViewHolder> {

  private onPlayMoreListener listener;

  private Context context;
  /**
   * This is the outer row's position, fixed when the adapter is built, and it is always sent as
   * the first argument of onItemClickListener.
   */
  private int typePosition;

  public HuYuPlayMoreClassifyAdapter(Context context, int typePosition, List<HuYuPlaysDTO> mList) {
    super(R.layout.play_more_classify_item_layout, mList);
    this.context = context;
    this.typePosition = typePosition;
  }

  public void setListener(onPlayMoreListener listener) {
    this.listener = listener;
  }

  @Override
  protected void convert(BaseViewHolder helper, HuYuPlaysDTO item) {
    helper.setText(R.id.play_more_classify_item_name, item.getPlayName());
    GlideUtils.getInstance().LoadImage300(context, item.getPic(), (ImageView) helper.getView(R.id.play_more_classify_item_pic));
    // Each cell is set to a quarter of the screen width to match the four grid columns; for
    // example, 1080 px gives 270 px, and 1082 px also gives 270 because integer division drops the
    // remainder.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
    helper.getView(R.id.play_more_classify_item_layout).setLayoutParams(params);

    helper.getView(R.id.play_more_classify_item_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          // The position is read when the tap happens, not when the cell was bound, so it follows
          // any later shifts in the list.
          listener.onItemClickListener(typePosition, helper.getPosition());
        }
      }
    });
  }
}
