/*
 * Holds the top bar and web view of activity_web as final fields, and supplies the static
 * factories that inflate the layout or attach to a tree already inflated from it. Every factory
 * reaches ViewDataBinding's inflateInternal or bind with the activity_web id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for the activity_web layout: the top bar and the web view. It has no variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Both views arrive already looked up and cast by the subclass; they are stored once and never
   * reassigned.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUITopBarLayout toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the inflated root to root at once; false only borrows root's layout
   * params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is neither attached nor given parent layout params; the
    // caller must place it.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_web; the layout id, not the view,
    // decides which class is created.
    return (ActivityWebBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_web);
  }
}
