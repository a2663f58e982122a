/*
 * Keeps the reset-password screen's views in step with a LoginRegisterViewModel and sends its two
 * taps to a ResetPwdActivity.ProxyClick. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the view-model fields whose bits are set, re-registers their observers and
 * pushes the values into the views. Text typed into the four EditTexts flows back through the
 * InverseBindingListeners into the same fields. Text watchers and click listeners are attached
 * only in a pass where bit 0x100 is set, and invalidateAll sets that bit.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Phone, code and the two password fields are bound two-way to the view model's observable
 * fields; the acquire button shows viewmodel.acquireBtn and is enabled by viewmodel.acquireEnabled.
 * Taps go to click: 1 acquireClick, 2 resetClick.
 */
public class ActivityResetpwdBindingImpl extends ActivityResetpwdBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no layouts are included and no view is looked up by id. mapBindings
     * fills the seven slots of bindings only from the views the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone-number input, two-way bound to viewmodel.phoneBinding through the inverse listener
     * below.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Verification-code input, two-way bound to viewmodel.phoneCode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Acquire button: its text follows viewmodel.acquireBtn, its enabled state follows
     * viewmodel.acquireEnabled, and it fires click id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * New-password input, two-way bound to viewmodel.resetPwd; mboundView5 below is the repeat
     * field bound to repetitionResetPwd.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Reset button. It has no bound value and only fires click id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and this field are built once in the constructor with ids 1 and 2. Each routes a
     * tap to _internalCallbackOnClick with its id as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the phone EditText's text changes and copies the current text into
        // viewmodel.phoneBinding. Setting that field fires its observer, which sets flag 0x1 and
        // schedules a pass that writes the same text back into mboundView1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneBinding.get()
            //         is viewmodel.phoneBinding.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.phoneBinding
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneBinding = null;

            // If no view model is set, or its field is null, the typed text is kept only in the
            // view and never reaches a model.
            if ((viewmodel) != (null)) {

                viewmodelPhoneBinding = viewmodel.getPhoneBinding();
                if ((viewmodelPhoneBinding) != (null)) {

                    viewmodelPhoneBinding.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the code input: text from mboundView2 goes into viewmodel.phoneCode, which
     * sets flag 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneCode.get()
            //         is viewmodel.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.phoneCode
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;

            if ((viewmodel) != (null)) {

                viewmodelPhoneCode = viewmodel.getPhoneCode();
                if ((viewmodelPhoneCode) != (null)) {

                    viewmodelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the new-password input: mboundView4 text goes into viewmodel.resetPwd, which
     * sets flag 0x10.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resetPwd.get()
            //         is viewmodel.resetPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.resetPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelResetPwd = null;

            if ((viewmodel) != (null)) {

                viewmodelResetPwd = viewmodel.getResetPwd();
                if ((viewmodelResetPwd) != (null)) {

                    viewmodelResetPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the repeat-password input: mboundView5 text goes into
     * viewmodel.repetitionResetPwd, which sets flag 0x20.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.repetitionResetPwd.get()
            //         is viewmodel.repetitionResetPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.repetitionResetPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelRepetitionResetPwd = null;

            if ((viewmodel) != (null)) {

                viewmodelRepetitionResetPwd = viewmodel.getRepetitionResetPwd();
                if ((viewmodelRepetitionResetPwd) != (null)) {

                    viewmodelRepetitionResetPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Seven slots: the root LinearLayout at 0 and the six bound views at 1 to 6, matching the
     * casts in the private constructor.
     */
    public ActivityResetpwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetpwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable view-model field, registered as slots 0 to 5 by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // The id given here comes back as sourceId in _internalCallbackOnClick, so 1 must stay the
        // acquire tap and 2 the reset tap.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x100. Every per-field mask in executeBindings includes that bit, so the
        // first pass reads all six fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags. Bit 0x100 alone already forces every read
                // and every view update, so no other bit is needed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which clears the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click or viewmodel. A value of the wrong type for
        // one of those ids fails at the cast.
        boolean variableSet = true;
        // 1: click, 6: viewmodel
        if (cn.velnevio.shopping.BR.click == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.login.ResetPwdActivity.ProxyClick) variable);
        }
        else if (cn.velnevio.shopping.BR.viewmodel == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.login.ResetPwdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is outside every mask in executeBindings, so a new click target is not
            // pushed to any view. It takes effect because _internalCallbackOnClick reads mClick at
            // tap time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is part of all six per-field masks. Swapping the view model therefore
            // re-reads, re-registers and re-displays every field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slots 0
        // to 5 map in the same order as flags 0x1 to 0x20, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneBinding((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneCode((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelAcquireBtn((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelAcquireEnabled((com.zh.jetpackmvvm.callback.databing.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelResetPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelRepetitionResetPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneBinding(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhoneBinding, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other property id is
        // ignored. Returning true reports the change so a rebind is scheduled.
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCode(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhoneCode, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 drives only the acquire button's text, not its enabled state.
     */
    private boolean onChangeViewmodelAcquireBtn(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelAcquireBtn, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 drives only mboundView3's enabled state.
     */
    private boolean onChangeViewmodelAcquireEnabled(com.zh.jetpackmvvm.callback.databing.BooleanObservableField ViewmodelAcquireEnabled, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResetPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelResetPwd, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRepetitionResetPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelRepetitionResetPwd, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each pass handles only the bits gathered since the previous pass.
        long dirtyFlags = 0;
        // Flags are read and zeroed inside the lock. A change arriving while this method runs then
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneBinding = null;
        java.lang.String viewmodelPhoneBindingGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;
        java.lang.String viewmodelPhoneCodeGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelAcquireBtn = null;
        java.lang.String viewmodelAcquireBtnGet = null;
        com.zh.jetpackmvvm.callback.databing.BooleanObservableField viewmodelAcquireEnabled = null;
        java.lang.Boolean viewmodelAcquireEnabledGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelResetPwd = null;
        java.lang.String viewmodelResetPwdGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelRepetitionResetPwd = null;
        java.lang.String viewmodelRepetitionResetPwdGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelAcquireEnabledGet = false;
        // The view model is read once into a local, so every field in this pass comes from the
        // same instance even if setViewmodel runs meanwhile.
        cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;

        // 0x1bf is every flag except 0x40 (click). A pass caused only by setClick skips all reads
        // and view updates.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 combines phoneBinding (0x1), viewmodel (0x80) and the full-refresh bit
            // (0x100). For example, dirtyFlags 0x2 from a phoneCode change skips this block and
            // leaves the phone text untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneBinding
                        viewmodelPhoneBinding = viewmodel.getPhoneBinding();
                    }
                    // Re-registering slot 0 moves the observer to the current field. Passing null
                    // when the view model or field is missing drops the old observer, so a
                    // replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewmodelPhoneBinding);


                    // A null field leaves the value null, which is then written to the view as
                    // empty text.
                    if (viewmodelPhoneBinding != null) {
                        // read viewmodel.phoneBinding.get()
                        viewmodelPhoneBindingGet = viewmodelPhoneBinding.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneCode
                        viewmodelPhoneCode = viewmodel.getPhoneCode();
                    }
                    updateRegistration(1, viewmodelPhoneCode);


                    if (viewmodelPhoneCode != null) {
                        // read viewmodel.phoneCode.get()
                        viewmodelPhoneCodeGet = viewmodelPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.acquireBtn
                        viewmodelAcquireBtn = viewmodel.getAcquireBtn();
                    }
                    updateRegistration(2, viewmodelAcquireBtn);


                    if (viewmodelAcquireBtn != null) {
                        // read viewmodel.acquireBtn.get()
                        viewmodelAcquireBtnGet = viewmodelAcquireBtn.get();
                    }
            }
            // The acquire flag is a Boolean field and may be null. safeUnbox turns null into
            // false, so a missing view model or field leaves the button disabled.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.acquireEnabled
                        viewmodelAcquireEnabled = viewmodel.getAcquireEnabled();
                    }
                    updateRegistration(3, viewmodelAcquireEnabled);


                    if (viewmodelAcquireEnabled != null) {
                        // read viewmodel.acquireEnabled.get()
                        viewmodelAcquireEnabledGet = viewmodelAcquireEnabled.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.acquireEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelAcquireEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAcquireEnabledGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resetPwd
                        viewmodelResetPwd = viewmodel.getResetPwd();
                    }
                    updateRegistration(4, viewmodelResetPwd);


                    if (viewmodelResetPwd != null) {
                        // read viewmodel.resetPwd.get()
                        viewmodelResetPwdGet = viewmodelResetPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.repetitionResetPwd
                        viewmodelRepetitionResetPwd = viewmodel.getRepetitionResetPwd();
                    }
                    updateRegistration(5, viewmodelRepetitionResetPwd);


                    if (viewmodelRepetitionResetPwd != null) {
                        // read viewmodel.repetitionResetPwd.get()
                        viewmodelRepetitionResetPwdGet = viewmodelRepetitionResetPwd.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPhoneBindingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAcquireBtnGet);
        }
        // Enabled state and text of mboundView3 have separate flags, so a countdown text change
        // does not re-apply the enabled state.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelAcquireEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelResetPwdGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelRepetitionResetPwdGet);
        }
        // Set only through invalidateAll. Attaching here means the watchers feed typed text back
        // only after the first pass has filled the fields.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // Tapping mboundView3 reaches acquireClick and tapping mboundView6 reaches resetClick,
            // through ids 1 and 2.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.velnevio.shopping.ui.activity.login.ResetPwdActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read at tap time. A tap made before setClick, or after it is cleared to null,
        // is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Only ids 1 and 2 are handled; any other sourceId does nothing.
            switch(sourceId) {
                case 1: {
                    click.acquireClick();
                    break;
                }
                case 2: {
                    click.resetClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneBinding
        flag 1 (0x2L): viewmodel.phoneCode
        flag 2 (0x4L): viewmodel.acquireBtn
        flag 3 (0x8L): viewmodel.acquireEnabled
        flag 4 (0x10L): viewmodel.resetPwd
        flag 5 (0x20L): viewmodel.repetitionResetPwd
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
