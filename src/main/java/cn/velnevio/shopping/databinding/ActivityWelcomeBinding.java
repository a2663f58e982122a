/*
 * Holds the four views of activity_welcome and the bindable click handler, and supplies the static
 * factories that create this binding. setClick is abstract: the generated subclass stores the
 * handler and schedules a rebind, while getClick reads the stored field directly. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the activity_welcome id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.ui.activity.login.WelcomeActivity;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the activity_welcome layout: the intro pager, the splash image and the join button,
 * whose tap goes to click.toMain().
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout welcomeBaseview;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeJoin;

  @Bindable
  protected WelcomeActivity.ProxyClick mClick;

  /**
   * welcomeBaseview is the layout root itself, passed in like the other views.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, ConstraintLayout welcomeBaseview, ImageView welcomeImage, TextView welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.welcomeBaseview = welcomeBaseview;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  /**
   * The subclass stores the handler in mClick. A null handler makes taps on the join button do
   * nothing, because the tap path checks for null first.
   */
  public abstract void setClick(@Nullable WelcomeActivity.ProxyClick click);

  @Nullable
  public WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class; component is passed to any binding adapters that need
    // an instance.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_welcome);
  }
}
