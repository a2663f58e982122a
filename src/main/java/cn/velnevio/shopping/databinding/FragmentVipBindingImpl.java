/*
 * Binds a VIP screen layout to ten string live-data fields of a view model and to a click-handler
 * object. The constructor pulls views out of a 44-slot array, passes the named ones to the
 * superclass, keeps the rest in private fields, builds eighteen numbered click listeners that call
 * back into this object, and then marks everything dirty. Setters and live-data change callbacks
 * set bits in mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * re-reads and re-observes only the fields whose bits are set, and writes their text into views.
 * Click dispatch reads the current click object at the moment of the click.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Implementing the callback Listener lets each numbered OnClickListener built in the constructor
 * route its click back into _internalCallbackOnClick, carrying its own source id.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so this stays null and mapBindings gets no include
     * data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that receive no bound expression to slots 29 through 43 of the
        // bindings array, so mapBindings can put them where the constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barHeight, 29);
        sViewsWithIds.put(R.id.tv_can_tx, 30);
        sViewsWithIds.put(R.id.tv_vip_price, 31);
        sViewsWithIds.put(R.id.tv_todayIncome, 32);
        sViewsWithIds.put(R.id.tv_monthIncome, 33);
        sViewsWithIds.put(R.id.tv_totalIncome, 34);
        sViewsWithIds.put(R.id.tv_my_team, 35);
        sViewsWithIds.put(R.id.img_team_arrows, 36);
        sViewsWithIds.put(R.id.vip_team_line, 37);
        sViewsWithIds.put(R.id.ll_team, 38);
        sViewsWithIds.put(R.id.tv_consultingNumber, 39);
        sViewsWithIds.put(R.id.tv_teamNumber, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.tv_my_mpg, 42);
        sViewsWithIds.put(R.id.tv_common_tools, 43);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows TotalIncome; it is written only when a mask containing 0x200 (TotalIncome), 0x800 or
     * 0x1000 matches.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clickable row wired to source id 4, which calls myTeam on the click object.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Clickable row wired to source id 5, which calls advisoryClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows ConsultingNumber, driven by flag 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Clickable row wired to source id 6, which calls teamPeopleNumClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows TeamNumber, driven by flag 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clickable row wired to source id 7, which calls teamTotalPerformanceClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows TeamPerformance, driven by flag 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows NickName, driven by flag 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows Level, driven by flag 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows Id, driven by flag 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows CreatedTime, driven by flag 0x100.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Image wired to source id 2, which calls qrCodeClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows TodayIncome, driven by flag 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows MonthIncome, driven by flag 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback field's numeric suffix minus 55 gives the source id it passes. For example,
     * mCallback67 carries id 12, dispatches to rankingList, and is attached to tvRankList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view and fills an array of 44 slots, indices 0 to 43. Slots 29 to
     * 43 are placed through sViewsWithIds, and every slot cast in the private constructor must
     * line up with this layout.
     */
    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observed local fields, matching
     * localFieldId 0 to 9 in onFieldChange and the slots used with updateLiveDataRegistration. The
     * casts assume each slot holds the view type named, so a layout change that moves or retypes a
     * view would make the cast fail.
     */
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[37]
            );
        // Clears the tag of each bound view once it has been captured into a field.
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBankCard.setTag(null);
        this.tvCollege.setTag(null);
        this.tvCommonProblem.setTag(null);
        this.tvMyCoupon.setTag(null);
        this.tvPerformanceManagement.setTag(null);
        this.tvRankList.setTag(null);
        this.tvSalesDetails.setTag(null);
        this.tvSeeUser.setTag(null);
        this.tvSign.setTag(null);
        this.tvTx.setTag(null);
        this.tvVestingInstrument.setTag(null);
        this.tvYieldManagement.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        mCallback67 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 12);
        mCallback62 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 7);
        mCallback70 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 15);
        mCallback56 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        mCallback68 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 13);
        mCallback63 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 8);
        mCallback71 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 16);
        mCallback69 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 14);
        mCallback57 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback65 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 10);
        mCallback64 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 9);
        mCallback72 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 17);
        mCallback60 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 5);
        mCallback58 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback66 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 11);
        mCallback61 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 6);
        mCallback73 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 18);
        // Schedules the first binding pass, with every field-reading block and the listener block
        // enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced, yet no work is
                // lost, because every field mask includes 0x1000. For example, 0x1000 & 0x1801 =
                // 0x1000, which is nonzero, so the NickName block still runs.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to run executeBindings later instead of binding here and now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This layout has no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 6 select click and viewmodel; any other id leaves state alone and returns
        // false. A value of the wrong type for a matching id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick Click) {
        // Stored before the flag is raised, so the pass that follows reads the new value.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 appears in no mask in executeBindings, since 0x1bff leaves bit 10 clear.
            // Setting click therefore triggers a pass that changes no view; handlers pick up the
            // new object because they read mClick at click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.VipViewModel Viewmodel) {
        // Replacing the view model affects all ten observed fields at once.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x800 sits in every field mask (0x1801 through 0x1a00), so the next pass
            // re-reads all ten values and moves each observer off the old view model's live data.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the matching block passes to updateLiveDataRegistration
        // in executeBindings. Unknown ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelTeamNumber((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelConsultingNumber((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelTeamPerformance((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelLevel((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelId((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewmodelTodayIncome((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeViewmodelMonthIncome((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeViewmodelCreatedTime((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 9 :
                return onChangeViewmodelTotalIncome((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the NickName bit, 0x1. Returning true tells the base class a rebind is
     * needed, and any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewmodelNickName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for TeamNumber, setting bit 0x2, which the 0x1802 mask picks up.
     */
    private boolean onChangeViewmodelTeamNumber(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTeamNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for ConsultingNumber, setting bit 0x4, matched by mask 0x1804.
     */
    private boolean onChangeViewmodelConsultingNumber(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelConsultingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for TeamPerformance, setting bit 0x8, matched by mask 0x1808.
     */
    private boolean onChangeViewmodelTeamPerformance(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTeamPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for Level, setting bit 0x10, matched by mask 0x1810.
     */
    private boolean onChangeViewmodelLevel(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for Id, setting bit 0x20, matched by mask 0x1820.
     */
    private boolean onChangeViewmodelId(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for TodayIncome, setting bit 0x40, matched by mask 0x1840.
     */
    private boolean onChangeViewmodelTodayIncome(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTodayIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for MonthIncome, setting bit 0x80, matched by mask 0x1880.
     */
    private boolean onChangeViewmodelMonthIncome(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMonthIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for CreatedTime, setting bit 0x100, matched by mask 0x1900.
     */
    private boolean onChangeViewmodelCreatedTime(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelCreatedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for TotalIncome, setting bit 0x200, matched by mask 0x1a00.
     */
    private boolean onChangeViewmodelTotalIncome(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTotalIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change arriving during the pass then
        // sets fresh bits and causes another pass instead of being wiped out when the pass
        // finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works against one consistent
        // pair even if a setter runs meanwhile.
        cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;
        cn.velnevio.shopping.viewmodel.state.vip.VipViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNickNameGetValue = null;
        java.lang.String viewmodelTeamNumberGetValue = null;
        java.lang.String viewmodelConsultingNumberGetValue = null;
        java.lang.String viewmodelTeamPerformanceGetValue = null;
        java.lang.String viewmodelLevelGetValue = null;
        java.lang.String viewmodelIdGetValue = null;
        java.lang.String viewmodelTodayIncomeGetValue = null;
        java.lang.String viewmodelMonthIncomeGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelNickName = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTeamNumber = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelConsultingNumber = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTeamPerformance = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelLevel = null;
        java.lang.String viewmodelCreatedTimeGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelId = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTodayIncome = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelMonthIncome = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedTime = null;
        java.lang.String viewmodelTotalIncomeGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTotalIncome = null;

        // 0x1bff covers bits 0 to 9 plus 0x800 and 0x1000, which is every bit that can require
        // reading a view model field. If only 0x400 (click) is set, the whole read section is
        // skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 is the NickName bit, the viewmodel bit and the full-invalidate bit. A
            // NickName change (0x1), a new view model (0x800) or invalidateAll (0x1000) each enter
            // this block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.NickName
                        viewmodelNickName = viewmodel.getNickName();
                    }
                    // Called even when the live data is null, so the slot's old observer is
                    // replaced when the view model changes or becomes null. This must come before
                    // reading the value so later changes reach onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewmodelNickName);


                    // With no view model or no live data the value stays null, and that null is
                    // what gets written to mboundView2 further down.
                    if (viewmodelNickName != null) {
                        // read viewmodel.NickName.getValue()
                        viewmodelNickNameGetValue = viewmodelNickName.getValue();
                    }
            }
            // Mask 0x1802 gates TeamNumber, observed in slot 1 and shown in mboundView15.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.TeamNumber
                        viewmodelTeamNumber = viewmodel.getTeamNumber();
                    }
                    updateLiveDataRegistration(1, viewmodelTeamNumber);


                    if (viewmodelTeamNumber != null) {
                        // read viewmodel.TeamNumber.getValue()
                        viewmodelTeamNumberGetValue = viewmodelTeamNumber.getValue();
                    }
            }
            // Mask 0x1804 gates ConsultingNumber, observed in slot 2 and shown in mboundView13.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ConsultingNumber
                        viewmodelConsultingNumber = viewmodel.getConsultingNumber();
                    }
                    updateLiveDataRegistration(2, viewmodelConsultingNumber);


                    if (viewmodelConsultingNumber != null) {
                        // read viewmodel.ConsultingNumber.getValue()
                        viewmodelConsultingNumberGetValue = viewmodelConsultingNumber.getValue();
                    }
            }
            // Mask 0x1808 gates TeamPerformance, observed in slot 3 and shown in mboundView17.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.TeamPerformance
                        viewmodelTeamPerformance = viewmodel.getTeamPerformance();
                    }
                    updateLiveDataRegistration(3, viewmodelTeamPerformance);


                    if (viewmodelTeamPerformance != null) {
                        // read viewmodel.TeamPerformance.getValue()
                        viewmodelTeamPerformanceGetValue = viewmodelTeamPerformance.getValue();
                    }
            }
            // Mask 0x1810 gates Level, observed in slot 4 and shown in mboundView3.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.Level
                        viewmodelLevel = viewmodel.getLevel();
                    }
                    updateLiveDataRegistration(4, viewmodelLevel);


                    if (viewmodelLevel != null) {
                        // read viewmodel.Level.getValue()
                        viewmodelLevelGetValue = viewmodelLevel.getValue();
                    }
            }
            // Mask 0x1820 gates Id, observed in slot 5 and shown in mboundView4.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.Id
                        viewmodelId = viewmodel.getId();
                    }
                    updateLiveDataRegistration(5, viewmodelId);


                    if (viewmodelId != null) {
                        // read viewmodel.Id.getValue()
                        viewmodelIdGetValue = viewmodelId.getValue();
                    }
            }
            // Mask 0x1840 gates TodayIncome, observed in slot 6 and shown in mboundView8.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.TodayIncome
                        viewmodelTodayIncome = viewmodel.getTodayIncome();
                    }
                    updateLiveDataRegistration(6, viewmodelTodayIncome);


                    if (viewmodelTodayIncome != null) {
                        // read viewmodel.TodayIncome.getValue()
                        viewmodelTodayIncomeGetValue = viewmodelTodayIncome.getValue();
                    }
            }
            // Mask 0x1880 gates MonthIncome, observed in slot 7 and shown in mboundView9.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.MonthIncome
                        viewmodelMonthIncome = viewmodel.getMonthIncome();
                    }
                    updateLiveDataRegistration(7, viewmodelMonthIncome);


                    if (viewmodelMonthIncome != null) {
                        // read viewmodel.MonthIncome.getValue()
                        viewmodelMonthIncomeGetValue = viewmodelMonthIncome.getValue();
                    }
            }
            // Mask 0x1900 gates CreatedTime, observed in slot 8 and shown in mboundView5.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.CreatedTime
                        viewmodelCreatedTime = viewmodel.getCreatedTime();
                    }
                    updateLiveDataRegistration(8, viewmodelCreatedTime);


                    if (viewmodelCreatedTime != null) {
                        // read viewmodel.CreatedTime.getValue()
                        viewmodelCreatedTimeGetValue = viewmodelCreatedTime.getValue();
                    }
            }
            // Mask 0x1a00 gates TotalIncome, observed in slot 9 and shown in mboundView10.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.TotalIncome
                        viewmodelTotalIncome = viewmodel.getTotalIncome();
                    }
                    updateLiveDataRegistration(9, viewmodelTotalIncome);


                    if (viewmodelTotalIncome != null) {
                        // read viewmodel.TotalIncome.getValue()
                        viewmodelTotalIncomeGetValue = viewmodelTotalIncome.getValue();
                    }
            }
        }
        // Listeners are attached only when 0x1000 is set, and invalidateAll is the shown code's
        // one setter of that bit. Listeners are therefore wired once per invalidation, not on each
        // field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imgHead.setOnClickListener(mCallback56);
            this.mboundView11.setOnClickListener(mCallback59);
            this.mboundView12.setOnClickListener(mCallback60);
            this.mboundView14.setOnClickListener(mCallback61);
            this.mboundView16.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback57);
            this.tvBankCard.setOnClickListener(mCallback68);
            this.tvCollege.setOnClickListener(mCallback72);
            this.tvCommonProblem.setOnClickListener(mCallback73);
            this.tvMyCoupon.setOnClickListener(mCallback66);
            this.tvPerformanceManagement.setOnClickListener(mCallback64);
            this.tvRankList.setOnClickListener(mCallback67);
            this.tvSalesDetails.setOnClickListener(mCallback70);
            this.tvSeeUser.setOnClickListener(mCallback71);
            this.tvSign.setOnClickListener(mCallback69);
            this.tvTx.setOnClickListener(mCallback58);
            this.tvVestingInstrument.setOnClickListener(mCallback65);
            this.tvYieldManagement.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Each write below uses the same mask as the read block that produced its value, so a
            // view is touched only in a pass where its value was freshly read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelTotalIncomeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Writes ConsultingNumber under mask 0x1804, matching its read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelConsultingNumberGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Writes TeamNumber under mask 0x1802.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelTeamNumberGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Writes TeamPerformance under mask 0x1808.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelTeamPerformanceGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Writes NickName under mask 0x1801.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNickNameGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Writes Level under mask 0x1810.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLevelGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Writes Id under mask 0x1820.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelIdGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Writes CreatedTime under mask 0x1900.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCreatedTimeGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Writes TodayIncome under mask 0x1840.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelTodayIncomeGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Writes MonthIncome under mask 0x1880.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelMonthIncomeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. Each case reads mClick
        // once into a local, skips the call when it is null, and invokes one handler method. An id
        // outside 1 to 18 does nothing.
        switch(sourceId) {
            // Source 1 comes from imgHead.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                // With no click object set, the tap is silently ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getHeaderImage();
                }
                break;
            }
            // Source 2 comes from mboundView6.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.qrCodeClick();
                }
                break;
            }
            // Source 3 comes from tvTx.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.withdrawDepositClick();
                }
                break;
            }
            // Source 4 comes from mboundView11.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.myTeam();
                }
                break;
            }
            // Source 5 comes from mboundView12.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.advisoryClick();
                }
                break;
            }
            // Source 6 comes from mboundView14.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.teamPeopleNumClick();
                }
                break;
            }
            // Source 7 comes from mboundView16.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.teamTotalPerformanceClick();
                }
                break;
            }
            // Source 8 comes from tvYieldManagement.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.yieldManagementClick();
                }
                break;
            }
            // Source 9 comes from tvPerformanceManagement.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.performanceManagementClick();
                }
                break;
            }
            // Source 10 comes from tvVestingInstrument.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.vestingInstrumentClick();
                }
                break;
            }
            // Source 11 comes from tvMyCoupon.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.couponClick();
                }
                break;
            }
            // Source 12 comes from tvRankList.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.rankingList();
                }
                break;
            }
            // Source 13 comes from tvBankCard.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.bankCardClick();
                }
                break;
            }
            // Source 14 comes from tvSign.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.signClick();
                }
                break;
            }
            // Source 15 comes from tvSalesDetails.
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.salesDetailsClick();
                }
                break;
            }
            // Source 16 comes from tvSeeUser.
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.seeUserClick();
                }
                break;
            }
            // Source 17 comes from tvCollege.
            case 17: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.minCollegeClick();
                }
                break;
            }
            // Source 18 comes from tvCommonProblem, the last of the eighteen listeners.
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.fragment.vip.VipFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.issueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.NickName
        flag 1 (0x2L): viewmodel.TeamNumber
        flag 2 (0x4L): viewmodel.ConsultingNumber
        flag 3 (0x8L): viewmodel.TeamPerformance
        flag 4 (0x10L): viewmodel.Level
        flag 5 (0x20L): viewmodel.Id
        flag 6 (0x40L): viewmodel.TodayIncome
        flag 7 (0x80L): viewmodel.MonthIncome
        flag 8 (0x100L): viewmodel.CreatedTime
        flag 9 (0x200L): viewmodel.TotalIncome
        flag 10 (0x400L): click
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
}
