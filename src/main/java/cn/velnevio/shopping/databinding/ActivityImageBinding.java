/*
 * Declares the image screen's two views and the factories that inflate activity_image or attach to
 * an existing view; variants without a component pass DataBindingUtil's default and delegate to
 * the ViewDataBinding helpers, which return the concrete subclass.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_image: the top bar and the full-width image. No variables are bound.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * Stores the views in the order img then toolbar, which the subclass must follow when unpacking
   * its array.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.toolbar = toolbar;
  }

  /**
   * Convenience form that forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_image; the cast assumes that layout.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
