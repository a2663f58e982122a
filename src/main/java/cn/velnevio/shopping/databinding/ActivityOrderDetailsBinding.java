/*
 * Keeps typed references to the views of the activity_order_details layout: a top bar, a status
 * text, a swipe-refresh container with its list, and two buttons. The static inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * their component-taking twins. Those twins hand the layout id to the ViewDataBinding base class,
 * which builds the concrete subclass, and the subclass passes its mapped views into the protected
 * constructor.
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
 * Typed views of activity_order_details (order detail). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    public final QMUITopBarLayout toolbar;
    public final TextView tvStatus;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView btn1;
    public final TextView btn2;

    /**
     * i is passed unchanged to the base class as its count of observed fields. The view arguments
     * must arrive in the order the subclass casts its slots 1 to 6.
     */
    protected ActivityOrderDetailsBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, TextView tvStatus, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView btn1, TextView btn2) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.tvStatus = tvStatus;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.btn1 = btn1;
        this.btn2 = btn2;
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If z is true the inflated root is attached to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_details, viewGroup, z, obj);
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root gets no parent layout parameters and stays detached.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_details, null, false, obj);
    }

    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bind(View view, Object obj) {
        // The view has to be the root of an activity_order_details layout, because the base class
        // resolves the binding class from that layout id.
        return (ActivityOrderDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_order_details);
    }
}
