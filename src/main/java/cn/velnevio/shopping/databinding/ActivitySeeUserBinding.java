package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Base binding for activity_see_user, with the SeeUserActivity.ProxyClick variable.
 */
public abstract class ActivitySeeUserBinding extends ViewDataBinding {
  @Bindable
  protected cn.velnevio.shopping.ui.activity.vip.SeeUserActivity.ProxyClick mClick;

  protected ActivitySeeUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.SeeUserActivity.ProxyClick click);

  @Nullable
  public cn.velnevio.shopping.ui.activity.vip.SeeUserActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySeeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_see_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySeeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeUserBinding>inflateInternal(inflater, R.layout.activity_see_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_see_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySeeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeUserBinding>inflateInternal(inflater, R.layout.activity_see_user, null, false, component);
  }

  public static ActivitySeeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySeeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeUserBinding)bind(component, view, R.layout.activity_see_user);
  }
}
