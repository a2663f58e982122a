/*
 * Holds the four typed views of activity_select_coupon (the top bar, the pull-to-refresh
 * container, the list and the confirm text) and offers static inflate and bind entry points. The
 * public overloads pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_coupon and cast the result.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of activity_select_coupon (coupon picker). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivitySelectCouponBinding extends ViewDataBinding {
    /**
     * These are final and set once in the constructor, so they point to the same views for the
     * life of the binding.
     */
    public final QMUITopBarLayout toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView btnConfirm;

    /**
     * The int is the count of observed local fields and goes straight to ViewDataBinding; the
     * concrete subclass passes 0.
     */
    protected ActivitySelectCouponBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView btnConfirm) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.btnConfirm = btnConfirm;
    }

    /**
     * The boolean z is attachToRoot: when it is true, the inflated root is added to viewGroup.
     */
    public static ActivitySelectCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySelectCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_coupon, viewGroup, z, obj);
    }

    public static ActivitySelectCouponBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCouponBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the returned root is not added to any
        // view group.
        return (ActivitySelectCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_coupon, null, false, obj);
    }

    /**
     * Wraps a view hierarchy already inflated from activity_select_coupon instead of inflating a
     * new one.
     */
    public static ActivitySelectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCouponBinding bind(View view, Object obj) {
        return (ActivitySelectCouponBinding) ViewDataBinding.bind(obj, view, R.layout.activity_select_coupon);
    }
}
