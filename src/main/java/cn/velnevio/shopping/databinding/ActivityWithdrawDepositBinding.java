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
 * Base binding for activity_withdraw_deposit, with the WithdrawDepositViewModel variable.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
  @Bindable
  protected cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel mViewmodel;

  protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel viewmodel);

  @Nullable
  public cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
  }

  public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
  }
}
