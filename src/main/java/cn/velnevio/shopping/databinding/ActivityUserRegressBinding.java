/*
 * Exposes the six views with ids in the user regress layout as final, non-null fields. A screen
 * can then read the three text inputs and hook up the two buttons without calling findViewById.
 * Every factory ends in the base class's inflateInternal or bind with
 * R.layout.activity_user_regress and casts the result to this type.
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

import cn.velnevio.shopping.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_user_regress: phone, SMS code and member number inputs. No variables are bound.
 */
public abstract class ActivityUserRegressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final EditText editVipCode;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * Parameters are in alphabetical order by field, so the subclass passes bindings[6], [4], [2],
   * [3], [5] and [1] to match.
   */
  protected ActivityUserRegressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind,
      TextView btnSms,
      EditText editPhone,
      EditText editSmsCode,
      EditText editVipCode,
      QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnSms = btnSms;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.editVipCode = editVipCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserRegressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRegressBinding>inflateInternal(inflater, R.layout.activity_user_regress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRegressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and the root's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityUserRegressBinding>inflateInternal(inflater, R.layout.activity_user_regress, null, false, component);
  }

  public static ActivityUserRegressBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRegressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_user_regress layout.
    return (ActivityUserRegressBinding)bind(component, view, R.layout.activity_user_regress);
  }
}
