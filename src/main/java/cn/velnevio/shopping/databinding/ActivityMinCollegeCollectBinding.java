package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Base binding for activity_min_college_collect. It declares no variables and exposes no views.
 */
public abstract class ActivityMinCollegeCollectBinding extends ViewDataBinding {
  protected ActivityMinCollegeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMinCollegeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_min_college_collect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinCollegeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinCollegeCollectBinding>inflateInternal(inflater, R.layout.activity_min_college_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinCollegeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_min_college_collect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinCollegeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinCollegeCollectBinding>inflateInternal(inflater, R.layout.activity_min_college_collect, null, false, component);
  }

  public static ActivityMinCollegeCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMinCollegeCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinCollegeCollectBinding)bind(component, view, R.layout.activity_min_college_collect);
  }
}
