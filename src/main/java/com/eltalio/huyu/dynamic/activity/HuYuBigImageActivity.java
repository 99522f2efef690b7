/*
 * Full-screen pager for a list of image strings. The static start() packs the list and a starting
 * index into the launch intent. initView() reads them back, copies the images into its own list
 * and opens the pager at that index.
 */
package com.eltalio.huyu.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuMyPagerAdapter;

import java.util.ArrayList;

/**
 * 查看大图
 */
public class HuYuBigImageActivity extends BaseLibActivity {

    private ArrayList<String> list;
    private int position = 0;
    private ViewPager mViewPager;
    private HuYuMyPagerAdapter mPagerAdapter;

    /**
     * The extra keys "bigPhoto" and "bigPhotoPos" must match the keys read in initView, or the
     * pager opens empty at index 0.
     */
    public static void start(Context context, ArrayList<String> list, int position) {
        Intent intent = new Intent(context, HuYuBigImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("bigPhoto", list);
        bundle.putInt("bigPhotoPos", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        // The pager always gets a non-null list, so a missing or empty extra shows zero pages
        // instead of failing.
        list = new ArrayList<>();

        ArrayList<String> photoList = getIntent().getStringArrayListExtra("bigPhoto");

        position = getIntent().getIntExtra("bigPhotoPos", 0);

        if (photoList != null && photoList.size() > 0) {
            list.addAll(photoList);
        }

        mViewPager = (ViewPager) findViewById(R.id.bigImageVp);

        mPagerAdapter = new HuYuMyPagerAdapter(list, this);

        mViewPager.setAdapter(mPagerAdapter);

        // ViewPager clamps an index outside the page range to the nearest page. For example,
        // position 5 with 3 images lands on the last page.
        mViewPager.setCurrentItem(position);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    /**
     * Every input comes from the intent in initView, so there is nothing to load here.
     */
    @Override
    public void initData() {

    }

}
