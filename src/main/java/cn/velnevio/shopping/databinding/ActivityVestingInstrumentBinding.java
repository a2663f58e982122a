/*
 * Holds typed references to the certificate screen's views, filled once by the generated subclass
 * from a single walk of the view tree. Callers get a binding through the static inflate or bind
 * methods. These pass R.layout.activity_vesting_instrument and the default or given component to
 * the ViewDataBinding base and cast the result to this type.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_vesting_instrument: the certificate panel and its download button. No variables are bound.
 */
public abstract class ActivityVestingInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXzzs;

  /**
   * Takes seven views in alphabetical field order; the subclass maps them from slots 2, 1, 6, 5,
   * 4, 3 and 7 of its bindings array.
   */
  protected ActivityVestingInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llZs,
      QMUITopBarLayout toolbar,
      TextView tvDate,
      TextView tvId,
      TextView tvLevel,
      TextView tvName,
      TextView tvXzzs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZs = llZs;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvXzzs = tvXzzs;
  }

  @NonNull
  public static ActivityVestingInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument form passes through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVestingInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added under root as part of inflation.
    return ViewDataBinding.<ActivityVestingInstrumentBinding>inflateInternal(inflater, R.layout.activity_vesting_instrument, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVestingInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVestingInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityVestingInstrumentBinding>inflateInternal(inflater, R.layout.activity_vesting_instrument, null, false, component);
  }

  public static ActivityVestingInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVestingInstrumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base finds or builds for the view to this type.
    return (ActivityVestingInstrumentBinding)bind(component, view, R.layout.activity_vesting_instrument);
  }
}
