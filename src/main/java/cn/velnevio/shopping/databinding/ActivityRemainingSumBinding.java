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
 * Base binding for activity_remaining_sum, with the RemainingSumActivity.ProxyClick variable.
 */
public abstract class ActivityRemainingSumBinding extends ViewDataBinding {
  @Bindable
  protected cn.velnevio.shopping.ui.activity.vip.RemainingSumActivity.ProxyClick mClick;

  protected ActivityRemainingSumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.RemainingSumActivity.ProxyClick click);

  @Nullable
  public cn.velnevio.shopping.ui.activity.vip.RemainingSumActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRemainingSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_remaining_sum, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRemainingSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemainingSumBinding>inflateInternal(inflater, R.layout.activity_remaining_sum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemainingSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_remaining_sum, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRemainingSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemainingSumBinding>inflateInternal(inflater, R.layout.activity_remaining_sum, null, false, component);
  }

  public static ActivityRemainingSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRemainingSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemainingSumBinding)bind(component, view, R.layout.activity_remaining_sum);
  }
}
