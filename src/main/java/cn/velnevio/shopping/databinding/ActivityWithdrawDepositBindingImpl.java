/*
 * Keeps the amount and password EditTexts of the withdraw screen in step with the view model's
 * moneyData and payPwdData string LiveData, in both directions. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags under the binding's lock and ask for a rebind. executeBindings
 * then takes and clears those bits in one step. For each bit that is set, it re-reads the view
 * model, moves the LiveData observers and pushes the values into the views. Typing goes the other
 * way: the text watchers installed on the first pass call the inverse listeners, which write the
 * text back into the LiveData. Until setViewmodel gets a non-null view model, typed text stays
 * only in the views.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_withdraw_deposit: the amount and password EditTexts are two-way bound to
 * viewmodel.moneyData and viewmodel.payPwdData.
 */
public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings only has to resolve the three tagged views.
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
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Runs after each change to the amount field's text once the watcher is installed. mViewmodel
     * is copied into a local first, so a concurrent setViewmodel cannot swap it between the null
     * check and the call.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setText(mboundView1, viewmodel.moneyData.getValue())
            //         is viewmodel.moneyData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel viewmodel = mViewmodel;
            // viewmodel.moneyData
            com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelMoneyData = null;
            // viewmodel.moneyData != null
            boolean viewmodelMoneyDataJavaLangObjectNull = false;


            // The same boolean first tests the view model and is then reused for the LiveData. A
            // null at either link means the typed text is not stored anywhere but the view.
            viewmodelMoneyDataJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelMoneyDataJavaLangObjectNull) {


                viewmodelMoneyData = viewmodel.getMoneyData();

                viewmodelMoneyDataJavaLangObjectNull = (viewmodelMoneyData) != (null);
                if (viewmodelMoneyDataJavaLangObjectNull) {


                    // setValue notifies the observer on slot 0, which sets flag 0x1 and leads to a
                    // rebind. The adapter's setText then finds the same text and leaves the field
                    // and its cursor alone, so the loop stops after one round.
                    viewmodelMoneyData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the amount listener, copying the password field into payPwdData through slot
     * 1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setText(mboundView2, viewmodel.payPwdData.getValue())
            //         is viewmodel.payPwdData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel viewmodel = mViewmodel;
            // viewmodel.payPwdData
            com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelPayPwdData = null;
            // viewmodel.payPwdData != null
            boolean viewmodelPayPwdDataJavaLangObjectNull = false;


            viewmodelPayPwdDataJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPayPwdDataJavaLangObjectNull) {


                viewmodelPayPwdData = viewmodel.getPayPwdData();

                viewmodelPayPwdDataJavaLangObjectNull = (viewmodelPayPwdData) != (null);
                if (viewmodelPayPwdDataJavaLangObjectNull) {


                    viewmodelPayPwdData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWithdrawDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of binding slots: bindings[0] is the root LinearLayout, bindings[1]
        // the amount EditText and bindings[2] the password EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds moneyData and slot 1 holds
        // payPwdData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // The binding tags were only needed by mapBindings to find the views, so they are cleared
        // once the views are held in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x8, which every mask in executeBindings includes, so the first pass
        // installs both watchers and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8 already reaches
                // every branch. For example, 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings swaps the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding as it is and returns
        // false, so the caller can tell nothing was set.
        if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 is inside both 0xd and 0xe but not 0x8. A new view model therefore re-reads
            // and re-observes both LiveData without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMoneyData((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelPayPwdData((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMoneyData(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMoneyData, int fieldId) {
        // Only the whole-object notification BR._all marks the flag. Returning true asks for a
        // rebind; any other fieldId is ignored.
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPayPwdData(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelPayPwdData, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMoneyDataGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelMoneyData = null;
        java.lang.String viewmodelPayPwdDataGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelPayPwdData = null;
        cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a moneyData change leaves flags at 0x1, so 0x1 & 0xd is non-zero and this
            // branch runs, while 0x1 & 0xe is zero and the password branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.moneyData
                        viewmodelMoneyData = viewmodel.getMoneyData();
                    }
                    // This runs even when the LiveData is null. That drops the observer on the old
                    // LiveData, so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelMoneyData);


                    if (viewmodelMoneyData != null) {
                        // read viewmodel.moneyData.getValue()
                        viewmodelMoneyDataGetValue = viewmodelMoneyData.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.payPwdData
                        viewmodelPayPwdData = viewmodel.getPayPwdData();
                    }
                    updateLiveDataRegistration(1, viewmodelPayPwdData);


                    if (viewmodelPayPwdData != null) {
                        // read viewmodel.payPwdData.getValue()
                        viewmodelPayPwdDataGetValue = viewmodelPayPwdData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Only the inverse listener is passed, so the adapter's watcher calls it after each
            // text change. This happens just once, on the pass that carries flag 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMoneyDataGetValue);
        }
        // The password field is rewritten only for flags 0x2, 0x4 or 0x8, so edits to the amount
        // never touch it.
        if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPayPwdDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.moneyData
        flag 1 (0x2L): viewmodel.payPwdData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
