/*
 * Binds the add-bank-card screen layout to code: it holds the layout's five text inputs and its
 * bank-name label as fields, plus two bindable variables, a view model and a click proxy. The
 * static inflate and bind factories create or attach instances through ViewDataBinding against
 * R.layout.activity_add_bank_card. A concrete subclass supplies the setters that store those
 * variables.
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
import cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity;
import cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editCkrxm;

  @NonNull
  public final EditText editKhhmc;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSfz;

  @NonNull
  public final TextView tvBankName;

  /**
   * getViewmodel returns this field as-is, so it reads null until setViewmodel stores a value.
   */
  @Bindable
  protected AddBankCardViewModel mViewmodel;

  @Bindable
  protected AddBankCardActivity.ProxyClick mClick;

  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCard, EditText editCkrxm, EditText editKhhmc, EditText editPhone,
      EditText editSfz, TextView tvBankName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the generated subclass
    // tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCard = editCard;
    this.editCkrxm = editCkrxm;
    this.editKhhmc = editKhhmc;
    this.editPhone = editPhone;
    this.editSfz = editSfz;
    this.tvBankName = tvBankName;
  }

  /**
   * Abstract so the generated subclass can store the value and schedule a rebinding of the
   * layout's expressions.
   */
  public abstract void setViewmodel(@Nullable AddBankCardViewModel viewmodel);

  @Nullable
  public AddBankCardViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable AddBankCardActivity.ProxyClick click);

  @Nullable
  public AddBankCardActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, attaching it to root only when attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_bank_card layout for this cast to
    // hold.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
