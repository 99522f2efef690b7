/*
 * Abstract data binding for the activity_kick_room layout, exposing a recycler view, a
 * SmartRefreshLayout and a TitleView as final fields. Every inflate and bind overload passes the
 * layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library then
 * builds the concrete binding. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityKickRoomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView kickRecyclerView;

    @NonNull
    public final SmartRefreshLayout kickRefreshLayout;

    @NonNull
    public final TitleView kickRoomTitle;

    /**
     * Views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected ActivityKickRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView kickRecyclerView, SmartRefreshLayout kickRefreshLayout,
            TitleView kickRoomTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kickRecyclerView = kickRecyclerView;
        this.kickRefreshLayout = kickRefreshLayout;
        this.kickRoomTitle = kickRoomTitle;
    }

    @NonNull
    public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot go straight to the library, so the root can be attached in
        // this same call.
        return ViewDataBinding.<ActivityKickRoomBinding>inflateInternal(inflater, R.layout.activity_kick_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root comes back detached.
        return ViewDataBinding.<ActivityKickRoomBinding>inflateInternal(inflater, R.layout.activity_kick_room, null, false, component);
    }

    @NonNull
    public static ActivityKickRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKickRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID lets the library pick the binding type for the view; the result is then
        // cast to this type.
        return (ActivityKickRoomBinding)bind(component, view, R.layout.activity_kick_room);
    }
}
