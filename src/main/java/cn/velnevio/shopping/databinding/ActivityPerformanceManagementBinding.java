/*
 * Declares the typed handle for the activity_performance_management layout: public final
 * references to its id-bearing views, plus the click and viewmodel variables that a subclass
 * binds. The constructor only stores views that the subclass has already looked up and passes the
 * observable slot count to ViewDataBinding. The static inflate and bind methods create an instance
 * through ViewDataBinding and DataBindingUtil, either by inflating the layout or by attaching to
 * an existing view. They use the default component unless one is passed in.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ActivityPerformanceManagementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llJewel;
    @NonNull
    public final android.widget.LinearLayout llShareholderPerformance;
    @NonNull
    public final android.widget.LinearLayout llVip;
    @NonNull
    public final android.widget.LinearLayout llWhiteGold;
    @NonNull
    public final android.widget.TextView tvBjYj;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLevelLl;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.view.View viewLine2;
    @NonNull
    public final android.view.View viewLine3;
    @NonNull
    public final android.view.View viewShareholderPerformance;
    /**
     * getClick reads this field, but setClick is abstract; the subclass implementation both stores
     * the value here and marks it dirty.
     */
    @Bindable
    protected cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick mClick;
    /**
     * This uses the same split as mClick: getViewmodel reads the field here, and the subclass
     * setViewmodel writes it and flags a rebind.
     */
    @Bindable
    protected cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel mViewmodel;

    protected ActivityPerformanceManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llJewel
        , android.widget.LinearLayout llShareholderPerformance
        , android.widget.LinearLayout llVip
        , android.widget.LinearLayout llWhiteGold
        , android.widget.TextView tvBjYj
        , android.widget.TextView tvContent
        , android.widget.TextView tvLevelLl
        , android.view.View viewLine1
        , android.view.View viewLine2
        , android.view.View viewLine3
        , android.view.View viewShareholderPerformance
    ) {
        // _localFieldCount tells the base class how many observable slots to track; the
        // implementation passes 8, one for each StringLiveData field it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.llJewel = llJewel;
        this.llShareholderPerformance = llShareholderPerformance;
        this.llVip = llVip;
        this.llWhiteGold = llWhiteGold;
        this.tvBjYj = tvBjYj;
        this.tvContent = tvContent;
        this.tvLevelLl = tvLevelLl;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewShareholderPerformance = viewShareholderPerformance;
    }
    public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick Click);
    @Nullable
    public cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick getClick() {
        // Returns the value setClick last stored, or null before the first call.
        return mClick;
    }
    public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel Viewmodel);
    @Nullable
    public cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component set through DataBindingUtil, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_performance_management and returns its
        // binding, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityPerformanceManagementBinding>inflateInternal(inflater, R.layout.activity_performance_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so layout params from a parent are not
        // applied to its root.
        return ViewDataBinding.<ActivityPerformanceManagementBinding>inflateInternal(inflater, R.layout.activity_performance_management, null, false, component);
    }
    public static ActivityPerformanceManagementBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPerformanceManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to build for view, and the cast assumes view came
        // from this layout.
        return (ActivityPerformanceManagementBinding)bind(component, view, R.layout.activity_performance_management);
    }
}
