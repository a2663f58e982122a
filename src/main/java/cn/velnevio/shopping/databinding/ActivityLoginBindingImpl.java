/*
 * Keeps the two login fields and the view model in step in both directions. executeBindings reads
 * the view model's password field and user name LiveData, registers them as watched slots 0 and 1,
 * and writes their values into the edit texts. Text watchers send user edits back through the two
 * inverse listeners. When a watched object changes, onFieldChange sets its dirty bit and the base
 * class schedules another pass. Five bits in mDirtyFlags, guarded by the instance lock, decide
 * which steps run. Each tap goes through _internalCallbackOnClick.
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
 * editUsername is bound two-way to viewmodel.userName (a LiveData, so it needs a lifecycle owner to
 * update) and editPwd to viewmodel.passWord (an observable field). The four buttons are routed to
 * click: 1 login, 2 smsLogin, 3 bindingPhone, 4 wxLogin.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Both maps are null because all seven mapped views carry binding tags, and none is found by
     * id alone.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editPwd and copies the current text into viewmodel.passWord.
        // If either the view model or the field is null, the edit is not stored. Setting the field
        // leads back to setText on the same view, which TextViewBindingAdapter skips when the text
        // already matches, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewmodel.passWord.get()
            //         is viewmodel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.passWord
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPassWord = null;

            if ((viewmodel) != (null)) {

                viewmodelPassWord = viewmodel.getPassWord();
                if ((viewmodelPassWord) != (null)) {

                    viewmodelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in editUsername and pushes the text into the userName LiveData with
     * setValue. LiveData requires setValue on the main thread, and text watchers fire there.
     */
    private InverseBindingListener editUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName.getValue()
            //         is viewmodel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUsername);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.userName
            com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelUserName = null;

            if ((viewmodel) != (null)) {

                viewmodelUserName = viewmodel.getUserName();
                if ((viewmodelUserName) != (null)) {

                    viewmodelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, editUsername 1, editPwd 2, and buttons 3–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration ids used in executeBindings: 0 for passWord
        // and 1 for userName.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tags now that mapBindings has resolved every view.
        this.editPwd.setTag(null);
        this.editUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for bindings with no variable dependency. It also falls inside
                // both text masks, so a full invalidation re-reads both values, attaches watchers
                // and sets click listeners.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than click or viewmodel.
        boolean variableSet = true;
        // 1: click, 6: viewmodel
        if (cn.velnevio.shopping.BR.click == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.login.LoginActivity.ProxyClick) variable);
        }
        else if (cn.velnevio.shopping.BR.viewmodel == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.login.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in none of the masks executeBindings tests, so a new handler only triggers an
            // empty pass; taps read mClick directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a. For example, a view model set after the first pass
            // leaves flags at 0x8, which refreshes both fields and re-registers both slots but
            // skips the 0x10 listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the password observable field and slot 1 is the user name LiveData, matching the
     * registration ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 passWord (observable field), 1 userName (LiveData)
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassWord((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelUserName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPassWord(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPassWord, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true makes the
        // base class request a rebind, and false ignores the event.
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelUserName, int fieldId) {
        // Same rule as for the password, but it sets bit 0x2 so only the user name text is
        // refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving mid-pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPassWordGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPassWord = null;
        java.lang.String viewmodelUserNameGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelUserName = null;
        // The view model is read once so that the whole pass uses the same instance.
        cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel viewmodel = mViewmodel;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, meaning any bit that can change a text value;
        // 0x4 (click) alone skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is full invalidation, a new view model, or a password change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.passWord
                        viewmodelPassWord = viewmodel.getPassWord();
                    }
                    // Called even with null, so slot 0 always tracks the current field and drops
                    // any earlier one.
                    updateRegistration(0, viewmodelPassWord);


                    // A null field leaves viewmodelPassWordGet null, which clears editPwd's text.
                    if (viewmodelPassWord != null) {
                        // read viewmodel.passWord.get()
                        viewmodelPassWordGet = viewmodelPassWord.get();
                    }
            }
            // 0x1a is full invalidation, a new view model, or a user name change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    // Re-points slot 1 at the current LiveData, or clears it when null.
                    updateLiveDataRegistration(1, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.getValue()
                        viewmodelUserNameGetValue = viewmodelUserName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewmodelPassWordGet);
        }
        // Only invalidateAll sets 0x10, so watchers and button listeners are attached once per
        // full invalidation rather than on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUsernameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // Writes the user name after the listener block; setText leaves the view alone if the text
        // is unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUsername, viewmodelUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.velnevio.shopping.ui.activity.login.LoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // When no handler is set, taps on all four buttons are ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Ids outside 1–4 fall through and do nothing.
            switch(sourceId) {
                case 1: {
                    click.login();
                    break;
                }
                case 2: {
                    click.smsLogin();
                    break;
                }
                case 3: {
                    click.bindingPhone();
                    break;
                }
                case 4: {
                    click.wxLogin();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.passWord
        flag 1 (0x2L): viewmodel.userName
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
