/*
 * Concrete binding for the phone-binding screen. It keeps the phone, password and SMS-code inputs
 * and a nickname text view in two-way sync with the view model's phoneNumber, pwd, phoneCode and
 * nickName observables. It loads imageUrl into a circular avatar and routes taps on tvAcquire and
 * tvBinding to the ProxyClick. The mDirtyFlags bitmask carries all shared state: setters and
 * observable changes set bits, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the mask, re-reads only the dirty values and re-registers listeners. User edits
 * travel back through the InverseBindingListener fields into the observables, which in turn set
 * dirty bits.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.velnevio.shopping.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts; mapBindings is passed it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Their values 8 and 9 are their slots in
        // the array built by mapBindings, which is why the constructor reads tvDec and tvGg from
        // bindings[8] and bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDec
        sViewsWithIds.put(R.id.tv_dec, 8);
        // tvGg
        sViewsWithIds.put(R.id.tv_gg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar in slot 1, filled by CustomBindAdapter.circleImageUrl whenever viewmodel.imageUrl is
     * re-read.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    /**
     * Nickname view in slot 2. It is bound two-way, so text changes reported by its watcher are
     * written back to viewmodel.nickName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 carries source id 1 and is attached to tvAcquire; mCallback21 carries source id
     * 2 and is attached to tvBinding. Both funnel into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Runs from the text watcher installed on editPhone and copies the current text into
     * viewmodel.phoneNumber. If the view model or its phoneNumber field is null, the edit is
     * dropped. Setting the observable reaches onFieldChange as local field 4 and marks bit 0x10,
     * so a rebind follows. TextViewBindingAdapter.setText leaves a view alone when its text
     * already matches, which keeps this round trip from looping.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNumber.get()
            //         is viewmodel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNumber != null
            boolean viewmodelPhoneNumberJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNumber
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneNumber = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneNumber = viewmodel.getPhoneNumber();

                viewmodelPhoneNumberJavaLangObjectNull = (viewmodelPhoneNumber) != (null);
                if (viewmodelPhoneNumberJavaLangObjectNull) {




                    viewmodelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editPwd: its text goes into viewmodel.pwd, local field 0, bit 0x1.
     */
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pwd.get()
            //         is viewmodel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.pwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPwd = null;
            // viewmodel.pwd != null
            boolean viewmodelPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPwd = viewmodel.getPwd();

                viewmodelPwdJavaLangObjectNull = (viewmodelPwd) != (null);
                if (viewmodelPwdJavaLangObjectNull) {




                    viewmodelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editSmsCode: its text goes into viewmodel.phoneCode, local field 3, bit
     * 0x8.
     */
    private InverseBindingListener editSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneCode.get()
            //         is viewmodel.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSmsCode);
            // localize variables for thread safety
            // viewmodel.phoneCode
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel viewmodel = mViewmodel;
            // viewmodel.phoneCode != null
            boolean viewmodelPhoneCodeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneCode = viewmodel.getPhoneCode();

                viewmodelPhoneCodeJavaLangObjectNull = (viewmodelPhoneCode) != (null);
                if (viewmodelPhoneCodeJavaLangObjectNull) {




                    viewmodelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the nickname view: its text goes into viewmodel.nickName, local field 1,
     * bit 0x2, under the same two null checks.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickName.get()
            //         is viewmodel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.nickName != null
            boolean viewmodelNickNameJavaLangObjectNull = false;
            // viewmodel.nickName
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNickName = null;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNickName = viewmodel.getNickName();

                viewmodelNickNameJavaLangObjectNull = (viewmodelNickName) != (null);
                if (viewmodelNickNameJavaLangObjectNull) {




                    viewmodelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. The tagged bound views
        // take slots 0 to 7 and the id-only views from sViewsWithIds take 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, matching local ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already found these views through their tags, so clearing the tags
        // leaves that slot empty for other code.
        this.editPhone.setTag(null);
        this.editPwd.setTag(null);
        this.editSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAcquire.setTag(null);
        this.tvBinding.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so every value is pushed and the watchers and click listeners
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings includes it. For
                // example, 0xc1 = 0x80 | 0x40 | 0x01, so each value is re-read and the one-time
                // setup under mask 0x80 also runs. It overwrites the flags rather than ORing,
                // which replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock matches every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: click, 6: viewmodel
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity.ProxyClick Click) {
        // Only bit 0x20 is set, and the read mask 0xdf excludes it, so a new click handler updates
        // no views. It takes effect at tap time, when _internalCallbackOnClick reads mClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing this binding's properties that click changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel Viewmodel) {
        // Bit 0x40 is part of every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
        // makes all five observables be re-read and re-registered on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 pwd, 1 nickName, 2 imageUrl, 3
        // phoneCode, 4 phoneNumber. Returning true tells ViewDataBinding to request a rebind;
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelNickName((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelImageUrl((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPhoneCode((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelPhoneNumber((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xc1, so a pwd change refreshes editPwd and
                    // nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0xc4, so only the avatar is reloaded.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCode(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNumber(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. Changes that arrive while binding
        // runs set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPwdGet = null;
        cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity.ProxyClick click = mClick;
        java.lang.String viewmodelNickNameGet = null;
        java.lang.String viewmodelImageUrlGet = null;
        java.lang.String viewmodelPhoneCodeGet = null;
        java.lang.String viewmodelPhoneNumberGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPwd = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNickName = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelImageUrl = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneNumber = null;
        cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel viewmodel = mViewmodel;

        // 0xdf is every bit except click (0x20), so a pass caused only by setClick skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pwd
                    viewmodelPwd = viewmodel.getPwd();
                }
                // Runs even when viewmodel is null. A null argument drops the listener from the
                // previous pwd observable, and a new one moves the listener to it, so a replaced
                // view model stops causing rebinds.
                updateRegistration(0, viewmodelPwd);

                // If pwd is null, viewmodelPwdGet stays null, and that null is what setText below
                // applies to editPwd.
                if (viewmodelPwd != null) {
                    // read viewmodel.pwd.get()
                    viewmodelPwdGet = viewmodelPwd.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nickName
                    viewmodelNickName = viewmodel.getNickName();
                }
                updateRegistration(1, viewmodelNickName);

                if (viewmodelNickName != null) {
                    // read viewmodel.nickName.get()
                    viewmodelNickNameGet = viewmodelNickName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.getImageUrl();
                }
                updateRegistration(2, viewmodelImageUrl);

                if (viewmodelImageUrl != null) {
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrlGet = viewmodelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneCode
                    viewmodelPhoneCode = viewmodel.getPhoneCode();
                }
                updateRegistration(3, viewmodelPhoneCode);

                if (viewmodelPhoneCode != null) {
                    // read viewmodel.phoneCode.get()
                    viewmodelPhoneCodeGet = viewmodelPhoneCode.get();
                }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10: phoneNumber is re-read on a full rebind, a new view
            // model, or a phoneNumber change.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneNumber
                    viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                }
                updateRegistration(4, viewmodelPhoneNumber);

                if (viewmodelPhoneNumber != null) {
                    // read viewmodel.phoneNumber.get()
                    viewmodelPhoneNumberGet = viewmodelPhoneNumber.get();
                }
            }
        }
        // Writes to the views come after all reads, each gated by the same mask as its read, so a
        // view is touched only when its value may have changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelPhoneNumberGet);
        }
        // Runs only on a full invalidate (0x80), so the watchers and click listeners are installed
        // once, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.tvAcquire.setOnClickListener(mCallback20);
            this.tvBinding.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewmodelPwdGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSmsCode, viewmodelPhoneCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the URL, which may be null, to the app's avatar adapter; this runs only for
            // an imageUrl change, a new view model or a full rebind.
            cn.velnevio.shopping.data.bindadapter.CustomBindAdapter.circleImageUrl(this.mboundView1, viewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNickNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity.ProxyClick click = mClick;



        // sourceId comes from the OnClickListener built in the constructor. mClick is read at tap
        // time, and if no ProxyClick is set the tap does nothing.
        switch (sourceId) {
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.bindingClick();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.acquireClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.pwd
        flag 1 (0x2L): viewmodel.nickName
        flag 2 (0x4L): viewmodel.imageUrl
        flag 3 (0x8L): viewmodel.phoneCode
        flag 4 (0x10L): viewmodel.phoneNumber
        flag 5 (0x20L): click
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
