/*
 * Exposes the seven id-carrying views of the fragment_home layout (a plain View, three ImageViews,
 * a RecyclerView, a SwipeRefreshLayout and a RelativeLayout) as final public fields. It offers
 * static factories that inflate the layout or wrap an existing tree inflated from it. Each
 * overload without a component fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the fixed layout id to ViewDataBinding. The subclass supplies the
 * views.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_home layout. It has no variables; the screen wires its views itself.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View barHeight;

  @NonNull
  public final ImageView btnCustomerService;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a RelativeLayout here, so it cannot be handled as the TextView of the same name in
   * FragmentClassifyBinding.
   */
  @NonNull
  public final RelativeLayout tvSearch;

  /**
   * Fields are set once, in this parameter order, which differs from the slot order the subclass
   * maps them from.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View barHeight, ImageView btnCustomerService, ImageView btnLanguage, ImageView btnMessage, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, RelativeLayout tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.btnCustomerService = btnCustomerService;
    this.btnLanguage = btnLanguage;
    this.btnMessage = btnMessage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and takes the inflated view only if attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the view is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by fragment_home's layout id, so view should be a root of that layout.
    return (FragmentHomeBinding)bind(component, view, cn.velnevio.shopping.R.layout.fragment_home);
  }
}
