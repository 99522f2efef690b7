package com.eltalio.base_library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A small row of menu words (e.g. "复制") shown above a long-pressed item.
 */
public class PopupList {

    public interface PopupListListener {
        /**
         * Whether the menu may open for this item.
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int menuIndex);
    }

    private final Context context;

    public PopupList(Context context) {
        this.context = context;
    }

    /**
     * Shows the items in a row centred on (rawX, rawY) of the screen, just above that point.
     */
    public void showPopupListWindow(View anchorView, int contextPosition, float rawX, float rawY,
                                    List<String> items, PopupListListener listener) {
        if (items == null || items.isEmpty()) return;
        if (listener != null && !listener.showPopupList(anchorView, anchorView, contextPosition)) return;
        LinearLayout row = new LinearLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(SizeUtils.dp2px(6));
        row.setBackground(background);
        PopupWindow window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = SizeUtils.dp2px(10);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(Color.WHITE);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setOnClickListener(v -> {
                window.dismiss();
                if (listener != null) listener.onPopupListClick(anchorView, contextPosition, index);
            });
            row.addView(item);
        }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.setOutsideTouchable(true);
        window.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                (int) rawX - row.getMeasuredWidth() / 2, (int) rawY - row.getMeasuredHeight());
    }
}
