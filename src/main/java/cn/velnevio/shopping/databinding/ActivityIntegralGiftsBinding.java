/*
 * Declares the views of the integral gifts screen (top bar, scroll view, checkbox row, integral
 * text, second protocol text and the WheelSurfView wheel) plus the bound click handler, and the
 * static factories for activity_integral_gifts. Overloads without a component substitute
 * DataBindingUtil's default and delegate to the ViewDataBinding helpers, which return a subclass
 * that fills these fields and implements setClick.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.IntegralGiftsActivity;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_integral_gifts; the draw button calls click.lottery.
 */
public abstract class ActivityIntegralGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Holds the handler the draw button calls; null until setClick is called, and read back through
   * getClick.
   */
  @Bindable
  protected IntegralGiftsActivity.ProxyClick mClick;

  /**
   * Fields are assigned in parameter order, so passing the two TextViews swapped binds them to the
   * wrong names with no error.
   */
  protected ActivityIntegralGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckbox,
      RelativeLayout rlCheckbox,
      ScrollView scrollView,
      QMUITopBarLayout toolbar,
      TextView tvIntegral,
      TextView tvProtocol2,
      WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckbox = imgCheckbox;
    this.rlCheckbox = rlCheckbox;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvIntegral = tvIntegral;
    this.tvProtocol2 = tvProtocol2;
    this.wheelSurfView = wheelSurfView;
  }

  /**
   * Must be supplied by a subclass; the parameter is marked nullable.
   */
  public abstract void setClick(@Nullable IntegralGiftsActivity.ProxyClick click);

  @Nullable
  public IntegralGiftsActivity.ProxyClick getClick() {
    // Returns the current handler, or null if none was set.
    return mClick;
  }

  @NonNull
  public static ActivityIntegralGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root.
    return ViewDataBinding.<ActivityIntegralGiftsBinding>inflateInternal(inflater, R.layout.activity_integral_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a view tree itself.
    return ViewDataBinding.<ActivityIntegralGiftsBinding>inflateInternal(inflater, R.layout.activity_integral_gifts, null, false, component);
  }

  public static ActivityIntegralGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_integral_gifts; the result is cast to this type.
    return (ActivityIntegralGiftsBinding)bind(component, view, R.layout.activity_integral_gifts);
  }
}
