/*
 * Holds the view references and the two bindable variables of the fragment_vip layout, while a
 * subclass implements setClick and setViewmodel and writes values into the views. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_vip.
 * Where no component is given, it fills in DataBindingUtil's default one, and the library's result
 * is returned as this type. The constructor only stores views the subclass has already found in
 * the layout, each in the field matching its parameter position.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for fragment_vip: the VIP tab, with the VipFragment.ProxyClick and VipViewModel
 * variables.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View barHeight;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgTeamArrows;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCanTx;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvCommonTools;

  @NonNull
  public final TextView tvConsultingNumber;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvMyMpg;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvPerformanceManagement;

  @NonNull
  public final TextView tvRankList;

  @NonNull
  public final TextView tvSalesDetails;

  @NonNull
  public final TextView tvSeeUser;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvVestingInstrument;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvYieldManagement;

  @NonNull
  public final View vipTeamLine;

  /**
   * Set through setClick; null until then, and getClick returns it unchanged.
   */
  @Bindable
  protected cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick mClick;

  /**
   * Null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Bindable
  protected cn.velnevio.shopping.viewmodel.state.vip.VipViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the view arguments are stored as given, with no check.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, View barHeight, CircleImageView imgHead, ImageView imgTeamArrows, LinearLayout llTeam, TextView tvBankCard, TextView tvCanTx, TextView tvCollege, TextView tvCommonProblem, TextView tvCommonTools, TextView tvConsultingNumber, TextView tvMonthIncome, TextView tvMyCoupon, TextView tvMyMpg, TextView tvMyTeam, TextView tvPerformanceManagement, TextView tvRankList, TextView tvSalesDetails, TextView tvSeeUser, TextView tvSign, TextView tvTeamNumber, TextView tvTitle, TextView tvTodayIncome, TextView tvTotalIncome, TextView tvTx, TextView tvVestingInstrument, TextView tvVipPrice, TextView tvYieldManagement, View vipTeamLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.imgHead = imgHead;
    this.imgTeamArrows = imgTeamArrows;
    this.llTeam = llTeam;
    this.tvBankCard = tvBankCard;
    this.tvCanTx = tvCanTx;
    this.tvCollege = tvCollege;
    this.tvCommonProblem = tvCommonProblem;
    this.tvCommonTools = tvCommonTools;
    this.tvConsultingNumber = tvConsultingNumber;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyMpg = tvMyMpg;
    this.tvMyTeam = tvMyTeam;
    this.tvPerformanceManagement = tvPerformanceManagement;
    this.tvRankList = tvRankList;
    this.tvSalesDetails = tvSalesDetails;
    this.tvSeeUser = tvSeeUser;
    this.tvSign = tvSign;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTitle = tvTitle;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTx = tvTx;
    this.tvVestingInstrument = tvVestingInstrument;
    this.tvVipPrice = tvVipPrice;
    this.tvYieldManagement = tvYieldManagement;
    this.vipTeamLine = vipTeamLine;
  }

  /**
   * Abstract, so each concrete binding decides what a new click handler changes in its views.
   */
  public abstract void setClick(@Nullable cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click);

  @Nullable
  public cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.VipViewModel viewmodel);

  @Nullable
  public cn.velnevio.shopping.viewmodel.state.vip.VipViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * A non-null root supplies layout params for the new view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a null or default component, as passed by the overload above.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params are not resolved against one, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vip instead of inflating a new one, using the
   * default component.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped to R.layout.fragment_vip being a subclass of this
    // type.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
