package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Base binding for activity_advisory. It declares no variables and exposes no views.
 */
public abstract class ActivityAdvisoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected ActivityAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil.
   */
  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advisory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvisoryBinding>inflateInternal(inflater, R.layout.activity_advisory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advisory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvisoryBinding>inflateInternal(inflater, R.layout.activity_advisory, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_advisory layout.
   */
  public static ActivityAdvisoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdvisoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was bound with R.layout.activity_advisory.
    return (ActivityAdvisoryBinding)bind(component, view, R.layout.activity_advisory);
  }
}
