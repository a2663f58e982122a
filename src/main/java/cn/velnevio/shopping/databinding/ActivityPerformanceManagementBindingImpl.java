/*
 * Binds the performance-management screen to a PerformanceManagementViewModel and a ProxyClick
 * handler. Eight StringLiveData values from the view model fill TextViews. Each value has its own
 * observer slot (0 to 7) and its own dirty bit, so a change to one value re-reads and redraws only
 * the views that show it. Four click listeners are created once in the constructor and are
 * attached only on a full rebind. Taps route through _internalCallbackOnClick, which reads mClick
 * at tap time, so replacing the handler never redraws anything. Setters and onFieldChange only set
 * bits, and executeBindings consumes them under the same lock.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so that the four OnClickListener objects built with this
 * binding and a numeric source id lead to _internalCallbackOnClick.
 */
public class ActivityPerformanceManagementBindingImpl extends ActivityPerformanceManagementBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 14 to 22, and the bound views fill slots 0 to 13 of the 23-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shareholder_performance, 14);
        sViewsWithIds.put(R.id.ll_vip, 15);
        sViewsWithIds.put(R.id.view_line_1, 16);
        sViewsWithIds.put(R.id.ll_white_gold, 17);
        sViewsWithIds.put(R.id.tv_bj_yj, 18);
        sViewsWithIds.put(R.id.view_line_2, 19);
        sViewsWithIds.put(R.id.ll_jewel, 20);
        sViewsWithIds.put(R.id.view_line_3, 21);
        sViewsWithIds.put(R.id.tvContent, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityPerformanceManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22, one for each view the class maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching cases 0 to 7 in onFieldChange.
        // llShareholderPerformance (slot 6) and tvLevelLl (slot 1) are bound views rather than
        // id-only ones, and like the private bound views their tags are cleared below.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            );
        this.llShareholderPerformance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLevelLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        // This runs after the listeners exist, and the 0x400 bit it sets is the only bit that
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x400. Every mask in executeBindings includes 0x400, so a full
                // pass re-reads all eight values, re-registers all observers and attaches the
                // listeners again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from setClick, counts as pending work even though that
            // bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "click" variable, 6 of "viewmodel"
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel) variable);
        }
        else {
            // Any other id returns false without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x100 lies outside every mask in executeBindings, so a new handler changes no view.
            // The rebind pass only clears the bit, and the next tap picks up the new handler.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x200 is part of all eight value masks, so a new view model, or null, makes every
            // field be re-read and re-observed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers equal the first argument of the updateLiveDataRegistration calls. Each
        // handler sets bit 1 << slot; for example, slot 5 (vipPrice) sets 0x20. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreatedVipTime((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelTeamPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelCreatedWhiteGoldTime((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelCreatedWhiteGoldPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelMonthPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelVipPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewmodelCreatedJewelTime((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeViewmodelYjgdPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCreatedVipTime(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        // Only fieldId 0 counts as a value change. The other seven handlers follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTeamPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreatedWhiteGoldTime(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreatedWhiteGoldPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMonthPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVipPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreatedJewelTime(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelYjgdPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so changes that arrive during the view
        // updates land in a fresh set of bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick click = mClick;
        cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCreatedWhiteGoldPriceGetValue = null;
        java.lang.String viewmodelMonthPriceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedWhiteGoldPrice = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelMonthPrice = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedJewelTime = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedWhiteGoldTime = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelYjgdPrice = null;
        java.lang.String viewmodelTeamPriceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTeamPrice = null;
        java.lang.String viewmodelCreatedVipTimeGetValue = null;
        java.lang.String viewmodelYjgdPriceGetValue = null;
        java.lang.String viewmodelVipPriceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelVipPrice = null;
        java.lang.String viewmodelCreatedWhiteGoldTimeGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedVipTime = null;
        java.lang.String viewmodelCreatedJewelTimeGetValue = null;

        // 0x6ff is bits 0x1 to 0x80 plus 0x200 and 0x400. It leaves out 0x100, so a handler change
        // alone skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {

                // Each field mask is 0x600 plus that field's bit. Here 0x601 fires for a
                // createdVipTime change, a new view model or invalidateAll; a teamPrice change
                // alone (0x2) skips this block and keeps mboundView8 as it is.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.createdVipTime
                            viewmodelCreatedVipTime = viewmodel.getCreatedVipTime();
                        }
                        // This runs even when viewmodel is null, so the slot drops its old
                        // observer. Slots 1 to 7 below follow the same order: fetch the LiveData,
                        // register it, then read its value.
                        updateLiveDataRegistration(0, viewmodelCreatedVipTime);

                        if (viewmodelCreatedVipTime != null) {
                            // read viewmodel.createdVipTime.getValue()
                            viewmodelCreatedVipTimeGetValue = viewmodelCreatedVipTime.getValue();
                        }
                }
                // 0x602 re-reads teamPrice, whose text goes to mboundView5.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.teamPrice
                            viewmodelTeamPrice = viewmodel.getTeamPrice();
                        }
                        updateLiveDataRegistration(1, viewmodelTeamPrice);

                        if (viewmodelTeamPrice != null) {
                            // read viewmodel.teamPrice.getValue()
                            viewmodelTeamPriceGetValue = viewmodelTeamPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.createdWhiteGoldTime
                            viewmodelCreatedWhiteGoldTime = viewmodel.getCreatedWhiteGoldTime();
                        }
                        updateLiveDataRegistration(2, viewmodelCreatedWhiteGoldTime);

                        if (viewmodelCreatedWhiteGoldTime != null) {
                            // read viewmodel.createdWhiteGoldTime.getValue()
                            viewmodelCreatedWhiteGoldTimeGetValue = viewmodelCreatedWhiteGoldTime.getValue();
                        }
                }
                // 0x608 re-reads createdWhiteGoldPrice, which fills two views below.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.createdWhiteGoldPrice
                            viewmodelCreatedWhiteGoldPrice = viewmodel.getCreatedWhiteGoldPrice();
                        }
                        updateLiveDataRegistration(3, viewmodelCreatedWhiteGoldPrice);

                        if (viewmodelCreatedWhiteGoldPrice != null) {
                            // read viewmodel.createdWhiteGoldPrice.getValue()
                            viewmodelCreatedWhiteGoldPriceGetValue = viewmodelCreatedWhiteGoldPrice.getValue();
                        }
                }
                // 0x610 re-reads monthPrice, whose text goes to mboundView3.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.monthPrice
                            viewmodelMonthPrice = viewmodel.getMonthPrice();
                        }
                        updateLiveDataRegistration(4, viewmodelMonthPrice);

                        if (viewmodelMonthPrice != null) {
                            // read viewmodel.monthPrice.getValue()
                            viewmodelMonthPriceGetValue = viewmodelMonthPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.vipPrice
                            viewmodelVipPrice = viewmodel.getVipPrice();
                        }
                        updateLiveDataRegistration(5, viewmodelVipPrice);

                        if (viewmodelVipPrice != null) {
                            // read viewmodel.vipPrice.getValue()
                            viewmodelVipPriceGetValue = viewmodelVipPrice.getValue();
                        }
                }
                // 0x640 re-reads createdJewelTime, whose text goes to mboundView12.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.createdJewelTime
                            viewmodelCreatedJewelTime = viewmodel.getCreatedJewelTime();
                        }
                        updateLiveDataRegistration(6, viewmodelCreatedJewelTime);

                        if (viewmodelCreatedJewelTime != null) {
                            // read viewmodel.createdJewelTime.getValue()
                            viewmodelCreatedJewelTimeGetValue = viewmodelCreatedJewelTime.getValue();
                        }
                }
                // 0x680 re-reads yjgdPrice, whose text goes to mboundView7.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.yjgdPrice
                            viewmodelYjgdPrice = viewmodel.getYjgdPrice();
                        }
                        updateLiveDataRegistration(7, viewmodelYjgdPrice);

                        if (viewmodelYjgdPrice != null) {
                            // read viewmodel.yjgdPrice.getValue()
                            viewmodelYjgdPriceGetValue = viewmodelYjgdPrice.getValue();
                        }
                }
        }
        // Only invalidateAll sets 0x400. The callbacks are fixed objects, so they are attached
        // once per full bind and not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.llShareholderPerformance.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.tvLevelLl.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A missing view model or an unset value leaves this null, and the null is passed
            // through as the text; the same holds for each setText below.
            TextViewBindingAdapter.setText(this.mboundView10, viewmodelCreatedWhiteGoldTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // One createdWhiteGoldPrice change updates both mboundView11 and mboundView13 with the
            // same string.
            TextViewBindingAdapter.setText(this.mboundView11, viewmodelCreatedWhiteGoldPriceGetValue);
            TextViewBindingAdapter.setText(this.mboundView13, viewmodelCreatedWhiteGoldPriceGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewmodelCreatedJewelTimeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewmodelMonthPriceGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelTeamPriceGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewmodelYjgdPriceGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewmodelCreatedVipTimeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewmodelVipPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.createdVipTime
        flag 1 (0x2L): viewmodel.teamPrice
        flag 2 (0x4L): viewmodel.createdWhiteGoldTime
        flag 3 (0x8L): viewmodel.createdWhiteGoldPrice
        flag 4 (0x10L): viewmodel.monthPrice
        flag 5 (0x20L): viewmodel.vipPrice
        flag 6 (0x40L): viewmodel.createdJewelTime
        flag 7 (0x80L): viewmodel.yjgdPrice
        flag 8 (0x100L): click
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;

        // mClick is read once when the tap happens. With no handler set, the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // A source id outside 1 to 4 matches no case and is ignored.
            switch(sourceId) {
                case 3: {
                    click.teamClick();
                    break;
                }
                case 1: {
                    click.performanceLevel();
                    break;
                }
                case 4: {
                    click.shareholderPerformanceClick();
                    break;
                }
                case 2: {
                    click.monthPerformance();
                    break;
                }
            }
        }
    }
}
