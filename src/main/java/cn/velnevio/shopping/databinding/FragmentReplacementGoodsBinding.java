/*
 * Exposes the swipe-to-refresh container and the list of the fragment_replacement_goods layout as
 * typed fields, and offers static factories that build a binding for it. The three-argument
 * inflate, the one-argument inflate and the one-argument bind fill in DataBindingUtil's default
 * component. They forward to the Object-typed overloads, which call ViewDataBinding with this
 * layout id and cast the result.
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
 * Typed views of fragment_replacement_goods (re-shipped goods list). The concrete subclass fills them from its mapped view slots.
 */
public abstract class FragmentReplacementGoodsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * The views are stored as given. The concrete subclass reads them from slots 1 and 2 of its
     * mapped array.
     */
    protected FragmentReplacementGoodsBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(obj, view, i);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static FragmentReplacementGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplacementGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup; when z is false, viewGroup
        // can still supply layout parameters.
        return (FragmentReplacementGoodsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_replacement_goods, viewGroup, z, obj);
    }

    public static FragmentReplacementGoodsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplacementGoodsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentReplacementGoodsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_replacement_goods, null, false, obj);
    }

    public static FragmentReplacementGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplacementGoodsBinding bind(View view, Object obj) {
        // The cast assumes the view's layout is fragment_replacement_goods.
        return (FragmentReplacementGoodsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_replacement_goods);
    }
}
