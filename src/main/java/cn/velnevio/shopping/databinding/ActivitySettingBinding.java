/*
 * Declares the activity_setting binding's public toolbar view and two bindable variables, a
 * SettingActivity.ProxyClick and a SettingViewModel, whose setters are left to the concrete
 * subclass. The getters return the fields that those subclass setters write. The static inflate
 * and bind overloads resolve R.layout.activity_setting, and the ones without a component fall back
 * to DataBindingUtil.getDefaultComponent().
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

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.SettingActivity;
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_setting; each row shows a SettingViewModel value and calls its ProxyClick method.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * The subclass's callback reads this on each tap, so while it is null every row tap does
   * nothing.
   */
  @Bindable
  protected SettingActivity.ProxyClick mClick;

  /**
   * Source of the six text values; the subclass rereads its observable fields whenever this is
   * replaced.
   */
  @Bindable
  protected SettingViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivitySettingBindingImpl passes 6.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value in mClick and requests a rebind.
   */
  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The implementation stores the value in mViewmodel, and the next rebind re-registers the view
   * model's observables.
   */
  public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

  @Nullable
  public SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_setting instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
