/*
 * Holds typed references to the five views with ids in the SMS login layout: two EditText inputs,
 * the top bar and two TextViews. It also offers static ways to create or attach the layout.
 * inflate loads activity_sms_login through the data binding library, which builds
 * ActivitySmsLoginBindingImpl, and bind wraps an existing tree. The fields are final and are set
 * once in the constructor.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for the activity_sms_login layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvAcquire;

  @NonNull
  public final TextView tvLogin;

  /**
   * The views come in alphabetical field order. The Impl fills them from slots 2, 3, 1, 4 and 5.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editId, EditText editSmsCode, QMUITopBarLayout toolbar, TextView tvAcquire, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editId = editId;
    this.editSmsCode = editSmsCode;
    this.toolbar = toolbar;
    this.tvAcquire = tvAcquire;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component. attachToRoot decides whether root gains the tree or
    // only lends it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument overload with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_sms_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sms_login tree.
   */
  public static ActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsLoginBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_sms_login);
  }
}
