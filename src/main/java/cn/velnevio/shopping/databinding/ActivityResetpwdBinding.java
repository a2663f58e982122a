/*
 * Declares the click and viewmodel variables of the activity_resetpwd layout, with getters here
 * and the setters left to a subclass; it holds no view fields. The inflate and bind overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads. Those
 * resolve through ViewDataBinding with the fully qualified R.layout.activity_resetpwd id.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.ui.activity.login.ResetPwdActivity;
import cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel;

/**
 * Binding for the activity_resetpwd layout: phone, code and the two password fields bound two-way,
 * the acquire button's text and enabled state from the view model, and both buttons routed to click.
 */
public abstract class ActivityResetpwdBinding extends ViewDataBinding {
  @Bindable
  protected ResetPwdActivity.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * No views are taken here, so through this base type only the root is reachable, via getRoot.
   */
  protected ActivityResetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the value and any view refresh are left to the subclass.
   */
  public abstract void setClick(@Nullable ResetPwdActivity.ProxyClick click);

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public ResetPwdActivity.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetpwdBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_resetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetpwdBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_resetpwd, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_resetpwd rather than inflating a new one.
   */
  public static ActivityResetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetpwdBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_resetpwd);
  }
}
