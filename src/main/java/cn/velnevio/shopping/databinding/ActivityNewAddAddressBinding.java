/*
 * Binding for activity_new_add_address. It holds a CheckBox, four EditTexts and five TextViews,
 * plus two bindable variables: a NewAddAddressViewModel and a NewAddAddressActivity.ProxyClick
 * handler. The setters are abstract and left to a concrete subclass. The getters return the
 * protected fields, which stay null until set. The static inflate and bind overloads add the
 * default component when none is given and delegate to ViewDataBinding with this layout id, so a
 * screen typically inflates, then sets both variables before binding runs.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity;
import cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel;

public abstract class ActivityNewAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDefault;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAddressPaste;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTel;

  /**
   * Typed as TextView, unlike the EditText fields above, so code holding this reference gets only
   * TextView methods.
   */
  @NonNull
  public final TextView editUrbanArea;

  @NonNull
  public final TextView tvAddressPaste;

  @NonNull
  public final TextView tvDistinguish;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected NewAddAddressViewModel mViewmodel;

  /**
   * The click handler object that layout expressions can refer to; it is null until setClick is
   * called.
   */
  @Bindable
  protected NewAddAddressActivity.ProxyClick mClick;

  /**
   * Views arrive from the subclass in this fixed order; a mismatch would silently assign the wrong
   * widget to a field.
   */
  protected ActivityNewAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxDefault, EditText editAddress,
      EditText editAddressPaste, EditText editName, EditText editTel, TextView editUrbanArea,
      TextView tvAddressPaste, TextView tvDistinguish, TextView tvHelp, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDefault = checkboxDefault;
    this.editAddress = editAddress;
    this.editAddressPaste = editAddressPaste;
    this.editName = editName;
    this.editTel = editTel;
    this.editUrbanArea = editUrbanArea;
    this.tvAddressPaste = tvAddressPaste;
    this.tvDistinguish = tvDistinguish;
    this.tvHelp = tvHelp;
    this.tvSave = tvSave;
  }

  /**
   * The subclass defines how the value is stored and when views refresh; null is accepted.
   */
  public abstract void setViewmodel(@Nullable NewAddAddressViewModel viewmodel);

  @Nullable
  public NewAddAddressViewModel getViewmodel() {
    // Returns whatever was last set, or null if nothing has been set yet.
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; passing null clears the handler.
   */
  public abstract void setClick(@Nullable NewAddAddressActivity.ProxyClick click);

  @Nullable
  public NewAddAddressActivity.ProxyClick getClick() {
    // Returns the handler last passed to setClick, or null.
    return mClick;
  }

  @NonNull
  public static ActivityNewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout becomes a child of root.
    return ViewDataBinding.<ActivityNewAddAddressBinding>inflateInternal(inflater, R.layout.activity_new_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached tree; the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNewAddAddressBinding>inflateInternal(inflater, R.layout.activity_new_add_address, null, false, component);
  }

  public static ActivityNewAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the cast holds only for a view inflated
    // from activity_new_add_address.
    return (ActivityNewAddAddressBinding)bind(component, view, R.layout.activity_new_add_address);
  }
}
