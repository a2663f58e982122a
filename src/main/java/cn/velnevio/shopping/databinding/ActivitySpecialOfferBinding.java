/*
 * Gives typed, non-null access to the three views of the special-offer layout, plus static
 * factories that create the binding. Each inflate or bind call ends in the ViewDataBinding base,
 * which inflates the layout by its resource id and returns the generated subclass. The fields are
 * filled once in the constructor and never change.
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
 * Binding for the activity_special_offer layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivitySpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * Called by the generated subclass with the views it already found in the tree. The local field
   * count tells the base how many observable fields this binding watches.
   */
  protected ActivitySpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialOfferBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_special_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivitySpecialOfferBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_special_offer, null, false, component);
  }

  public static ActivitySpecialOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_special_offer layout.
    return (ActivitySpecialOfferBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_special_offer);
  }
}
