/*
 * Abstract binding for the activity_binding_phone layout. It exposes the layout's phone, password
 * and SMS-code inputs and four text views as final fields. It also holds two layout variables, a
 * BindingPhoneActivity.ProxyClick and a BindingPhoneViewModel, whose setters a concrete subclass
 * implements. Callers get an instance only through the static inflate or bind methods. These all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource, so the
 * object returned is whatever binding the data-binding library pairs with that layout.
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

import cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity;
import cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final TextView tvAcquire;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvGg;

  /**
   * Written only by the subclass's setClick and read back through getClick; getViewmodel works the
   * same way for mViewmodel.
   */
  @Bindable
  protected BindingPhoneActivity.ProxyClick mClick;

  @Bindable
  protected BindingPhoneViewModel mViewmodel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observables the subclass may register listeners on.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhone, EditText editPwd, EditText editSmsCode, TextView tvAcquire,
      TextView tvBinding, TextView tvDec, TextView tvGg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editSmsCode = editSmsCode;
    this.tvAcquire = tvAcquire;
    this.tvBinding = tvBinding;
    this.tvDec = tvDec;
    this.tvGg = tvGg;
  }

  public abstract void setClick(@Nullable BindingPhoneActivity.ProxyClick click);

  public abstract void setViewmodel(@Nullable BindingPhoneViewModel viewmodel);

  @Nullable
  public BindingPhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public BindingPhoneActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing DataBindingUtil.getDefaultComponent means any component installed as the default is
    // used for this inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_binding_phone, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached, and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_binding_phone; the cast narrows the
    // library's generic ViewDataBinding result to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_binding_phone);
  }
}
