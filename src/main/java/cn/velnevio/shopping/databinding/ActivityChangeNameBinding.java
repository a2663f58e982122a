/*
 * Declares the typed view handles and bindable variables for the nickname-change layout, plus the
 * static ways to obtain a binding for it. The inflate overloads inflate
 * R.layout.activity_change_name with or without a parent, and the bind overloads attach to an
 * existing view. The concrete subclass passes the views in through the protected constructor and
 * implements setClick and setViewmodel. The getters return whatever the setters last stored, which
 * is null until a setter has run.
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
import cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity;
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNick;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNick;

  /**
   * The subclass reads this field at tap time, so replacing it needs no view update.
   */
  @Bindable
  protected ChangeNickNameActivity.ProxyClick mClick;

  @Bindable
  protected SettingViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it is passed on
   * unchanged to the base class.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNick, TextView tvConfirm, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNick = editNick;
    this.tvConfirm = tvConfirm;
    this.tvNick = tvNick;
  }

  public abstract void setClick(@Nullable ChangeNickNameActivity.ProxyClick Click);

  @Nullable
  public ChangeNickNameActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable SettingViewModel Viewmodel);

  @Nullable
  public SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller has to place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id to this type.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
