/*
 * Abstract binding for the activity_change_login_pwd layout. It exposes the old, new and
 * repeated-new password inputs, their labels, a forgot-password text, the llOldPwd row and a plain
 * View named vieOldPwd as final fields. It also holds two layout variables, a
 * ChangeLoginPwdActivity.ProxyClick and a ChangePayPwdViewModel. A concrete subclass implements
 * the two setters. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with this layout resource and, unless the caller gives one, the default
 * DataBindingComponent.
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

import cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity;
import cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel;

public abstract class ActivityChangeLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editNewPwd2;

  @NonNull
  public final EditText editOldPwd;

  /**
   * llOldPwd and vieOldPwd are typed only as LinearLayout and View, so code using them gets just
   * those classes' operations.
   */
  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvNewPwd2;

  @NonNull
  public final TextView tvOldPwd;

  @NonNull
  public final View vieOldPwd;

  @Bindable
  protected ChangeLoginPwdActivity.ProxyClick mClick;

  /**
   * Typed as ChangePayPwdViewModel; setViewmodel and getViewmodel use the same type, so only that
   * class can be bound here.
   */
  @Bindable
  protected ChangePayPwdViewModel mViewmodel;

  /**
   * The views arrive already looked up by the subclass; super stores the component, the root and
   * the count of observables the subclass tracks.
   */
  protected ActivityChangeLoginPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNewPwd, EditText editNewPwd2, EditText editOldPwd,
      LinearLayout llOldPwd, TextView tvForgetPwd, TextView tvNewPwd, TextView tvNewPwd2,
      TextView tvOldPwd, View vieOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewPwd = editNewPwd;
    this.editNewPwd2 = editNewPwd2;
    this.editOldPwd = editOldPwd;
    this.llOldPwd = llOldPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvNewPwd2 = tvNewPwd2;
    this.tvOldPwd = tvOldPwd;
    this.vieOldPwd = vieOldPwd;
  }

  public abstract void setClick(@Nullable ChangeLoginPwdActivity.ProxyClick click);

  public abstract void setViewmodel(@Nullable ChangePayPwdViewModel viewmodel);

  @Nullable
  public ChangePayPwdViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public ChangeLoginPwdActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent, so any default component installed by
    // the app applies.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLoginPwdBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_change_login_pwd, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityChangeLoginPwdBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_change_login_pwd, null, false, component);
  }

  public static ActivityChangeLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_change_login_pwd; the cast narrows
    // the library's generic result to this type.
    return (ActivityChangeLoginPwdBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_change_login_pwd);
  }
}
