/*
 * Resolves Android data-binding requests for this app's layouts into ViewDataBinding instances.
 * getDataBinder turns an R.layout id into a small internal id through a static SparseIntArray and
 * reads the root view's tag. It then passes both to one of two switch methods, chosen by
 * (internalId - 1) / 50, and the matching case checks the tag literal and constructs the binding
 * class. getLayoutId runs the reverse path from tag string to R.layout id, and convertBrIdToString
 * names binding variable ids. All tables are static, filled once in static initializers and only
 * read afterwards, so every instance shares them.
 */
package cn.velnevio.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.databinding.ActivityAddBankCardBindingImpl;
import cn.velnevio.shopping.databinding.ActivityAddressBindingImpl;
import cn.velnevio.shopping.databinding.ActivityAdvisoryBindingImpl;
import cn.velnevio.shopping.databinding.ActivityAfterSaleManagementBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBankCardBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBargainBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBargainDetailsBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBargainProductBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBargainProgressBindingImpl;
import cn.velnevio.shopping.databinding.ActivityBindingPhoneBindingImpl;
import cn.velnevio.shopping.databinding.ActivityChangeLoginPwdBindingImpl;
import cn.velnevio.shopping.databinding.ActivityChangeNameBindingImpl;
import cn.velnevio.shopping.databinding.ActivityChangePayPwdBindingImpl;
import cn.velnevio.shopping.databinding.ActivityChangePhoneBindingImpl;
import cn.velnevio.shopping.databinding.ActivityChangeWxCodeBindingImpl;
import cn.velnevio.shopping.databinding.ActivityCommodityDetailsBindingImpl;
import cn.velnevio.shopping.databinding.ActivityCompleteInfoBindingImpl;
import cn.velnevio.shopping.databinding.ActivityCouponRuleBindingImpl;
import cn.velnevio.shopping.databinding.ActivityDirectlyTeamPerformanceBindingImpl;
import cn.velnevio.shopping.databinding.ActivityFaqBindingImpl;
import cn.velnevio.shopping.databinding.ActivityFootprintBindingImpl;
import cn.velnevio.shopping.databinding.ActivityForgetLoginPwdBindingImpl;
import cn.velnevio.shopping.databinding.ActivityForgetPayPwdBindingImpl;
import cn.velnevio.shopping.databinding.ActivityHelpCenterBindingImpl;
import cn.velnevio.shopping.databinding.ActivityImageBindingImpl;
import cn.velnevio.shopping.databinding.ActivityIntegralGiftsBindingImpl;
import cn.velnevio.shopping.databinding.ActivityIntegralSubsidiaryBindingImpl;
import cn.velnevio.shopping.databinding.ActivityLoginBindingImpl;
import cn.velnevio.shopping.databinding.ActivityLogisticsInfoBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMainBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMaterialBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMemberCenterBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMemberCenterLevel3BindingImpl;
import cn.velnevio.shopping.databinding.ActivityMessageBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMinCollegeBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMinCollegeCollectBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMinCollegeStudyBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMincollegeVideoBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMonthPerformanceBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMyCollectBindingImpl;
import cn.velnevio.shopping.databinding.ActivityMyCouponBindingImpl;
import cn.velnevio.shopping.databinding.ActivityNewAddAddressBindingImpl;
import cn.velnevio.shopping.databinding.ActivityNewProductBindingImpl;
import cn.velnevio.shopping.databinding.ActivityOrderBindingImpl;
import cn.velnevio.shopping.databinding.ActivityOrderDetailsBindingImpl;
import cn.velnevio.shopping.databinding.ActivityOrderSettlementBindingImpl;
import cn.velnevio.shopping.databinding.ActivityOrderWithAdditionalBindingImpl;
import cn.velnevio.shopping.databinding.ActivityPayInfoBindingImpl;
import cn.velnevio.shopping.databinding.ActivityPerformanceBindingImpl;
import cn.velnevio.shopping.databinding.ActivityPerformanceManagementBindingImpl;
import cn.velnevio.shopping.databinding.ActivityProductBindingImpl;
import cn.velnevio.shopping.databinding.ActivityProductGiftBindingImpl;
import cn.velnevio.shopping.databinding.ActivityPushMessageBindingImpl;
import cn.velnevio.shopping.databinding.ActivityQrCodeBindingImpl;
import cn.velnevio.shopping.databinding.ActivityRankListBindingImpl;
import cn.velnevio.shopping.databinding.ActivityRegardBindingImpl;
import cn.velnevio.shopping.databinding.ActivityRemainingSumBindingImpl;
import cn.velnevio.shopping.databinding.ActivityResetpwdBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySalesDetailsBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySearchBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySeeUserBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySelectCouponBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySelfEarningsBindingImpl;
import cn.velnevio.shopping.databinding.ActivityServiceBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySettingBindingImpl;
import cn.velnevio.shopping.databinding.ActivityShareProductBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySignBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySmsLoginBindingImpl;
import cn.velnevio.shopping.databinding.ActivitySpecialOfferBindingImpl;
import cn.velnevio.shopping.databinding.ActivityTeamPeopleNumBindingImpl;
import cn.velnevio.shopping.databinding.ActivityTeamTotalPerformanceBindingImpl;
import cn.velnevio.shopping.databinding.ActivityUpgradePerformanceBindingImpl;
import cn.velnevio.shopping.databinding.ActivityUserRegressBindingImpl;
import cn.velnevio.shopping.databinding.ActivityVestingInstrumentBindingImpl;
import cn.velnevio.shopping.databinding.ActivityVestingInstrumentUighurBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWebBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWeightGainBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWeightGainFaqBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWelcomeBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWithdrawDepositBindingImpl;
import cn.velnevio.shopping.databinding.ActivityWithdrawDepositRecordBindingImpl;
import cn.velnevio.shopping.databinding.ActivityYieldManagementBindingImpl;
import cn.velnevio.shopping.databinding.FragmentClassifyBindingImpl;
import cn.velnevio.shopping.databinding.FragmentHomeBindingImpl;
import cn.velnevio.shopping.databinding.FragmentIntegralBindingImpl;
import cn.velnevio.shopping.databinding.FragmentMinCollegeStudyBindingImpl;
import cn.velnevio.shopping.databinding.FragmentMineBindingImpl;
import cn.velnevio.shopping.databinding.FragmentMyCouponBindingImpl;
import cn.velnevio.shopping.databinding.FragmentOrderBindingImpl;
import cn.velnevio.shopping.databinding.FragmentReplacementGoodsBindingImpl;
import cn.velnevio.shopping.databinding.FragmentShoppingTrolleyBindingImpl;
import cn.velnevio.shopping.databinding.FragmentVipBindingImpl;
import cn.velnevio.shopping.databinding.IncludeHomeMenuBindingImpl;
import cn.velnevio.shopping.databinding.IncludeRecyclerviewBindingImpl;
import cn.velnevio.shopping.databinding.ItemWeightGainHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance fields, so any number of instances behave alike and read the same
 * static tables. Its overrides answer three questions: which binding to build for a layout and its
 * views, which layout a tag string names, and which variable name a BR id stands for.
 * collectDependencies supplies further mapper objects alongside this one.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0, because 0 is what SparseIntArray.get returns for a missing
   * key and getDataBinder treats it as "not registered". The ids run up to 96; 26 is unused.
   * Inserting a new layout in the middle shifts every later id. For example, activity_performance
   * would become 51, so the group split would send it to internalGetViewDataBinding1 while its
   * case still sits in internalGetViewDataBinding0, and it would come back as null.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * Each constant is named after its layout with the underscores dropped, so activity_address
   * becomes LAYOUT_ACTIVITYADDRESS. The switch cases and the static put calls use these names,
   * never raw numbers. Values must stay distinct: two constants with one value in the same switch
   * do not compile, and in the lookup two layouts would share one binding class.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADVISORY = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALEMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBARGAIN = 6;

  private static final int LAYOUT_ACTIVITYBARGAINDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBARGAINPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYBARGAINPROGRESS = 9;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 10;

  private static final int LAYOUT_ACTIVITYCHANGELOGINPWD = 11;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPAYPWD = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 14;

  private static final int LAYOUT_ACTIVITYCHANGEWXCODE = 15;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 16;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 17;

  private static final int LAYOUT_ACTIVITYCOUPONRULE = 18;

  private static final int LAYOUT_ACTIVITYDIRECTLYTEAMPERFORMANCE = 19;

  private static final int LAYOUT_ACTIVITYFAQ = 20;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 21;

  private static final int LAYOUT_ACTIVITYFORGETLOGINPWD = 22;

  private static final int LAYOUT_ACTIVITYFORGETPAYPWD = 23;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 24;

  private static final int LAYOUT_ACTIVITYIMAGE = 25;

  /**
   * Because no layout is put into the lookup with the value 26, getDataBinder can never compute 26
   * as an internal id. The switch in internalGetViewDataBinding0 accordingly has no case for it.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALGIFTS = 27;

  private static final int LAYOUT_ACTIVITYINTEGRALSUBSIDIARY = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMATERIAL = 32;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 33;

  private static final int LAYOUT_ACTIVITYMEMBERCENTERLEVEL3 = 34;

  private static final int LAYOUT_ACTIVITYMESSAGE = 35;

  private static final int LAYOUT_ACTIVITYMINCOLLEGE = 36;

  private static final int LAYOUT_ACTIVITYMINCOLLEGECOLLECT = 37;

  private static final int LAYOUT_ACTIVITYMINCOLLEGESTUDY = 38;

  private static final int LAYOUT_ACTIVITYMINCOLLEGEVIDEO = 39;

  private static final int LAYOUT_ACTIVITYMONTHPERFORMANCE = 40;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 41;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 42;

  private static final int LAYOUT_ACTIVITYNEWADDADDRESS = 43;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 44;

  private static final int LAYOUT_ACTIVITYORDER = 45;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 46;

  private static final int LAYOUT_ACTIVITYORDERSETTLEMENT = 47;

  private static final int LAYOUT_ACTIVITYORDERWITHADDITIONAL = 48;

  private static final int LAYOUT_ACTIVITYPAYINFO = 49;

  /**
   * This is the last id of the first group: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0, which is where its case sits.
   */
  private static final int LAYOUT_ACTIVITYPERFORMANCE = 50;

  /**
   * This is the first id of the second group: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. A constant that moves across the 50/51 boundary needs its case
   * moved to the other method as well, or it is never reached.
   */
  private static final int LAYOUT_ACTIVITYPERFORMANCEMANAGEMENT = 51;

  private static final int LAYOUT_ACTIVITYPRODUCT = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTGIFT = 53;

  private static final int LAYOUT_ACTIVITYPUSHMESSAGE = 54;

  private static final int LAYOUT_ACTIVITYQRCODE = 55;

  private static final int LAYOUT_ACTIVITYRANKLIST = 56;

  private static final int LAYOUT_ACTIVITYREGARD = 57;

  private static final int LAYOUT_ACTIVITYREMAININGSUM = 58;

  private static final int LAYOUT_ACTIVITYRESETPWD = 59;

  private static final int LAYOUT_ACTIVITYSALESDETAILS = 60;

  private static final int LAYOUT_ACTIVITYSEARCH = 61;

  private static final int LAYOUT_ACTIVITYSEEUSER = 62;

  private static final int LAYOUT_ACTIVITYSELECTCOUPON = 63;

  private static final int LAYOUT_ACTIVITYSELFEARNINGS = 64;

  private static final int LAYOUT_ACTIVITYSERVICE = 65;

  private static final int LAYOUT_ACTIVITYSETTING = 66;

  private static final int LAYOUT_ACTIVITYSHAREPRODUCT = 67;

  private static final int LAYOUT_ACTIVITYSIGN = 68;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 69;

  private static final int LAYOUT_ACTIVITYSPECIALOFFER = 70;

  private static final int LAYOUT_ACTIVITYTEAMPEOPLENUM = 71;

  private static final int LAYOUT_ACTIVITYTEAMTOTALPERFORMANCE = 72;

  private static final int LAYOUT_ACTIVITYUPGRADEPERFORMANCE = 73;

  private static final int LAYOUT_ACTIVITYUSERREGRESS = 74;

  private static final int LAYOUT_ACTIVITYVESTINGINSTRUMENT = 75;

  private static final int LAYOUT_ACTIVITYVESTINGINSTRUMENTUIGHUR = 76;

  private static final int LAYOUT_ACTIVITYWEB = 77;

  private static final int LAYOUT_ACTIVITYWEIGHTGAIN = 78;

  private static final int LAYOUT_ACTIVITYWEIGHTGAINFAQ = 79;

  private static final int LAYOUT_ACTIVITYWELCOME = 80;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 81;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSITRECORD = 82;

  private static final int LAYOUT_ACTIVITYYIELDMANAGEMENT = 83;

  /**
   * The fragment layouts continue the same numbering after the activities, so ids 84 to 93 all
   * fall in the second group, as does every id from 51 upward.
   */
  private static final int LAYOUT_FRAGMENTCLASSIFY = 84;

  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 86;

  private static final int LAYOUT_FRAGMENTMINCOLLEGESTUDY = 87;

  private static final int LAYOUT_FRAGMENTMINE = 88;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 89;

  private static final int LAYOUT_FRAGMENTORDER = 90;

  private static final int LAYOUT_FRAGMENTREPLACEMENTGOODS = 91;

  private static final int LAYOUT_FRAGMENTSHOPPINGTROLLEY = 92;

  private static final int LAYOUT_FRAGMENTVIP = 93;

  private static final int LAYOUT_INCLUDEHOMEMENU = 94;

  /**
   * This is the only layout with a case in both getDataBinder overloads. The single-view path
   * wraps its one view in an array before calling the same constructor that the View[] path uses.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 95;

  /**
   * This is the highest id, and (96 - 1) / 50 = 1. An id of 101 or more would give group 2, for
   * which getDataBinder has no case, so such a call would return null without building anything.
   */
  private static final int LAYOUT_ITEMWEIGHTGAINHEADER = 96;

  /**
   * Maps R.layout ids to internal ids 1..96 (but 26). The capacity of 96 covers the 95 put calls in the
   * static block below. Each layout must appear exactly once, since a second put for the same
   * R.layout key replaces the first mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the array.
    // The keys are R.layout values from the app's resource class. This code never depends on their
    // numeric values, only on each key being paired with the constant of the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advisory, LAYOUT_ACTIVITYADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_management, LAYOUT_ACTIVITYAFTERSALEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain, LAYOUT_ACTIVITYBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_details, LAYOUT_ACTIVITYBARGAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_product, LAYOUT_ACTIVITYBARGAINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_progress, LAYOUT_ACTIVITYBARGAINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_login_pwd, LAYOUT_ACTIVITYCHANGELOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pay_pwd, LAYOUT_ACTIVITYCHANGEPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_wx_code, LAYOUT_ACTIVITYCHANGEWXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_details, LAYOUT_ACTIVITYCOMMODITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_rule, LAYOUT_ACTIVITYCOUPONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directly_team_performance, LAYOUT_ACTIVITYDIRECTLYTEAMPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_login_pwd, LAYOUT_ACTIVITYFORGETLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_pwd, LAYOUT_ACTIVITYFORGETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_gifts, LAYOUT_ACTIVITYINTEGRALGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_subsidiary, LAYOUT_ACTIVITYINTEGRALSUBSIDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center_level_3, LAYOUT_ACTIVITYMEMBERCENTERLEVEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_min_college, LAYOUT_ACTIVITYMINCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_min_college_collect, LAYOUT_ACTIVITYMINCOLLEGECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_min_college_study, LAYOUT_ACTIVITYMINCOLLEGESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mincollege_video, LAYOUT_ACTIVITYMINCOLLEGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_performance, LAYOUT_ACTIVITYMONTHPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_address, LAYOUT_ACTIVITYNEWADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_settlement, LAYOUT_ACTIVITYORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_with_additional, LAYOUT_ACTIVITYORDERWITHADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_info, LAYOUT_ACTIVITYPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance, LAYOUT_ACTIVITYPERFORMANCE);
    // activity_performance and activity_performance_management are neighbours split across the two
    // groups. The former gets 50 and is built in method 0, while this one gets 51 and is built in
    // method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_management, LAYOUT_ACTIVITYPERFORMANCEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_gift, LAYOUT_ACTIVITYPRODUCTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regard, LAYOUT_ACTIVITYREGARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remaining_sum, LAYOUT_ACTIVITYREMAININGSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_details, LAYOUT_ACTIVITYSALESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_user, LAYOUT_ACTIVITYSEEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupon, LAYOUT_ACTIVITYSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_earnings, LAYOUT_ACTIVITYSELFEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_product, LAYOUT_ACTIVITYSHAREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_offer, LAYOUT_ACTIVITYSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_people_num, LAYOUT_ACTIVITYTEAMPEOPLENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_total_performance, LAYOUT_ACTIVITYTEAMTOTALPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_performance, LAYOUT_ACTIVITYUPGRADEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_regress, LAYOUT_ACTIVITYUSERREGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vesting_instrument, LAYOUT_ACTIVITYVESTINGINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vesting_instrument_uighur, LAYOUT_ACTIVITYVESTINGINSTRUMENTUIGHUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_gain, LAYOUT_ACTIVITYWEIGHTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_gain_faq, LAYOUT_ACTIVITYWEIGHTGAINFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_deposit_record, LAYOUT_ACTIVITYWITHDRAWDEPOSITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yield_management, LAYOUT_ACTIVITYYIELDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_min_college_study, LAYOUT_FRAGMENTMINCOLLEGESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replacement_goods, LAYOUT_FRAGMENTREPLACEMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_trolley, LAYOUT_FRAGMENTSHOPPINGTROLLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_menu, LAYOUT_INCLUDEHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    // This is the final put. After this block the array holds 95 keys and is only read, through
    // get in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_gain_header, LAYOUT_ITEMWEIGHTGAINHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and getDataBinder only calls it after confirming
   * the tag is non-null. The tag literal is then checked again in each case. A layout id that was
   * looked up correctly still fails with IllegalArgumentException when the view carries a tag for
   * some other layout, and the message names the expected layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch holds 49 cases, ids 1 to 25 and 27 to 50. Every case either returns a new binding
    // or throws, so none falls through into the next.
    switch(internalId) {
      // Calling equals on the literal keeps the check working for any tag object. A non-String
      // tag, or a String for another layout, simply fails the comparison and leads to the throw
      // below.
      case LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          // A new binding object is created on each successful call and nothing is kept here, so
          // two calls for the same view give two separate instances.
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        // The message carries the received tag. For example, a view tagged
        // layout/activity_address_0 that arrives with the add-bank-card layout id fails here with
        // that string in the text.
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      // Every case follows the same three steps: compare the tag, construct the binding from
      // component and view, or throw. The component argument is handed to the constructor exactly
      // as the caller supplied it.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVISORY: {
        if ("layout/activity_advisory_0".equals(tag)) {
          return new ActivityAdvisoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advisory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEMANAGEMENT: {
        if ("layout/activity_after_sale_management_0".equals(tag)) {
          return new ActivityAfterSaleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAIN: {
        if ("layout/activity_bargain_0".equals(tag)) {
          return new ActivityBargainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAINDETAILS: {
        if ("layout/activity_bargain_details_0".equals(tag)) {
          return new ActivityBargainDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAINPRODUCT: {
        if ("layout/activity_bargain_product_0".equals(tag)) {
          return new ActivityBargainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAINPROGRESS: {
        if ("layout/activity_bargain_progress_0".equals(tag)) {
          return new ActivityBargainProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELOGINPWD: {
        if ("layout/activity_change_login_pwd_0".equals(tag)) {
          return new ActivityChangeLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new ActivityChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPAYPWD: {
        if ("layout/activity_change_pay_pwd_0".equals(tag)) {
          return new ActivityChangePayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEWXCODE: {
        if ("layout/activity_change_wx_code_0".equals(tag)) {
          return new ActivityChangeWxCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_wx_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAILS: {
        if ("layout/activity_commodity_details_0".equals(tag)) {
          return new ActivityCommodityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINFO: {
        if ("layout/activity_complete_info_0".equals(tag)) {
          return new ActivityCompleteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONRULE: {
        if ("layout/activity_coupon_rule_0".equals(tag)) {
          return new ActivityCouponRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTLYTEAMPERFORMANCE: {
        if ("layout/activity_directly_team_performance_0".equals(tag)) {
          return new ActivityDirectlyTeamPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directly_team_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOOTPRINT: {
        if ("layout/activity_footprint_0".equals(tag)) {
          return new ActivityFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETLOGINPWD: {
        if ("layout/activity_forget_login_pwd_0".equals(tag)) {
          return new ActivityForgetLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPAYPWD: {
        if ("layout/activity_forget_pay_pwd_0".equals(tag)) {
          return new ActivityForgetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      // This is id 25, the last case before the gap; the next case is 27.
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALGIFTS: {
        if ("layout/activity_integral_gifts_0".equals(tag)) {
          return new ActivityIntegralGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALSUBSIDIARY: {
        if ("layout/activity_integral_subsidiary_0".equals(tag)) {
          return new ActivityIntegralSubsidiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_subsidiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSINFO: {
        if ("layout/activity_logistics_info_0".equals(tag)) {
          return new ActivityLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
      }
      // This is id 31, reached from getDataBinder because (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIAL: {
        if ("layout/activity_material_0".equals(tag)) {
          return new ActivityMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      // The layout name ends in a digit, so the tag literal reads level_3_0. The _0 suffix follows
      // the full name just as in every other case.
      case  LAYOUT_ACTIVITYMEMBERCENTERLEVEL3: {
        if ("layout/activity_member_center_level_3_0".equals(tag)) {
          return new ActivityMemberCenterLevel3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center_level_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINCOLLEGE: {
        if ("layout/activity_min_college_0".equals(tag)) {
          return new ActivityMinCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_min_college is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINCOLLEGECOLLECT: {
        if ("layout/activity_min_college_collect_0".equals(tag)) {
          return new ActivityMinCollegeCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_min_college_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINCOLLEGESTUDY: {
        if ("layout/activity_min_college_study_0".equals(tag)) {
          return new ActivityMinCollegeStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_min_college_study is invalid. Received: " + tag);
      }
      // The binding class ActivityMincollegeVideo follows the layout name
      // activity_mincollege_video, not the min_college spelling of the neighbouring cases. The tag
      // literal must keep the layout's own spelling to match.
      case  LAYOUT_ACTIVITYMINCOLLEGEVIDEO: {
        if ("layout/activity_mincollege_video_0".equals(tag)) {
          return new ActivityMincollegeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mincollege_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHPERFORMANCE: {
        if ("layout/activity_month_performance_0".equals(tag)) {
          return new ActivityMonthPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDADDRESS: {
        if ("layout/activity_new_add_address_0".equals(tag)) {
          return new ActivityNewAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPRODUCT: {
        if ("layout/activity_new_product_0".equals(tag)) {
          return new ActivityNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSETTLEMENT: {
        if ("layout/activity_order_settlement_0".equals(tag)) {
          return new ActivityOrderSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWITHADDITIONAL: {
        if ("layout/activity_order_with_additional_0".equals(tag)) {
          return new ActivityOrderWithAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_with_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYINFO: {
        if ("layout/activity_pay_info_0".equals(tag)) {
          return new ActivityPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_info is invalid. Received: " + tag);
      }
      // This is the last case of this method, id 50.
      case  LAYOUT_ACTIVITYPERFORMANCE: {
        if ("layout/activity_performance_0".equals(tag)) {
          return new ActivityPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_performance is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, because every case above either returns or throws.
    // getDataBinder sends only ids 1 to 50 here, and of those only 26 lacks a case, which the
    // lookup never yields.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal ids 51 to 96. These are
   * the 46 layouts from activity_performance_management to item_weight_gain_header. A case placed
   * in the wrong group's method is never reached, and the call returns null instead of a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second group, id 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPERFORMANCEMANAGEMENT: {
        if ("layout/activity_performance_management_0".equals(tag)) {
          return new ActivityPerformanceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_performance_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTGIFT: {
        if ("layout/activity_product_gift_0".equals(tag)) {
          return new ActivityProductGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHMESSAGE: {
        if ("layout/activity_push_message_0".equals(tag)) {
          return new ActivityPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGARD: {
        if ("layout/activity_regard_0".equals(tag)) {
          return new ActivityRegardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMAININGSUM: {
        if ("layout/activity_remaining_sum_0".equals(tag)) {
          return new ActivityRemainingSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remaining_sum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_resetpwd_0".equals(tag)) {
          return new ActivityResetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resetpwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESDETAILS: {
        if ("layout/activity_sales_details_0".equals(tag)) {
          return new ActivitySalesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEUSER: {
        if ("layout/activity_see_user_0".equals(tag)) {
          return new ActivitySeeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUPON: {
        if ("layout/activity_select_coupon_0".equals(tag)) {
          return new ActivitySelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFEARNINGS: {
        if ("layout/activity_self_earnings_0".equals(tag)) {
          return new ActivitySelfEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPRODUCT: {
        if ("layout/activity_share_product_0".equals(tag)) {
          return new ActivityShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSLOGIN: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALOFFER: {
        if ("layout/activity_special_offer_0".equals(tag)) {
          return new ActivitySpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMPEOPLENUM: {
        if ("layout/activity_team_people_num_0".equals(tag)) {
          return new ActivityTeamPeopleNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_people_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMTOTALPERFORMANCE: {
        if ("layout/activity_team_total_performance_0".equals(tag)) {
          return new ActivityTeamTotalPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_total_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEPERFORMANCE: {
        if ("layout/activity_upgrade_performance_0".equals(tag)) {
          return new ActivityUpgradePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGRESS: {
        if ("layout/activity_user_regress_0".equals(tag)) {
          return new ActivityUserRegressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_regress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVESTINGINSTRUMENT: {
        if ("layout/activity_vesting_instrument_0".equals(tag)) {
          return new ActivityVestingInstrumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vesting_instrument is invalid. Received: " + tag);
      }
      // equals compares whole strings, so this literal and layout/activity_vesting_instrument_0
      // never match each other even though one name is a prefix of the other.
      case  LAYOUT_ACTIVITYVESTINGINSTRUMENTUIGHUR: {
        if ("layout/activity_vesting_instrument_uighur_0".equals(tag)) {
          return new ActivityVestingInstrumentUighurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vesting_instrument_uighur is invalid. Received: " + tag);
      }
      // This is id 77, reached because (77 - 1) / 50 = 1, the same group as every id from 51 to
      // 96.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTGAIN: {
        if ("layout/activity_weight_gain_0".equals(tag)) {
          return new ActivityWeightGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_gain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTGAINFAQ: {
        if ("layout/activity_weight_gain_faq_0".equals(tag)) {
          return new ActivityWeightGainFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_gain_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSITRECORD: {
        if ("layout/activity_withdraw_deposit_record_0".equals(tag)) {
          return new ActivityWithdrawDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYIELDMANAGEMENT: {
        if ("layout/activity_yield_management_0".equals(tag)) {
          return new ActivityYieldManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yield_management is invalid. Received: " + tag);
      }
      // From here to the end of the switch come the fragment, include and item layouts, ids 84 to
      // 96. They are handled exactly like the activity cases.
      case  LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if ("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINCOLLEGESTUDY: {
        if ("layout/fragment_min_college_study_0".equals(tag)) {
          return new FragmentMinCollegeStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_min_college_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACEMENTGOODS: {
        if ("layout/fragment_replacement_goods_0".equals(tag)) {
          return new FragmentReplacementGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replacement_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGTROLLEY: {
        if ("layout/fragment_shopping_trolley_0".equals(tag)) {
          return new FragmentShoppingTrolleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_trolley is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEMENU: {
        if ("layout/include_home_menu_0".equals(tag)) {
          return new IncludeHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECYCLERVIEW: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          // Unlike every other case, this constructor receives the view wrapped in a one-element
          // array. That matches the View[] overload, which passes its whole array for this same
          // layout.
          return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      // This is the last case, id 96, the highest internal id in use.
      case  LAYOUT_ITEMWEIGHTGAINHEADER: {
        if ("layout/item_weight_gain_header_0".equals(tag)) {
          return new ItemWeightGainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_gain_header is invalid. Received: " + tag);
      }
    }
    // As in the first group, this is reached only when no case matches, and the method then
    // returns null rather than throwing.
    return null;
  }

  /**
   * Trace for activity_main: INTERNAL_LAYOUT_ID_LOOKUP gives 31, and the root view must carry the
   * tag layout/activity_main_0. Then (31 - 1) / 50 = 0 selects internalGetViewDataBinding0, whose
   * case 31 returns a new ActivityMainBindingImpl. For activity_web the id is 77 and (77 - 1) / 50
   * = 1 selects the second method. An unknown layout id returns null, a known one with a null tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get finds the key by binary search over its sorted keys, so the cost grows
    // with the logarithm of the 95 entries rather than linearly.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and every internal id starts at
    // 1. So 0 means the layout id is not one of the 95 registered here. In that case the tag is
    // never read and the method returns null.
    if (internalId > 0) {
      // The tag is read only after the id is known to be registered, so views for unknown layouts
      // are never required to carry a tag.
      Object tag = view.getTag();
      // A registered layout whose view has no tag at all fails here with a RuntimeException. This
      // happens before the per-layout check that reports a wrong tag with
      // IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one lookup method per group
      switch ((internalId - 1) / 50) {
        // Covers ids 1 to 50, for example activity_add_bank_card at 1 and activity_performance at
        // 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Covers ids 51 to 96, for example activity_performance_management at 51 and
        // item_weight_gain_header at 96.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unregistered layout id. It would also be reached for a group number of 2 or
    // more, which no current id produces.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Of the 95 registered layouts
   * only include_recyclerview has a case here, so any other registered id returns null, but only
   * after its first view has passed the tag check. Only views[0]'s tag is examined; the whole
   * array goes to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Shares INTERNAL_LAYOUT_ID_LOOKUP with the single-view overload, so a layout must be
    // registered there before either overload can build it.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The first view's tag decides the outcome. For example, activity_main's id with an untagged
      // views[0] throws below. With a tagged views[0] it reaches the switch, matches no case and
      // returns null.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no group split here: the single case is matched directly on internal id 95.
      switch (internalId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          // This literal must stay identical to the include_recyclerview case in
          // internalGetViewDataBinding1 and to its key in InnerLayoutIdLookup.
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array reaches the constructor, so the binding receives every root view,
            // not just the first.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layout ids and registered layouts other than include_recyclerview; a null or
    // empty array already returned above.
    return null;
  }

  /**
   * Reverses the binding path. Given a tag such as layout/fragment_home_0, it returns
   * R.layout.fragment_home. Both a null tag and a tag absent from the map give 0 as the not-found
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 right away, the same answer an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 95-entry map is
    // built only when a non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing tag gives null from HashMap.get and
    // becomes 0 through the conditional, so unboxing never meets a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 2 gives model and 0 gives _all. Ids
   * outside 0 to 6 return null, because SparseArray.get yields null for a missing key and the
   * value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the seven names are built only when a name is
    // first requested. The JVM runs that class initializer once, even when callers arrive
    // concurrently.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates five new mapper objects on every call and returns them in a new list. Callers may keep
   * or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a mapper object built with its no-argument constructor. The list order is the
    // order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zh.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id names. Keeping the table in its own class delays its construction
   * until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the seven puts below, whose keys are the ints 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 is a real entry here, so convertBrIdToString(0) returns _all rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
      // This is the highest BR id, 6; any larger id is absent and yields null.
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Because getDataBinder calls need only
   * INTERNAL_LAYOUT_ID_LOOKUP, they never trigger this class's initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 95 entries, one per registered layout. The string keys must stay identical to the tag
     * literals in the switch cases, or getLayoutId and getDataBinder would disagree about which
     * layout a tag belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // With an initial capacity of 96, the HashMap gets a 128-slot table with a resize threshold
      // of 96 (0.75 times 128). The 95 puts that follow therefore fill it without a rehash.
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_advisory_0", R.layout.activity_advisory);
      sKeys.put("layout/activity_after_sale_management_0", R.layout.activity_after_sale_management);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bargain_0", R.layout.activity_bargain);
      sKeys.put("layout/activity_bargain_details_0", R.layout.activity_bargain_details);
      sKeys.put("layout/activity_bargain_product_0", R.layout.activity_bargain_product);
      sKeys.put("layout/activity_bargain_progress_0", R.layout.activity_bargain_progress);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_change_login_pwd_0", R.layout.activity_change_login_pwd);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_change_pay_pwd_0", R.layout.activity_change_pay_pwd);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_wx_code_0", R.layout.activity_change_wx_code);
      sKeys.put("layout/activity_commodity_details_0", R.layout.activity_commodity_details);
      sKeys.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
      sKeys.put("layout/activity_coupon_rule_0", R.layout.activity_coupon_rule);
      sKeys.put("layout/activity_directly_team_performance_0", R.layout.activity_directly_team_performance);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_forget_login_pwd_0", R.layout.activity_forget_login_pwd);
      sKeys.put("layout/activity_forget_pay_pwd_0", R.layout.activity_forget_pay_pwd);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_integral_gifts_0", R.layout.activity_integral_gifts);
      sKeys.put("layout/activity_integral_subsidiary_0", R.layout.activity_integral_subsidiary);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_material_0", R.layout.activity_material);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_member_center_level_3_0", R.layout.activity_member_center_level_3);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_min_college_0", R.layout.activity_min_college);
      sKeys.put("layout/activity_min_college_collect_0", R.layout.activity_min_college_collect);
      sKeys.put("layout/activity_min_college_study_0", R.layout.activity_min_college_study);
      sKeys.put("layout/activity_mincollege_video_0", R.layout.activity_mincollege_video);
      sKeys.put("layout/activity_month_performance_0", R.layout.activity_month_performance);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_new_add_address_0", R.layout.activity_new_add_address);
      sKeys.put("layout/activity_new_product_0", R.layout.activity_new_product);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_settlement_0", R.layout.activity_order_settlement);
      sKeys.put("layout/activity_order_with_additional_0", R.layout.activity_order_with_additional);
      sKeys.put("layout/activity_pay_info_0", R.layout.activity_pay_info);
      sKeys.put("layout/activity_performance_0", R.layout.activity_performance);
      // Keys are matched as whole strings, so layout/activity_performance_0 and
      // layout/activity_performance_management_0 are separate entries with no prefix matching.
      sKeys.put("layout/activity_performance_management_0", R.layout.activity_performance_management);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_gift_0", R.layout.activity_product_gift);
      sKeys.put("layout/activity_push_message_0", R.layout.activity_push_message);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_regard_0", R.layout.activity_regard);
      sKeys.put("layout/activity_remaining_sum_0", R.layout.activity_remaining_sum);
      sKeys.put("layout/activity_resetpwd_0", R.layout.activity_resetpwd);
      sKeys.put("layout/activity_sales_details_0", R.layout.activity_sales_details);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_user_0", R.layout.activity_see_user);
      sKeys.put("layout/activity_select_coupon_0", R.layout.activity_select_coupon);
      sKeys.put("layout/activity_self_earnings_0", R.layout.activity_self_earnings);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_product_0", R.layout.activity_share_product);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_special_offer_0", R.layout.activity_special_offer);
      sKeys.put("layout/activity_team_people_num_0", R.layout.activity_team_people_num);
      sKeys.put("layout/activity_team_total_performance_0", R.layout.activity_team_total_performance);
      sKeys.put("layout/activity_upgrade_performance_0", R.layout.activity_upgrade_performance);
      sKeys.put("layout/activity_user_regress_0", R.layout.activity_user_regress);
      sKeys.put("layout/activity_vesting_instrument_0", R.layout.activity_vesting_instrument);
      sKeys.put("layout/activity_vesting_instrument_uighur_0", R.layout.activity_vesting_instrument_uighur);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_weight_gain_0", R.layout.activity_weight_gain);
      sKeys.put("layout/activity_weight_gain_faq_0", R.layout.activity_weight_gain_faq);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_deposit_0", R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_withdraw_deposit_record_0", R.layout.activity_withdraw_deposit_record);
      sKeys.put("layout/activity_yield_management_0", R.layout.activity_yield_management);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_0", R.layout.fragment_integral);
      sKeys.put("layout/fragment_min_college_study_0", R.layout.fragment_min_college_study);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_replacement_goods_0", R.layout.fragment_replacement_goods);
      sKeys.put("layout/fragment_shopping_trolley_0", R.layout.fragment_shopping_trolley);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/include_home_menu_0", R.layout.include_home_menu);
      // Its value is the R.layout key whose internal id, 95, selects the include_recyclerview
      // cases in both getDataBinder overloads.
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      // This is the last of the 95 entries. A layout added to this mapper needs a key here as well
      // as a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, and a case in the switch method for its
      // group.
      sKeys.put("layout/item_weight_gain_header_0", R.layout.item_weight_gain_header);
    }
  }
}
