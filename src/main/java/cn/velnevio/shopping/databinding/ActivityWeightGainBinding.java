/*
 * Exposes the list, its pull-to-refresh container and the top bar of activity_weight_gain as final
 * fields, and creates bindings for that layout. Each static factory leads to
 * ViewDataBinding.inflateInternal or bind with the activity_weight_gain id, which picks the
 * concrete class. The factories without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_weight_gain: the weight list under an overlaid top bar. No variables are bound.
 */
public abstract class ActivityWeightGainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * Stores the three views found by the subclass, in the order list, refresh container, top bar.
   * All three types differ, so a swapped argument fails to compile.
   */
  protected ActivityWeightGainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * root may be null, in which case there is no parent to attach to.
   */
  @NonNull
  public static ActivityWeightGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightGainBinding>inflateInternal(inflater, R.layout.activity_weight_gain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<ActivityWeightGainBinding>inflateInternal(inflater, R.layout.activity_weight_gain, null, false, component);
  }

  public static ActivityWeightGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightGainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_weight_gain, since the layout id
    // here picks the binding class.
    return (ActivityWeightGainBinding)bind(component, view, R.layout.activity_weight_gain);
  }
}
