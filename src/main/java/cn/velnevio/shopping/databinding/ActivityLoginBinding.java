/*
 * Base type for the activity_login layout binding. It exposes the two text fields and stores two
 * @Bindable variables: a click handler and a LoginRegisterViewModel. The concrete subclass
 * implements both setters, and the getters return whatever the setters last stored. The static
 * inflate and bind methods all resolve to ViewDataBinding with the activity_login layout id.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.ui.activity.login.LoginActivity;
import cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel;

/**
 * Binding for the activity_login layout: mobile and password fields bound two-way to the view
 * model, and the login, SMS login, bind-phone and WeChat buttons routed to click.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUsername;

  /**
   * Read by the subclass at tap time, so it can be replaced without rebinding.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * Read by the subclass during executeBindings and inside its text-change listeners; while it is
   * null, the fields show null text and user edits are dropped.
   */
  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot each for the password field and the user
   * name LiveData.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editPwd, EditText editUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwd = editPwd;
    this.editUsername = editUsername;
  }

  /**
   * Implementations store the handler and notify observers of the click property.
   */
  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  /**
   * Implementations store the view model and schedule a rebind that re-reads both text values.
   */
  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the binding for its root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login for the cast to succeed.
    return (ActivityLoginBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_login);
  }
}
