/*
 * Declares typed handles for the pay-password layout's views, two bindable variables of types
 * ChangePayPwdActivity.ProxyClick and ChangePayPwdViewModel, and static inflate and bind entry
 * points for R.layout.activity_change_pay_pwd. A concrete subclass passes the ten views to the
 * protected constructor in a fixed order and implements the abstract setters. The getters only
 * return the stored fields, which are null before a setter runs. The overloads without a component
 * take the default component from DataBindingUtil and delegate to the overloads that accept one.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity;
import cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel;

public abstract class ActivityChangePayPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editNewPwd2;

  @NonNull
  public final EditText editOldPwd;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvNewPwd2;

  @NonNull
  public final TextView tvOldPwd;

  /**
   * vieOldPwd is typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View vieOldPwd;

  /**
   * Only the subclass's setClick assigns this field; it is protected so the subclass can read it
   * when handling events.
   */
  @Bindable
  protected ChangePayPwdActivity.ProxyClick mClick;

  @Bindable
  protected ChangePayPwdViewModel mViewmodel;

  /**
   * The view arguments follow the field order, which is alphabetical by name; a subclass must pass
   * views in exactly this order, otherwise each handle points at the wrong view.
   */
  protected ActivityChangePayPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNewPwd, EditText editNewPwd2, EditText editOldPwd,
      LinearLayout llOldPwd, TextView tvConfirm, TextView tvForgetPwd, TextView tvNewPwd,
      TextView tvNewPwd2, TextView tvOldPwd, View vieOldPwd) {
    // _localFieldCount sets how many observables the subclass can register, and it is passed on
    // unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewPwd = editNewPwd;
    this.editNewPwd2 = editNewPwd2;
    this.editOldPwd = editOldPwd;
    this.llOldPwd = llOldPwd;
    this.tvConfirm = tvConfirm;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvNewPwd2 = tvNewPwd2;
    this.tvOldPwd = tvOldPwd;
    this.vieOldPwd = vieOldPwd;
  }

  public abstract void setClick(@Nullable ChangePayPwdActivity.ProxyClick Click);

  @Nullable
  public ChangePayPwdActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable ChangePayPwdViewModel Viewmodel);

  @Nullable
  public ChangePayPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePayPwdBinding>inflateInternal(inflater, R.layout.activity_change_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller places the returned root itself.
    return ViewDataBinding.<ActivityChangePayPwdBinding>inflateInternal(inflater, R.layout.activity_change_pay_pwd, null, false, component);
  }

  public static ActivityChangePayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id to this type.
    return (ActivityChangePayPwdBinding)bind(component, view, R.layout.activity_change_pay_pwd);
  }
}
