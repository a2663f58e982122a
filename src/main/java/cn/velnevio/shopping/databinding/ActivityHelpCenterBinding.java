/*
 * Declares the help center screen's views and its click-handler slot, plus static factories that
 * inflate activity_help_center or attach to an existing view. Overloads without a component pass
 * DataBindingUtil's default and delegate to the ViewDataBinding helpers, which return the concrete
 * subclass that fills these fields and implements setClick.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.HelpCenterActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_help_center; the two tab titles call click.logisticsClick and click.issueClick.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final View viewIssue;

  @NonNull
  public final View viewLogistics;

  @Bindable
  protected HelpCenterActivity.ProxyClick mClick;

  /**
   * Stores each view in parameter order; a caller that swaps two arguments of the same type, such
   * as the two TextViews or the two Views, gets them misassigned without any error.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      QMUITopBarLayout toolbar,
      TextView tvIssue,
      TextView tvLogistics,
      View viewIssue,
      View viewLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvIssue = tvIssue;
    this.tvLogistics = tvLogistics;
    this.viewIssue = viewIssue;
    this.viewLogistics = viewLogistics;
  }

  /**
   * Supplied by the subclass; null is allowed and makes both tab clicks do nothing.
   */
  public abstract void setClick(@Nullable HelpCenterActivity.ProxyClick click);

  @Nullable
  public HelpCenterActivity.ProxyClick getClick() {
    // Returns the last handler set, or null before any setClick.
    return mClick;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_help_center; the result is cast to this type.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
