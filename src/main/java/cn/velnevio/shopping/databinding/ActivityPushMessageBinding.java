/*
 * Builds the binding for the activity_push_message layout, either by inflating that layout or by
 * wrapping a view that is already inflated. Each public inflate or bind overload forwards to its
 * component-taking twin with DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. The class exposes no views or
 * variables, so this binding offers little beyond access to the root view.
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

public abstract class ActivityPushMessageBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, null, false, component);
  }

  public static ActivityPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_push_message, because bind looks up
    // the binding by that layout id.
    return (ActivityPushMessageBinding)bind(component, view, R.layout.activity_push_message);
  }

  protected ActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
