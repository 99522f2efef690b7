/*
 * Adapter for a plain list of fixed gift quantities, each shown as a centred white TextView built
 * in code.
 */
package com.eltalio.base_library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltalio.base_library.utils.SizeUtils;

/**
 * The list of gift quantities to pick from.
 */
public class ChatRoomGiftNumberAdapter extends BaseAdapter {

    /**
     * Largest first; getItem and getView index this same array, so position 0 is 1314.
     */
    private static final String[] NUMBERS = {"1314", "520", "188", "99", "66", "10", "1"};
    private final Context context;

    public ChatRoomGiftNumberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the shared static array itself, so a change made through it changes the list of
     * every adapter.
     */
    public String[] getNumber() {
        return NUMBERS;
    }

    @Override
    public int getCount() {
        return NUMBERS.length;
    }

    @Override
    public Object getItem(int position) {
        return NUMBERS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Every property is set again on each
        // call, since a reused view may have shown another number.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        int padding = SizeUtils.dp2px(8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(NUMBERS[position]);
        return textView;
    }
}
