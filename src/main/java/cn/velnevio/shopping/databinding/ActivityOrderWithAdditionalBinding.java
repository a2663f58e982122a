/*
 * Keeps typed references to the add-on picker's views: a top bar, a refreshable list, a price text
 * and a submit text. The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to their component-taking twins. Those twins
 * hand the layout id to the ViewDataBinding base class, which builds the concrete subclass, and
 * the subclass fills the fields through the protected constructor.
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
 * Typed views of activity_order_with_additional (add-on purchase picker). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityOrderWithAdditionalBinding extends ViewDataBinding {
    public final QMUITopBarLayout toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView tvPrice;
    public final TextView tvSubmit;

    /**
     * i is passed on as the base class's observed-field count. The views must arrive in the order
     * the subclass casts slots 1 to 5.
     */
    protected ActivityOrderWithAdditionalBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView tvPrice, TextView tvSubmit) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
    }

    public static ActivityOrderWithAdditionalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderWithAdditionalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the root is added to viewGroup; with z false viewGroup only supplies layout
        // parameters.
        return (ActivityOrderWithAdditionalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_with_additional, viewGroup, z, obj);
    }

    public static ActivityOrderWithAdditionalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderWithAdditionalBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is inflated detached and without parent layout parameters.
        return (ActivityOrderWithAdditionalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_with_additional, null, false, obj);
    }

    public static ActivityOrderWithAdditionalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderWithAdditionalBinding bind(View view, Object obj) {
        // Only a root of the activity_order_with_additional layout is valid here, since the base
        // class picks the binding by that layout id.
        return (ActivityOrderWithAdditionalBinding) ViewDataBinding.bind(obj, view, R.layout.activity_order_with_additional);
    }
}
