/*
 * Holds typed references to the list, pull-to-refresh container and top bar of activity_material,
 * set once by the subclass constructor and final afterwards. The static inflate overloads pass the
 * activity_material layout id to ViewDataBinding.inflateInternal. Those without a component
 * argument use the app's default one. bind wraps a view already inflated from that layout.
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
 * Binding for the activity_material layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivityMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * The parameter order here (list, refresh, top bar) is the reverse of slot order, so the
   * subclass passes slots 3, 2 and 1.
   */
  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is attached nowhere.
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_material, null, false, component);
  }

  public static ActivityMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must be the root
    // of an activity_material layout.
    return (ActivityMaterialBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_material);
  }
}
