/*
 * Declares the fragment_mine binding: five views reachable by id are exposed as final fields. Two
 * bindable variables, a MineFragment.ProxyClick and a MineViewModel, sit in protected fields. The
 * getters only read those fields; the abstract setters are implemented by the subclass, which also
 * flags them dirty and schedules a rebind. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones carrying
 * R.layout.fragment_mine.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.fragment.mine.MineFragment;
import cn.velnevio.shopping.viewmodel.state.mine.MineViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_mine; the header shows MineViewModel's name, level and join date, and every entry calls its ProxyClick method.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View barHeight;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout llTutor;

  @NonNull
  public final TextView tvContactInstructor;

  @NonNull
  public final TextView tvTutorValue;

  /**
   * Null until setClick runs; the subclass reads it at tap time, not during a binding pass.
   */
  @Bindable
  protected MineFragment.ProxyClick mClick;

  /**
   * Null until setViewmodel runs; its nickName, level and createdTime LiveData feed three
   * TextViews.
   */
  @Bindable
  protected MineViewModel mViewmodel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barHeight,
      CircleImageView imgHead,
      LinearLayout llTutor,
      TextView tvContactInstructor,
      TextView tvTutorValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.imgHead = imgHead;
    this.llTutor = llTutor;
    this.tvContactInstructor = tvContactInstructor;
    this.tvTutorValue = tvTutorValue;
  }

  /**
   * The subclass stores the value, flags it and requests a rebind; getClick below simply returns
   * it.
   */
  public abstract void setClick(@Nullable MineFragment.ProxyClick click);

  @Nullable
  public MineFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Likewise stored and flagged by the subclass; the new view model's LiveData are registered on
   * the next pass.
   */
  public abstract void setViewmodel(@Nullable MineViewModel viewmodel);

  @Nullable
  public MineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gets the inflated view only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by fragment_mine's layout id, so view should be a root of that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
