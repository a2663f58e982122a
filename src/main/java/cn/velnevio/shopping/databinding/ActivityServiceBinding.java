/*
 * Exposes the edit box, list and top bar of activity_service as final fields and provides the
 * static inflate and bind entry points for that layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed ones. Those
 * call ViewDataBinding.inflateInternal or bind with
 * cn.velnevio.shopping.R.layout.activity_service.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_service layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped views, which the subclass casts straight to
   * EditText.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout toolbar;

  /**
   * The arguments come in the order edit, recyclerView, toolbar, so the subclass passes slots 3, 2
   * and 1 in that order.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edit, RecyclerView recyclerView, QMUITopBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller: when it is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is not added to any view group.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_service, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_service instead of inflating a new one.
   */
  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_service);
  }
}
