/*
 * Base type for the activity_integral_subsidiary layout binding. It holds final references to ten
 * views and a @Bindable click handler. Its static inflate and bind methods all resolve to
 * ViewDataBinding with this layout id and cast the result to this type. The concrete subclass
 * supplies the view references through the constructor and implements setClick, which must store
 * the handler in mClick for getClick to return it.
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
import androidx.viewpager.widget.ViewPager;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.IntegralSubsidiaryActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_integral_subsidiary; the two tab titles call click.subsidiary and click.record.
 */
public abstract class ActivityIntegralSubsidiaryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView lockingIntegral;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubsidiary;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipId;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected IntegralSubsidiaryActivity.ProxyClick mClick;

  /**
   * _localFieldCount sets how many observable objects the base class can register; the subclass
   * passes 0 because none of these views depend on observable data.
   */
  protected ActivityIntegralSubsidiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead,
      TextView lockingIntegral,
      QMUITopBarLayout toolbar,
      TextView tvIntegral,
      TextView tvLevel,
      TextView tvRecord,
      TextView tvSubsidiary,
      TextView tvUserName,
      TextView tvVipId,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.lockingIntegral = lockingIntegral;
    this.toolbar = toolbar;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvRecord = tvRecord;
    this.tvSubsidiary = tvSubsidiary;
    this.tvUserName = tvUserName;
    this.tvVipId = tvVipId;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the handler in mClick, marks itself dirty and notifies observers;
   * passing null makes later taps do nothing.
   */
  public abstract void setClick(@Nullable IntegralSubsidiaryActivity.ProxyClick click);

  @Nullable
  public IntegralSubsidiaryActivity.ProxyClick getClick() {
    // Returns whatever setClick last stored, or null before any call.
    return mClick;
  }

  @NonNull
  public static ActivityIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Under LayoutInflater rules, when attachToRoot is false
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_integral_subsidiary into the given parent and returns the
    // binding for its root, cast to this type.
    return ViewDataBinding.<ActivityIntegralSubsidiaryBinding>inflateInternal(inflater, R.layout.activity_integral_subsidiary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so the caller must add
    // binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityIntegralSubsidiaryBinding>inflateInternal(inflater, R.layout.activity_integral_subsidiary, null, false, component);
  }

  public static ActivityIntegralSubsidiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralSubsidiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must be the root of an activity_integral_subsidiary
    // layout for the cast to hold.
    return (ActivityIntegralSubsidiaryBinding)bind(component, view, R.layout.activity_integral_subsidiary);
  }
}
