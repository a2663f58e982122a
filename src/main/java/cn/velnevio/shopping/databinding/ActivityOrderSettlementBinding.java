/*
 * Keeps typed references to the checkout views and the bindable click handler that the checkout
 * buttons call. The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to their component-taking twins, which hand the
 * layout id to the ViewDataBinding base class to build the concrete subclass. Callers set the
 * handler through setClick, or through setVariable with id 1 in the subclass. The subclass reads
 * mClick when a tap arrives, so the handler can be set or replaced at any time after inflation.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of activity_order_settlement (checkout). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityOrderSettlementBinding extends ViewDataBinding {
    public final RelativeLayout rlAddPrice;
    public final TextView tvSubmit;
    public final QMUITopBarLayout toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView tvAddPrice;
    public final TextView tvPrice;

    /**
     * Written by the subclass's setClick and read on every tap, and it may be null.
     */
    @Bindable
    protected cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick mClick;

    /**
     * i becomes the base class's observed-field count. rlAddPrice and tvSubmit come first because
     * the subclass holds them in slots 1 and 2, ahead of the id-mapped views.
     */
    protected ActivityOrderSettlementBinding(Object obj, View view, int i, RelativeLayout rlAddPrice, TextView tvSubmit, QMUITopBarLayout toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView tvAddPrice, TextView tvPrice) {
        super(obj, view, i);
        this.rlAddPrice = rlAddPrice;
        this.tvSubmit = tvSubmit;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.tvAddPrice = tvAddPrice;
        this.tvPrice = tvPrice;
    }

    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and notifies listeners
     * of property 1.
     */
    public abstract void setClick(cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick click);

    public cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick getClick() {
        // Returns null until a handler has been set.
        return this.mClick;
    }

    public static ActivityOrderSettlementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderSettlementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is false the root is only measured against viewGroup's layout parameters, not
        // added to it.
        return (ActivityOrderSettlementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_settlement, viewGroup, z, obj);
    }

    public static ActivityOrderSettlementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderSettlementBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the root has no parent layout parameters and is not
        // attached.
        return (ActivityOrderSettlementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_settlement, null, false, obj);
    }

    public static ActivityOrderSettlementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderSettlementBinding bind(View view, Object obj) {
        // The view has to be the root of an activity_order_settlement layout, because the layout
        // id selects the binding class.
        return (ActivityOrderSettlementBinding) ViewDataBinding.bind(obj, view, R.layout.activity_order_settlement);
    }
}
