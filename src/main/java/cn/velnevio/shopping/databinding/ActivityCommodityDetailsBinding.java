/*
 * Holds typed references to the views of the commodity details layout, plus the two variables that
 * layout reads: a view model and a click handler. The static inflate and bind methods all hand off
 * to ViewDataBinding, which builds the concrete subclass for R.layout.activity_commodity_details
 * and passes the found views into the protected constructor. Callers then supply the variables
 * through setViewmodel and setClick. The subclass stores them in the protected fields here, and
 * the getters read those fields back.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity;
import cn.velnevio.shopping.viewmodel.state.product.CommodityDetailsViewModel;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final ImageView rlVip;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final QMUIWebView webview;

  @Bindable
  protected CommodityDetailsViewModel mViewmodel;

  @Bindable
  protected CommodityDetailsActivity.ProxyClick mClick;

  /**
   * The component is passed straight to ViewDataBinding. _localFieldCount tells the base class how
   * many observable fields the subclass may register listeners for; the commodity subclass passes
   * six.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, FrameLayout flShadow, LinearLayout llPrice,
      RelativeLayout rlBottom, RelativeLayout rlTopBg, ImageView rlVip, ScrollView scrollview,
      TextView tvAddCart, TextView tvBuy, TextView tvCollect, TextView tvEarnings,
      TextView tvMaterial, TextView tvOriginalPrice, TextView tvPrice, TextView tvShare,
      QMUIWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.flShadow = flShadow;
    this.llPrice = llPrice;
    this.rlBottom = rlBottom;
    this.rlTopBg = rlTopBg;
    this.rlVip = rlVip;
    this.scrollview = scrollview;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvEarnings = tvEarnings;
    this.tvMaterial = tvMaterial;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the view-model bindings dirty and
   * schedules a rebind. Assigning mViewmodel directly would skip the rebind.
   */
  public abstract void setViewmodel(@Nullable CommodityDetailsViewModel viewmodel);

  @Nullable
  public CommodityDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, applied to the click handler.
   */
  public abstract void setClick(@Nullable CommodityDetailsActivity.ProxyClick click);

  @Nullable
  public CommodityDetailsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and inflates without a parent, so the caller
    // must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout root receives no layout params from a
    // parent container.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, null, false, component);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, root, attachToRoot, component);
  }

  public static ActivityCommodityDetailsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_commodity_details, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to the abstract
    // binding type.
    return (ActivityCommodityDetailsBinding)bind(component, view, R.layout.activity_commodity_details);
  }
}
