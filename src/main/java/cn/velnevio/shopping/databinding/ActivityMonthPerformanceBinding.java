/*
 * Gives typed access to the activity_month_performance layout: one CircleImageView and eleven
 * TextViews, all public final fields fixed at construction. A screen reads or writes these views
 * directly once the binding exists. The static inflate overloads pick the parent and attach mode
 * and fill in the default component, then delegate to ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads wrap an already inflated view through the same id. There are no
 * bindable variables, so the class carries only view references.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMonthPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProduct;

  @NonNull
  public final TextView tvDqtdyj;

  @NonNull
  public final TextView tvGiftTeamPerformance;

  @NonNull
  public final TextView tvGoodsTeamPerformance;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLyyycx;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTddpyj;

  @NonNull
  public final TextView tvTeamPerformance;

  /**
   * Parameters come in alphabetical order of field name, so the subclass must reorder its slot
   * array to match; a wrong position would assign the wrong TextView to a field without any error.
   */
  protected ActivityMonthPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgProduct, TextView tvDqtdyj,
      TextView tvGiftTeamPerformance, TextView tvGoodsTeamPerformance, TextView tvKssj,
      TextView tvLevel, TextView tvLyyycx, TextView tvNickname, TextView tvSearch, TextView tvStart,
      TextView tvTddpyj, TextView tvTeamPerformance) {
    // The base class is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.tvDqtdyj = tvDqtdyj;
    this.tvGiftTeamPerformance = tvGiftTeamPerformance;
    this.tvGoodsTeamPerformance = tvGoodsTeamPerformance;
    this.tvKssj = tvKssj;
    this.tvLevel = tvLevel;
    this.tvLyyycx = tvLyyycx;
    this.tvNickname = tvNickname;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
    this.tvTddpyj = tvTddpyj;
    this.tvTeamPerformance = tvTeamPerformance;
  }

  @NonNull
  public static ActivityMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers pass only the inflater, an
    // optional parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree becomes a child of root or is
    // only laid out against it.
    return ViewDataBinding.<ActivityMonthPerformanceBinding>inflateInternal(inflater, R.layout.activity_month_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a free-standing tree whose root the caller must add, for
    // example as the activity's content view.
    return ViewDataBinding.<ActivityMonthPerformanceBinding>inflateInternal(inflater, R.layout.activity_month_performance, null, false, component);
  }

  public static ActivityMonthPerformanceBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated by an Activity, this builds the binding
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_month_performance; the layout id selects
    // which binding class is created.
    return (ActivityMonthPerformanceBinding)bind(component, view, R.layout.activity_month_performance);
  }
}
