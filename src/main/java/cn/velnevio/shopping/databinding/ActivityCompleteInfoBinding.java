/*
 * Holds typed references to the views of the complete-info layout and to its single variable, a
 * CompleteInfoInfoViewModel. The static inflate and bind methods route to ViewDataBinding for
 * R.layout.activity_complete_info. ViewDataBinding builds the concrete subclass and passes the
 * found views into the protected constructor. That subclass implements setViewmodel and stores the
 * model in mViewmodel, which getViewmodel returns.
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
import cn.velnevio.shopping.viewmodel.state.mine.CompleteInfoInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final EditText editWechat;

  @NonNull
  public final EditText editYqm;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvInfoHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvYqm;

  /**
   * Null until setViewmodel is called; getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected CompleteInfoInfoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass may register
   * listeners for. The views arrive already found in the inflated tree.
   */
  protected ActivityCompleteInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView btnReset, TextView btnSms, EditText editName,
      EditText editPhone, EditText editSms, EditText editWechat, EditText editYqm,
      CircleImageView imgHead, TextView tvInfoHint, TextView tvName, TextView tvPhone,
      TextView tvVerificationCode, TextView tvWechat, TextView tvYqm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.btnSms = btnSms;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.editWechat = editWechat;
    this.editYqm = editYqm;
    this.imgHead = imgHead;
    this.tvInfoHint = tvInfoHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWechat = tvWechat;
    this.tvYqm = tvYqm;
  }

  /**
   * Abstract so the concrete subclass can mark its bindings dirty and schedule a rebind as well as
   * store the model.
   */
  public abstract void setViewmodel(@Nullable CompleteInfoInfoViewModel viewmodel);

  @Nullable
  public CompleteInfoInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout root gets no layout params from a
    // parent container.
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, null, false, component);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, root, attachToRoot, component);
  }

  public static ActivityCompleteInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_complete_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on the given view and casts it to this abstract type.
    return (ActivityCompleteInfoBinding)bind(component, view, R.layout.activity_complete_info);
  }
}
