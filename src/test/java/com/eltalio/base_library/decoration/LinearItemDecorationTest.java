/*
 * Lays out a real RecyclerView of three 100x20 items with LinearItemDecoration(5, context) and
 * reads the spacing from the children's tops. The expected space is 5 dp turned to pixels at the
 * test display's density.
 */
package com.eltalio.base_library.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinearItemDecorationTest {

    @Test
    public void spacesListItemsByTheGivenDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new LinearItemDecoration(5, activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // A fixed 20 px height means child tops move only with the decoration's offsets.
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Exact 100x400 specs followed by layout give room for all three items, so getChildAt(1)
        // exists when the tops are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 400);

        // The +0.5f rounds dp to the nearest pixel. At density 1.0 the space is (int) 5.5 = 5 and
        // the expected tops are 5 and 35. At density 2.0 it is 10, giving 10 and 50.
        int space = (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(space, list.getChildAt(0).getTop());
        // Between the two tops lie the 20 px item and two more spaces, one after item 0 and one
        // before item 1.
        assertEquals(20 + 3 * space, list.getChildAt(1).getTop());
    }
}
