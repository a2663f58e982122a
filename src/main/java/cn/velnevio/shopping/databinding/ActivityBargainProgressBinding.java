/*
 * Declares the three view fields that a concrete binding fills for activity_bargain_progress,
 * along with the static entry points that create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with that same id. The library therefore picks the concrete class from the
 * layout id instead of this class naming it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_bargain_progress layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivityBargainProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already mapped and are stored once in final fields.
   */
  protected ActivityBargainProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBargainProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to it.
    return ViewDataBinding.<ActivityBargainProgressBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_bargain_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBargainProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityBargainProgressBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_bargain_progress, null, false, component);
  }

  public static ActivityBargainProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_bargain_progress layout.
    return (ActivityBargainProgressBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_bargain_progress);
  }
}
