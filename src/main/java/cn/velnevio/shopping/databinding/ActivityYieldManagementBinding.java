/*
 * Declares the binding for the yield management layout: the manage-earnings row as a public field,
 * plus the click handler and view model held in protected fields. Callers get an instance through
 * the inflate and bind overloads, which resolve the layout resource and a binding component. The
 * abstract setters are left to the implementation, which stores the values and rebinds, while the
 * getters here just return whatever was last stored.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Base binding for activity_yield_management, with the YieldManagementActivity.ProxyClick and
 * YieldManagementViewModel variables.
 */
public abstract class ActivityYieldManagementBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this view in from binding slot 6.
   */
  @NonNull
  public final LinearLayout llManageYield;

  /**
   * Written only by the subclass setClick. Click callbacks read it when a click happens, so a null
   * here makes clicks do nothing.
   */
  @Bindable
  protected cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick mClick;

  /**
   * Written only by the subclass setViewmodel. A null view model leaves the three text fields
   * empty.
   */
  @Bindable
  protected cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel mViewmodel;

  protected ActivityYieldManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llManageYield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManageYield = llManageYield;
  }

  /**
   * Implementations must store the value in mClick and notify BR.click, so the getter and
   * observers stay consistent.
   */
  public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick click);

  @Nullable
  public cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel viewmodel);

  @Nullable
  public cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityYieldManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yield_management, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYieldManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding typed to this class. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityYieldManagementBinding>inflateInternal(inflater, R.layout.activity_yield_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYieldManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yield_management, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYieldManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYieldManagementBinding>inflateInternal(inflater, R.layout.activity_yield_management, null, false, component);
  }

  public static ActivityYieldManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYieldManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast relies on the view coming from
    // activity_yield_management.
    return (ActivityYieldManagementBinding)bind(component, view, R.layout.activity_yield_management);
  }
}
