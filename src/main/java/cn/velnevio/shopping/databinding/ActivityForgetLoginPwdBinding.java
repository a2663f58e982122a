/*
 * Declares the typed binding for activity_forget_login_pwd: three views handed to the constructor,
 * two bindable variables, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_forget_login_pwd, and every bind overload
 * ends in bind with that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The getters return the protected fields as last stored;
 * nothing in this class writes them.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.ForgetLoginPwdActivity;
import cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel;

/**
 * Holds the views and variables of activity_forget_login_pwd. A subclass implements the setters and
 * passes in the mapped views.
 */
public abstract class ActivityForgetLoginPwdBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once in the constructor, so each stays the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView btnAcquire;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final TextView tvAffirm;

  /**
   * Both variables are null until a setter stores them, so callers of the getters must handle
   * null.
   */
  @Bindable
  protected ForgetLoginPwdActivity.ProxyClick mClick;

  @Bindable
  protected ForgetPayPwdViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored exactly as
   * passed.
   */
  protected ActivityForgetLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAcquire, EditText editSmsCode, TextView tvAffirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcquire = btnAcquire;
    this.editSmsCode = editSmsCode;
    this.tvAffirm = tvAffirm;
  }

  public abstract void setClick(@Nullable ForgetLoginPwdActivity.ProxyClick click);

  @Nullable
  public ForgetLoginPwdActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable ForgetPayPwdViewModel viewmodel);

  @Nullable
  public ForgetPayPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityForgetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_forget_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached.
    return ViewDataBinding.<ActivityForgetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_forget_login_pwd, null, false, component);
  }

  /**
   * The view must be the root view of an activity_forget_login_pwd layout.
   */
  public static ActivityForgetLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that bind builds for this view and layout id, cast to this type.
    return (ActivityForgetLoginPwdBinding)bind(component, view, R.layout.activity_forget_login_pwd);
  }
}
