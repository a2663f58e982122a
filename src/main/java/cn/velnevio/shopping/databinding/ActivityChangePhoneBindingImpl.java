/*
 * Binds the change-phone layout to a ChangePhoneViewModel and a ChangePhoneActivity.ProxyClick.
 * Four StringObservableField values fill four EditTexts, three of those EditTexts write typed text
 * back, and three TextViews forward clicks to the handler. Setters and field-change callbacks
 * record changes by OR-ing bits into mDirtyFlags and requesting a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Slots 0 to 3 each tie one observed field to one bit, and bit 0x40 marks a full pass, which also
 * attaches text watchers and click listeners.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.generated.callback.OnClickListener;

import com.zh.jetpackmvvm.callback.databing.StringObservableField;

/**
 * Implementing OnClickListener.Listener lets the three mCallback listeners route each click back
 * to _internalCallbackOnClick, together with the source id they were built with.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 8 to 11, after the root in slot
        // 0 and the seven tagged views in slots 1 to 7; mapBindings fills the 12-slot array using
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ysjh, 8);
        sViewsWithIds.put(R.id.tv_verification_code, 9);
        sViewsWithIds.put(R.id.tv_new_phone, 10);
        sViewsWithIds.put(R.id.tv_verification_code_2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Source ids: mCallback89 carries 1 and is set on tvAcquire, mCallback90 carries 2 on
     * tvNewAcquire, and mCallback91 carries 3 on tvConfirm.
     */
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * The all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll replaces it with 0x40; the bit meanings are in the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings locate the root, the tagged views and the views in sViewsWithIds in one
     * 12-slot array, which the private constructor then unpacks.
     */
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable-field registration slots, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange; the casts depend on the slot order mapBindings
        // produced.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        // mapBindings found these views through their tags; the tags are cleared now that the
        // views are held in fields.
        this.editPhoneCode.setTag(null);
        this.editPhoneCode2.setTag(null);
        this.editSmsCode.setTag(null);
        this.editSmsCode2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAcquire.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvNewAcquire.setTag(null);
        // Links this binding to the root view so lookups that start from that view find it.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        // Field initializers, including the three inverse listeners declared at the end of the
        // class, ran right after super(...) returned, so they exist before this first full pass is
        // scheduled; the views receive text, watchers and listeners only when executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x40 is part of every mask tested in executeBindings, so
            // this one bit re-reads all four fields, resets every text and attaches the watchers
            // and click listeners again, which covers whatever bits were pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, even 0x10 alone, which leads to a pass that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 6 are the ones the setters pass to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false to tell the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick) variable);
        } else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick Click) {

        // No view text depends on click, and bit 0x10 is outside every mask in executeBindings, so
        // this rebind updates nothing; the click listeners read mClick when a click happens, so a
        // new handler or null takes effect at once.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel Viewmodel) {

        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x20 is in all four per-field masks, so a new view model, or null, makes the
            // next pass re-read every field and move each registration slot to the new field
            // objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 newPhoneCode,
        // 1 phoneCode, 2 newVerificationCode, 3 verificationCode; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelNewPhoneCode((StringObservableField) object, fieldId);
            case 1:
                return onChangeViewmodelPhoneCode((StringObservableField) object, fieldId);
            case 2:
                return onChangeViewmodelNewVerificationCode((StringObservableField) object, fieldId);
            case 3:
                return onChangeViewmodelVerificationCode((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelNewPhoneCode(StringObservableField ViewmodelNewPhoneCode, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, reporting that a rebind is needed; any
        // other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPhoneCode(StringObservableField ViewmodelPhoneCode, int fieldId) {
        // Same rule for slot 1, phoneCode, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelNewVerificationCode(StringObservableField ViewmodelNewVerificationCode, int fieldId) {
        // Slot 2, newVerificationCode, uses bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelVerificationCode(StringObservableField ViewmodelVerificationCode, int fieldId) {
        // Slot 3, verificationCode, uses bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock the setters use means a change arriving while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick click = mClick;
        java.lang.String viewmodelNewPhoneCodeGet = null;
        java.lang.String viewmodelPhoneCodeGet = null;
        java.lang.String viewmodelNewVerificationCodeGet = null;
        java.lang.String viewmodelVerificationCodeGet = null;
        // Reading mViewmodel once keeps the whole pass on one view model even if setViewmodel runs
        // meanwhile.
        cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel viewmodel = mViewmodel;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPhoneCode = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewVerificationCode = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhoneCode = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelVerificationCode = null;

        // 0x6f is 0x61 | 0x62 | 0x64 | 0x68, the union of the four field masks below, so the reads
        // are skipped when only bit 0x10 is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each block runs for its own field bit, for 0x20, or for 0x40. Example: phoneCode
            // reports a change and sets 0x2; 0x2 & 0x62 is non-zero, while 0x2 masked with 0x61,
            // 0x64 or 0x68 gives zero, so only phoneCode is read and only editPhoneCode gets new
            // text.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newPhoneCode
                    viewmodelNewPhoneCode = viewmodel.getNewPhoneCode();
                }
                // Runs even with a null field, so slot 0 is moved off any previous newPhoneCode
                // object and change notifications come only from the current view model's field.
                updateRegistration(0, viewmodelNewPhoneCode);


                // With no view model or no field, the text stays null and is passed to setText as
                // null.
                if (viewmodelNewPhoneCode != null) {
                    // read viewmodel.newPhoneCode.get()
                    viewmodelNewPhoneCodeGet = viewmodelNewPhoneCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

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
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newVerificationCode
                    viewmodelNewVerificationCode = viewmodel.getNewVerificationCode();
                }
                updateRegistration(2, viewmodelNewVerificationCode);


                if (viewmodelNewVerificationCode != null) {
                    // read viewmodel.newVerificationCode.get()
                    viewmodelNewVerificationCodeGet = viewmodelNewVerificationCode.get();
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
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // editPhoneCode only receives text: no text watcher is attached to it below, so typing
            // there does not write back to phoneCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneCode, viewmodelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneCode2, viewmodelNewPhoneCodeGet);
        }
        // Only a full pass attaches watchers and click listeners; because the click listeners look
        // up mClick on each click, they need no re-attaching when setClick runs.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each watcher's inverse listener copies the EditText's current text into the matching
            // view-model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editPhoneCode2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSmsCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editSmsCode2androidTextAttrChanged);
            this.tvAcquire.setOnClickListener(mCallback89);
            this.tvConfirm.setOnClickListener(mCallback91);
            this.tvNewAcquire.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSmsCode, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSmsCode2, viewmodelNewVerificationCodeGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor, and an id
        // outside 1 to 3 does nothing. Each case copies mClick into a local once and skips the
        // call when no handler is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.acquire();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.newAcquire();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnConfirm();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneCode2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editPhoneCode2's text changes and writes it into newPhoneCode only if both the
        // view model and that field exist; otherwise the typed text stays only in the view. If the
        // field then reports a change, slot 0 sets bit 0x1 and a later pass puts the same string
        // back on editPhoneCode2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPhoneCode.get()
            //         is viewmodel.newPhoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneCode2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPhoneCode
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPhoneCode = null;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel.newPhoneCode.set((java.lang.String) callbackArg_0)
            boolean viewmodelNewPhoneCodeJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPhoneCode = viewmodel.getNewPhoneCode();

                viewmodelNewPhoneCodeJavaLangObjectNull = (viewmodelNewPhoneCode) != (null);
                if (viewmodelNewPhoneCodeJavaLangObjectNull) {
                    viewmodelNewPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from editSmsCode into verificationCode, which is slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSmsCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.verificationCode
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelVerificationCode = null;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            boolean viewmodelVerificationCodeJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVerificationCode = viewmodel.getVerificationCode();

                viewmodelVerificationCodeJavaLangObjectNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {
                    viewmodelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from editSmsCode2 into newVerificationCode, which is slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editSmsCode2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newVerificationCode.get()
            //         is viewmodel.newVerificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSmsCode2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newVerificationCode
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewVerificationCode = null;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel viewmodel = mViewmodel;
            // viewmodel.newVerificationCode.set((java.lang.String) callbackArg_0)
            boolean viewmodelNewVerificationCodeJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewVerificationCode = viewmodel.getNewVerificationCode();

                viewmodelNewVerificationCodeJavaLangObjectNull = (viewmodelNewVerificationCode) != (null);
                if (viewmodelNewVerificationCodeJavaLangObjectNull) {
                    viewmodelNewVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.newPhoneCode
        flag 1 (0x2L): viewmodel.phoneCode
        flag 2 (0x4L): viewmodel.newVerificationCode
        flag 3 (0x8L): viewmodel.verificationCode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
