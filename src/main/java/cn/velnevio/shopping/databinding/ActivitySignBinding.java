/*
 * Holds typed references to the four views with ids in the sign layout: a MarqueeView, a
 * RecyclerView, a SwipeRefreshLayout and the top bar. It also offers static ways to create or
 * attach the layout. inflate loads activity_sign through the data binding library, which builds
 * ActivitySignBindingImpl, and bind wraps an already inflated tree. The fields are final and are
 * set once in the constructor.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_sign layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * The arguments follow alphabetical field order. The Impl supplies them from bindings slots 4,
   * 2, 1 and 3, in that order.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeView marqueeView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends its layout params, and it adopts the new tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here tells the library which Impl to construct.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller decides where its root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_sign, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sign tree.
   */
  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_sign);
  }
}
