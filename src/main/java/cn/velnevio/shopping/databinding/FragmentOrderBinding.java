/*
 * Gives the order list screen's bindings typed access to the refresh container and the list inside
 * fragment_order, and offers static factories for that layout. Each factory without a component
 * fills in DataBindingUtil's default and forwards to its Object-typed twin. That twin inflates or
 * binds through ViewDataBinding with R.layout.fragment_order and casts the result, so the layout
 * must yield a FragmentOrderBinding.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

/**
 * Typed views of fragment_order (order list page). The concrete subclass fills them from its mapped view slots.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * i is the number of observed local fields, handed to ViewDataBinding. Both views arrive
     * already resolved from the subclass's slot array and are stored as given.
     */
    protected FragmentOrderBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(obj, view, i);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order, viewGroup, z, obj);
    }

    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // container itself.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order, null, false, obj);
    }

    public static FragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from fragment_order.
        return (FragmentOrderBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_order);
    }
}
