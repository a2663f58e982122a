/*
 * Base type for the activity_logistics_info layout binding, holding final references to its top
 * bar, refresh container and list. It declares no bindable variables, so the only state is the
 * three views set once in the constructor. The static inflate and bind methods pass the
 * activity_logistics_info layout id to ViewDataBinding and cast the result to this type. The
 * single-argument forms use DataBindingUtil's default component, and the deprecated forms take one
 * explicitly.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of activity_logistics_info (shipment tracking). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
    public final QMUITopBarLayout toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /**
     * i is the local field count passed straight to ViewDataBinding.
     */
    protected ActivityLogisticsInfoBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * z is attachToRoot; when it is false the parent only supplies layout parameters.
     */
    public static ActivityLogisticsInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogisticsInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates activity_logistics_info and returns the binding for its root.
        return (ActivityLogisticsInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_logistics_info, viewGroup, z, obj);
    }

    public static ActivityLogisticsInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogisticsInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and leaves the view unattached for the caller to place.
        return (ActivityLogisticsInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_logistics_info, null, false, obj);
    }

    public static ActivityLogisticsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogisticsInfoBinding bind(View view, Object obj) {
        // The view must be the root of an inflated activity_logistics_info for the cast to hold.
        return (ActivityLogisticsInfoBinding) ViewDataBinding.bind(obj, view, R.layout.activity_logistics_info);
    }
}
