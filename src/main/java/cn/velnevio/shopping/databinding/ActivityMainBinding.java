/*
 * Declares typed references to the views of activity_main: a ViewPager2 and five numbered entries,
 * each made of a LinearLayout, an ImageView and a TextView with the same number. Callers get an
 * instance from the static inflate overloads, which pass the activity_main layout id to
 * ViewDataBinding.inflateInternal. They can also use bind on a view already inflated from that
 * layout. The concrete subclass fills every final field once, through the protected constructor.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the activity_main layout: the tab pager and the five bottom menu entries. It has no
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgName1;

  @NonNull
  public final ImageView imgName2;

  @NonNull
  public final ImageView imgName3;

  @NonNull
  public final ImageView imgName4;

  @NonNull
  public final ImageView imgName5;

  @NonNull
  public final ViewPager2 mainViewpager;

  /**
   * menuN, imgNameN and tvNameN share a number, so changing one entry touches all three fields and
   * the matching constructor parameters.
   */
  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final LinearLayout menu5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  /**
   * Parameters arrive already cast by ActivityMainBindingImpl, and their order is the contract
   * with it, so adding a view means changing both sides.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgName1, ImageView imgName2, ImageView imgName3, ImageView imgName4, ImageView imgName5, ViewPager2 mainViewpager, LinearLayout menu1, LinearLayout menu2, LinearLayout menu3, LinearLayout menu4, LinearLayout menu5, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvName5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgName1 = imgName1;
    this.imgName2 = imgName2;
    this.imgName3 = imgName3;
    this.imgName4 = imgName4;
    this.imgName5 = imgName5;
    this.mainViewpager = mainViewpager;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, the parent only supplies
    // layout parameters and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and wraps the result in the binding class registered
    // for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main layout, because bind looks up the binder by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (ActivityMainBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_main);
  }
}
