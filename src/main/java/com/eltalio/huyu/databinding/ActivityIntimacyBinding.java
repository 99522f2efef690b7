/*
 * Abstract data binding for the activity_intimacy layout, exposing two image views and a recycler
 * view as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID, and the library then
 * constructs the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;

public abstract class ActivityIntimacyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityIntimacyBack;

    @NonNull
    public final ImageView activityIntimacyLayoutBack;

    @NonNull
    public final RecyclerView activityIntimacyRecycler;

    /**
     * Subclasses pass in views they have already located; _localFieldCount goes to ViewDataBinding
     * as the number of observed fields it must track.
     */
    protected ActivityIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activityIntimacyBack, ImageView activityIntimacyLayoutBack,
            RecyclerView activityIntimacyRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIntimacyBack = activityIntimacyBack;
        this.activityIntimacyLayoutBack = activityIntimacyLayoutBack;
        this.activityIntimacyRecycler = activityIntimacyRecycler;
    }

    @NonNull
    public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded to the library, so the root can be attached to the parent in
        // this same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, null, false, component);
    }

    @NonNull
    public static ActivityIntimacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding type to produce for the view; the result
        // is then cast to this type.
        return (ActivityIntimacyBinding)bind(component, view, R.layout.activity_intimacy);
    }
}
