/*
 * Binds the forget-pay-password screen to a ForgetPayPwdViewModel and a ProxyClick. The view
 * model's four string fields drive the text of four views. Three of those views are edit boxes,
 * and they write typed text back through InverseBindingListeners. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and redoes only the matching reads and view updates. Bit 0x40 marks a full
 * bind, which also attaches the click listeners and text watchers, and clicks come back through
 * _internalCallbackOnClick by callback id.
 */
package cn.velnevio.shopping.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityForgetPayPwdBindingImpl extends ActivityForgetPayPwdBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views picked out by id alone, so
     * mapBindings finds every view by its tag.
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
     * These are views the base class does not expose. Index 0 is the root layout, 1 shows
     * phoneCode, and 4 and 5 edit newPwd and confirmNewPwd.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Both click listeners are built once in the constructor and attached only on the full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * This fires from the text watcher attached on the full bind. With no view model, or a null
     * verificationCode field, the typed text is not stored anywhere.
     */
    private InverseBindingListener editSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSmsCode);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel viewmodel = mViewmodel;
            // viewmodel.verificationCode != null
            boolean viewmodelVerificationCodeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelVerificationCodeJavaLangObjectNull = (viewmodel.getVerificationCode()) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {

                    // If the field is still registered, this set returns through onFieldChange
                    // slot 3 as dirty bit 0x8 and triggers a rebind of editSmsCode.
                    viewmodel.getVerificationCode().set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip runs for mboundView4 and newPwd, using slot 1 and bit 0x2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd.get()
            //         is viewmodel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.newPwd != null
            boolean viewmodelNewPwdJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelNewPwdJavaLangObjectNull = (viewmodel.getNewPwd()) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {

                    viewmodel.getNewPwd().set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip runs for mboundView5 and confirmNewPwd, using slot 0 and bit 0x1.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmNewPwd.get()
            //         is viewmodel.confirmNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmNewPwd != null
            boolean viewmodelConfirmNewPwdJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelConfirmNewPwdJavaLangObjectNull = (viewmodel.getConfirmNewPwd()) != (null);
                if (viewmodelConfirmNewPwdJavaLangObjectNull) {

                    viewmodel.getConfirmNewPwd().set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's views into an array of 7 slots, indices 0 to 6, which the
     * private constructor then casts to view types.
     */
    public ActivityForgetPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, used by updateRegistration 0 to 3.
        // Bindings 3, 2 and 6 become btnAcquire, editSmsCode and tvAffirm.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) clears the tag the view was found by, once the view is held in a
        // field.
        this.btnAcquire.setTag(null);
        this.editSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAffirm.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback85 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values dispatched in _internalCallbackOnClick: 1 calls
        // acquire and 2 calls affirm.
        mCallback86 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // Replaces the all-bits start value -1L of mDirtyFlags with the full-bind bit 0x40 and
        // requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because every read mask in
                // executeBindings includes it: 0x61, 0x62, 0x64 and 0x68.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits a setter left before the next rebind
            // ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the only variables this binding accepts; any other id returns false and
        // changes nothing. A value of the wrong class throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.ForgetPayPwdActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ForgetPayPwdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 marks the click handler. No mask in executeBindings tests it, because
            // clicks read mClick only when they happen, in _internalCallbackOnClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 marks a new view model. All four read masks include it, so each field is
            // re-read and re-registered against the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // confirmNewPwd, 1 newPwd, 2 phoneCode, 3 verificationCode. Returning true marks the
        // binding for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelConfirmNewPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelNewPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelPhoneCode((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelVerificationCode((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmNewPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelConfirmNewPwd, int fieldId) {
        // fieldId 0 stands for a change to the whole field; any other id is ignored here and in
        // the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCode(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerificationCode(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while this method runs
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelConfirmNewPwdGet = null;
        java.lang.String viewmodelNewPwdGet = null;
        cn.velnevio.shopping.ui.activity.mine.ForgetPayPwdActivity.ProxyClick click = mClick;
        java.lang.String viewmodelVerificationCodeGet = null;
        cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel viewmodel = mViewmodel;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelConfirmNewPwd = null;
        java.lang.String viewmodelPhoneCodeGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelVerificationCode = null;

        // 0x6f covers the four field bits plus 0x20 and 0x40. A change to the click handler alone
        // (0x10) skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: after setViewmodel only 0x20 is set. Since 0x20 & 0x61 is nonzero,
            // confirmNewPwd is fetched from the new view model and registered in slot 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmNewPwd
                        viewmodelConfirmNewPwd = viewmodel.getConfirmNewPwd();
                    }
                    // With a null view model this passes null, which drops the listener on the old
                    // field, and the text set below becomes null.
                    updateRegistration(0, viewmodelConfirmNewPwd);

                if (viewmodelConfirmNewPwd != null) {
                    // read viewmodel.confirmNewPwd.get()
                    viewmodelConfirmNewPwdGet = viewmodelConfirmNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.newPwd
                        viewmodelNewPwd = viewmodel.getNewPwd();
                    }
                    updateRegistration(1, viewmodelNewPwd);

                if (viewmodelNewPwd != null) {
                    // read viewmodel.newPwd.get()
                    viewmodelNewPwdGet = viewmodelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneCode
                        viewmodelPhoneCode = viewmodel.getPhoneCode();
                    }
                    // phoneCode is only read, to fill mboundView1; no inverse listener writes to
                    // it.
                    updateRegistration(2, viewmodelPhoneCode);

                if (viewmodelPhoneCode != null) {
                    // read viewmodel.phoneCode.get()
                    viewmodelPhoneCodeGet = viewmodelPhoneCode.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.verificationCode
                        viewmodelVerificationCode = viewmodel.getVerificationCode();
                    }
                    updateRegistration(3, viewmodelVerificationCode);

                if (viewmodelVerificationCode != null) {
                    // read viewmodel.verificationCode.get()
                    viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                }
            }
        }
        // Runs only on a full bind, so the click listeners and text watchers are attached once,
        // not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAcquire.setOnClickListener(mCallback85);
            // The watcher has only the inverse listener set, so an edit calls
            // editSmsCodeandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.tvAffirm.setOnClickListener(mCallback86);
        }
        // Each view's text is set only when its own field bit, 0x20 or 0x40 is dirty. For example,
        // a change to newPwd alone (0x2) updates mboundView4 and no other view.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSmsCode, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelNewPwdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelConfirmNewPwdGet);
        }
    }
    /**
     * Called by the OnClickListener objects with the id each was built with. If no click handler
     * is set, or the id is not 1 or 2, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.velnevio.shopping.ui.activity.mine.ForgetPayPwdActivity.ProxyClick click = mClick;
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.acquire()
                    click.acquire();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.affirm()
                    click.affirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.confirmNewPwd
        flag 1 (0x2L): viewmodel.newPwd
        flag 2 (0x4L): viewmodel.phoneCode
        flag 3 (0x8L): viewmodel.verificationCode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
