/*
 * Fills the month label, today amount and total amount TextViews from three string LiveData on the
 * view model, and sends clicks on four views to the ProxyClick methods. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings clears the bits,
 * re-reads and re-observes only the affected LiveData, and sets the text. The four click listeners
 * are created once in the constructor and attached on the first pass. Each click reads mClick only
 * when it happens, so a new handler takes effect without touching the views.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_yield_management: month label, today and total amounts from the view model; the
 * month label and the three earnings rows call the ProxyClick methods.
 */
public class ActivityYieldManagementBindingImpl extends ActivityYieldManagementBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because all seven views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 both shows timeData and takes the first click listener. mboundView2 and
     * mboundView3 show today's and the total amount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The four listeners are built once and never replaced. They differ only in the number they
     * carry, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityYieldManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6: the root, three TextViews, two LinearLayout rows and
        // llManageYield at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYieldManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for timeData, 1 for todayPrice and 2 for
        // totalPrice.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            );
        this.llManageYield.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Each listener is given this binding and a number from 1 to 4. These are the same numbers
        // that _internalCallbackOnClick handles.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        // Must come after the listeners are built, because the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in masks 0x31, 0x32 and 0x34 and in the listener check. The first pass
                // therefore attaches all listeners and sets all three texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 6 to setViewmodel. Any other id returns false.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x8 appears in no mask in executeBindings. Example: 0x8 & 0x37 = 0 and 0x8 &
            // 0x20 = 0, so the pass after setClick changes no view, and the new handler is used on
            // the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 is inside 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-observes all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 for timeData, 1 for todayPrice and 2 for
        // totalPrice. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTimeData((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelTodayPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalPrice((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTimeData(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTimeData, int fieldId) {
        // Only BR._all marks flag 0x1. Returning true requests the rebind.
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTodayPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTodayPrice, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalPrice(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelTotalPrice, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock lets changes made during the pass set new bits for a later
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimeDataGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTimeData = null;
        java.lang.String viewmodelTodayPriceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTodayPrice = null;
        java.lang.String viewmodelTotalPriceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelTotalPrice = null;
        cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel viewmodel = mViewmodel;

        // 0x37 is every flag except click's 0x8. A pass caused only by setClick skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a todayPrice change leaves flags at 0x2. 0x2 & 0x31 and 0x2 & 0x34 are
            // zero, so only the 0x32 branch re-reads, and only mboundView2 gets new text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeData
                        viewmodelTimeData = viewmodel.getTimeData();
                    }
                    // Runs even for a null LiveData, so the observer on a replaced view model's
                    // timeData is removed.
                    updateLiveDataRegistration(0, viewmodelTimeData);


                    if (viewmodelTimeData != null) {
                        // read viewmodel.timeData.getValue()
                        viewmodelTimeDataGetValue = viewmodelTimeData.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.todayPrice
                        viewmodelTodayPrice = viewmodel.getTodayPrice();
                    }
                    updateLiveDataRegistration(1, viewmodelTodayPrice);


                    if (viewmodelTodayPrice != null) {
                        // read viewmodel.todayPrice.getValue()
                        viewmodelTodayPriceGetValue = viewmodelTodayPrice.getValue();
                    }
            }

            // A null view model leaves totalPrice's value null, so the adapter shows empty text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalPrice
                        viewmodelTotalPrice = viewmodel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewmodelTotalPrice);


                    if (viewmodelTotalPrice != null) {
                        // read viewmodel.totalPrice.getValue()
                        viewmodelTotalPriceGetValue = viewmodelTotalPrice.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
        // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listeners are attached only on the 0x20 pass, because they never change and mClick
            // is read at click time.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.llManageYield.setOnClickListener(mCallback4);
        }
        // The month label is both a text target here and the timeClick target above.
        if ((dirtyFlags & 0x31L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTimeDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTodayPriceGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTotalPriceGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a listener was built with: 1 is the month label, 2 and 3 are the
        // two rows, 4 is llManageYield. Other values do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick click = mClick;



                // mClick is copied to a local before the check, so a concurrent setClick cannot
                // null it between the check and the call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.timeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from the row at binding slot 4.
                    click.selfEarningsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from the row at binding slot 5.
                    click.shareEarningsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from llManageYield, the view exposed as a public field in the base
                    // binding.
                    click.manageEarningsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.timeData
        flag 1 (0x2L): viewmodel.todayPrice
        flag 2 (0x4L): viewmodel.totalPrice
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
