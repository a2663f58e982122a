/*
 * Exposes the views of the include_home_menu layout as typed final fields: eight LinearLayout
 * entries, each paired with an ImageView and a TextView of the same suffix (All, Beauty, Delicate,
 * Health, Hot, MenZone, Sign, Toiletries). Callers get an instance from a static inflate overload,
 * which inflates that layout and returns the binding created for the new views, or from bind,
 * which wraps a view already inflated from the same layout. The constructor only stores the view
 * references it is handed. The subclass finds those views in the view tree before calling it.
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

public abstract class IncludeHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnBeauty;

  @NonNull
  public final LinearLayout btnDelicate;

  @NonNull
  public final LinearLayout btnHealth;

  @NonNull
  public final LinearLayout btnHot;

  @NonNull
  public final LinearLayout btnMenZone;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final LinearLayout btnToiletries;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final ImageView imgDelicate;

  @NonNull
  public final ImageView imgHealth;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgMenZone;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgToiletries;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvDelicate;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMenZone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvToiletries;

  /**
   * Parameters arrive in field order: buttons, then images, then texts, each alphabetical by
   * suffix. A subclass that passes two views of the same type in swapped positions still compiles
   * but wires them to the wrong fields.
   */
  protected IncludeHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAll, LinearLayout btnBeauty, LinearLayout btnDelicate, LinearLayout btnHealth,
      LinearLayout btnHot, LinearLayout btnMenZone, LinearLayout btnSign,
      LinearLayout btnToiletries, ImageView imgAll, ImageView imgBeauty, ImageView imgDelicate,
      ImageView imgHealth, ImageView imgHot, ImageView imgMenZone, ImageView imgSign,
      ImageView imgToiletries, TextView tvAll, TextView tvBeauty, TextView tvDelicate,
      TextView tvHealth, TextView tvHot, TextView tvMenZone, TextView tvSign,
      TextView tvToiletries) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnBeauty = btnBeauty;
    this.btnDelicate = btnDelicate;
    this.btnHealth = btnHealth;
    this.btnHot = btnHot;
    this.btnMenZone = btnMenZone;
    this.btnSign = btnSign;
    this.btnToiletries = btnToiletries;
    this.imgAll = imgAll;
    this.imgBeauty = imgBeauty;
    this.imgDelicate = imgDelicate;
    this.imgHealth = imgHealth;
    this.imgHot = imgHot;
    this.imgMenZone = imgMenZone;
    this.imgSign = imgSign;
    this.imgToiletries = imgToiletries;
    this.tvAll = tvAll;
    this.tvBeauty = tvBeauty;
    this.tvDelicate = tvDelicate;
    this.tvHealth = tvHealth;
    this.tvHot = tvHot;
    this.tvMenZone = tvMenZone;
    this.tvSign = tvSign;
    this.tvToiletries = tvToiletries;
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component and forwards to the four-argument overload, so
    // both paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_home_menu and returns the binding tied to the new
    // views rather than a bare View. root supplies layout parameters, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<IncludeHomeMenuBinding>inflateInternal(inflater, R.layout.include_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent and without layout parameters from one, so
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<IncludeHomeMenuBinding>inflateInternal(inflater, R.layout.include_home_menu, null, false, component);
  }

  public static IncludeHomeMenuBinding bind(@NonNull View view) {
    // Does not inflate anything; it wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from include_home_menu, the layout id passed
    // here.
    return (IncludeHomeMenuBinding)bind(component, view, R.layout.include_home_menu);
  }
}
