/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_min_college_study layout as final
 * fields, with factories that inflate that layout or wrap a tree inflated from it. The
 * component-free overloads use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which give R.layout.fragment_min_college_study to ViewDataBinding. The subclass
 * supplies both views to the constructor.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

/**
 * Views of fragment_min_college_study: a pull-to-refresh lesson list. No variables are bound.
 */
public abstract class FragmentMinCollegeStudyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Argument order is list, then refresh layout, independent of the slots the subclass maps them
   * from; each field is assigned only here.
   */
  protected FragmentMinCollegeStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMinCollegeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinCollegeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMinCollegeStudyBinding>inflateInternal(inflater, R.layout.fragment_min_college_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinCollegeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinCollegeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, nothing attached.
    return ViewDataBinding.<FragmentMinCollegeStudyBinding>inflateInternal(inflater, R.layout.fragment_min_college_study, null, false, component);
  }

  public static FragmentMinCollegeStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinCollegeStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id; view is expected to be a root of fragment_min_college_study.
    return (FragmentMinCollegeStudyBinding)bind(component, view, R.layout.fragment_min_college_study);
  }
}
