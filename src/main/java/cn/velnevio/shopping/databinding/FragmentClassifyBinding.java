/*
 * Exposes the five id-carrying views of the fragment_classify layout (a plain View, two
 * RecyclerViews, a SwipeRefreshLayout and a TextView) as final public fields. It also provides
 * static factories that inflate the layout or wrap a view tree already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to their deprecated
 * twins, which hand the fixed layout id to ViewDataBinding. The concrete subclass then passes the
 * found views into the constructor.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_classify layout. It has no variables; the screen wires its views itself.
 */
public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View barHeight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns each field once; the argument order is set by this signature, so a subclass must match
   * it rather than the views' slot numbers.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View barHeight, RecyclerView rvContent, RecyclerView rvKey, SwipeRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.rvContent = rvContent;
    this.rvKey = rvKey;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; root supplies layout parameters and receives the new view only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new view detached for the caller to add.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_classify's layout id, so view should be a root inflated from
    // that layout.
    return (FragmentClassifyBinding)bind(component, view, cn.velnevio.shopping.R.layout.fragment_classify);
  }
}
