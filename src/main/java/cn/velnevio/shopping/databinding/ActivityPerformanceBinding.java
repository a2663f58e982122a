/*
 * Declares the five views of activity_performance and a viewmodel property that concrete bindings
 * fill through setViewmodel. Static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_performance. The non-deprecated ones supply
 * DataBindingUtil's default component. Each returns whichever subclass is registered for that
 * layout.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for activity_performance, with the DirectlyTeamPerformanceViewModel variable.
 */
public abstract class ActivityPerformanceBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and marked non-null; the subclass supplies them from
   * its mapped slots.
   */
  @NonNull
  public final CircleImageView civTouxiangDirectChildHeadIcon;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvXinbie;

  @Bindable
  protected cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ViewDataBinding sizes its
   * listener slots from it.
   */
  protected ActivityPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civTouxiangDirectChildHeadIcon, TextView tvNumber, TextView tvName, TextView tvLevel, TextView tvXinbie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civTouxiangDirectChildHeadIcon = civTouxiangDirectChildHeadIcon;
    this.tvNumber = tvNumber;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvXinbie = tvXinbie;
  }

  /**
   * Only declared here, so the concrete binding decides how a new view model is stored and when
   * views refresh.
   */
  public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel viewmodel);

  @Nullable
  public cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel getViewmodel() {
    // Returns the last stored view model, or null if none has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app registers none, and the component overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_performance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerformanceBinding>inflateInternal(inflater, R.layout.activity_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_performance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerformanceBinding>inflateInternal(inflater, R.layout.activity_performance, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_performance rather than inflating a new one.
   */
  public static ActivityPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPerformanceBinding)bind(component, view, R.layout.activity_performance);
  }
}
