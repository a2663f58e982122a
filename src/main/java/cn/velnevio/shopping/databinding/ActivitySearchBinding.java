/*
 * Exposes the activity_search layout as a binding with five public, final view references: a
 * bar-height spacer, the search field, the cancel text, a swipe-refresh container and its list.
 * The static inflate and bind methods all resolve to R.layout.activity_search, either directly or
 * through the default DataBindingComponent, and return the subclass built for that layout.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_search layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final View barHeight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views handed in by the subclass, which finds them by id. They are never null after
   * inflation or bind.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View barHeight, EditText etSearch, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component, then inflates into root and attaches to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it unchanged to inflateInternal together with the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_search, returns the binding for that view, using the
   * default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_search.
    return (ActivitySearchBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_search);
  }
}
