/*
 * Exposes the views of the item_weight_gain_header layout as 24 typed final fields: three plain
 * Views, two ImageViews, three LinearLayouts and sixteen TextViews. Callers obtain an instance
 * from a static inflate overload, which inflates that layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it.
 * Overloads without a component argument look up DataBindingUtil's default component and forward
 * to the deprecated versions that take one. The constructor only stores the view references it
 * receives; the subclass locates them first.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ItemWeightGainHeaderBinding extends ViewDataBinding {
  /**
   * barHeight, viewLayout1 and viewLayout2 are declared as plain View, so callers get only View
   * methods on them without a cast.
   */
  @NonNull
  public final View barHeight;

  /**
   * btnAnswer and btnRecipe are ImageViews, not Buttons, so any click handling must go through
   * View's listener methods.
   */
  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnRecipe;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvFirstWeight;

  @NonNull
  public final TextView tvInitStature;

  @NonNull
  public final TextView tvInitWeight;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastWeight;

  @NonNull
  public final TextView tvLayout1;

  @NonNull
  public final TextView tvLayout2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDec;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTendency;

  @NonNull
  public final TextView tvTimeHorizon;

  @NonNull
  public final View viewLayout1;

  @NonNull
  public final View viewLayout2;

  /**
   * Parameters arrive in field order, alphabetical by name. Two views of the same type passed in
   * swapped positions, such as tvFirstTime and tvLastTime, still compile but end up in each
   * other's fields.
   */
  protected ItemWeightGainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barHeight, ImageView btnAnswer, ImageView btnRecipe, LinearLayout llLayout1,
      LinearLayout llLayout2, LinearLayout llScore, TextView tvCurrentWeight, TextView tvDayCount,
      TextView tvEndDate, TextView tvFirstTime, TextView tvFirstWeight, TextView tvInitStature,
      TextView tvInitWeight, TextView tvLastTime, TextView tvLastWeight, TextView tvLayout1,
      TextView tvLayout2, TextView tvScore, TextView tvScoreDec, TextView tvStartDate,
      TextView tvTendency, TextView tvTimeHorizon, View viewLayout1, View viewLayout2) {
    // ViewDataBinding receives the local field count; the subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.btnAnswer = btnAnswer;
    this.btnRecipe = btnRecipe;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llScore = llScore;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstWeight = tvFirstWeight;
    this.tvInitStature = tvInitStature;
    this.tvInitWeight = tvInitWeight;
    this.tvLastTime = tvLastTime;
    this.tvLastWeight = tvLastWeight;
    this.tvLayout1 = tvLayout1;
    this.tvLayout2 = tvLayout2;
    this.tvScore = tvScore;
    this.tvScoreDec = tvScoreDec;
    this.tvStartDate = tvStartDate;
    this.tvTendency = tvTendency;
    this.tvTimeHorizon = tvTimeHorizon;
    this.viewLayout1 = viewLayout1;
    this.viewLayout2 = viewLayout2;
  }

  @NonNull
  public static ItemWeightGainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightGainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ItemWeightGainHeaderBinding>inflateInternal(inflater, R.layout.item_weight_gain_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightGainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightGainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() to a container itself.
    return ViewDataBinding.<ItemWeightGainHeaderBinding>inflateInternal(inflater, R.layout.item_weight_gain_header, null, false, component);
  }

  public static ItemWeightGainHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightGainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_weight_gain_header.
    return (ItemWeightGainHeaderBinding)bind(component, view, R.layout.item_weight_gain_header);
  }
}
