/*
 * Builds the binding for the activity_product_gift layout, either by inflating that layout or by
 * wrapping a view that is already inflated. Each public inflate or bind overload forwards to its
 * component-taking twin with DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. No views or variables are declared
 * here, so the layout's contents are reached through that subclass.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ActivityProductGiftBinding extends ViewDataBinding {
  @NonNull
  public static ActivityProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductGiftBinding>inflateInternal(inflater, R.layout.activity_product_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductGiftBinding>inflateInternal(inflater, R.layout.activity_product_gift, null, false, component);
  }

  public static ActivityProductGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_gift, because bind looks up
    // the binding for that layout id.
    return (ActivityProductGiftBinding)bind(component, view, R.layout.activity_product_gift);
  }

  protected ActivityProductGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
