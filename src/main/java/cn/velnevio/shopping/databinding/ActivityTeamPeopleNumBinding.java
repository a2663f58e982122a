package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Base binding for activity_team_people_num, with the TeamPeopleNumActivity.ProxyClick variable.
 */
public abstract class ActivityTeamPeopleNumBinding extends ViewDataBinding {
  @Bindable
  protected cn.velnevio.shopping.ui.activity.vip.TeamPeopleNumActivity.ProxyClick mClick;

  protected ActivityTeamPeopleNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.TeamPeopleNumActivity.ProxyClick click);

  @Nullable
  public cn.velnevio.shopping.ui.activity.vip.TeamPeopleNumActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTeamPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_team_people_num, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamPeopleNumBinding>inflateInternal(inflater, R.layout.activity_team_people_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamPeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_team_people_num, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamPeopleNumBinding>inflateInternal(inflater, R.layout.activity_team_people_num, null, false, component);
  }

  public static ActivityTeamPeopleNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeamPeopleNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamPeopleNumBinding)bind(component, view, R.layout.activity_team_people_num);
  }
}
