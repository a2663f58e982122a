/*
 * Connects the change-payment-password layout to a view model that holds three observable strings,
 * and to a click handler. Text typed into the three EditTexts goes back into the view model's
 * fields through the inverse-binding listeners. Changes to those fields set bits in mDirtyFlags
 * and schedule a rebind. executeBindings takes and clears the flags under the lock, re-reads only
 * the fields whose bits are set, re-registers observers on them and writes their text into the
 * views. Clicks come back through _internalCallbackOnClick with source id 1 or 2 and are passed to
 * whatever click handler is current at that moment.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.BR;
import cn.velnevio.shopping.R;

/**
 * Implements the callback listener so that the two click listeners built in the constructor report
 * back here with their numeric source id instead of each holding its own handler.
 */
public class ActivityChangePayPwdBindingImpl extends ActivityChangePayPwdBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expression fixed slots 6 to 10 in the bindings array so
        // mapBindings can place them; slots 0 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_old_pwd, 6);
        sViewsWithIds.put(R.id.tv_old_pwd, 7);
        sViewsWithIds.put(R.id.vie_old_pwd, 8);
        sViewsWithIds.put(R.id.tv_new_pwd, 9);
        sViewsWithIds.put(R.id.tv_new_pwd_2, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the bindings array size and must be the highest slot used, 10, plus one, or
        // the casts in the next constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangePayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields and matches localFieldId 0 to 2 used by
        // updateRegistration and onFieldChange. The array slots are handed over in the base
        // constructor's parameter order, so slot 3 becomes editNewPwd, 4 editNewPwd2 and 1
        // editOldPwd.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.editNewPwd.setTag(null);
        this.editNewPwd2.setTag(null);
        this.editOldPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvForgetPwd.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, because the first bind attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough because every mask tested in
                // executeBindings contains it: 0x37, 0x31, 0x32 and 0x34 all AND with 0x20 to a
                // non-zero value, so all three fields are re-read and all listeners attached. This
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 6 are BR constants for click and viewmodel; any other id returns false so the
     * caller knows the variable was not taken, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8 on its own, so a new click handler updates no
            // view; it takes effect because _internalCallbackOnClick reads mClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32 and 0x34, so a new view model makes all three fields be
            // re-read and moves the observer registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 oldPwd, 1 newPwd2, 2 newPwd;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOldPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelNewPwd2((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelNewPwd((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOldPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelOldPwd, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit and returns true, which makes
        // the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd2(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNewPwd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNewPwd, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // bind sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOldPwdGet = null;
        cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity.ProxyClick click = mClick;
        cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNewPwdGet = null;
        java.lang.String viewmodelNewPwd2Get = null;

        // 0x37 is the union of the three field masks. For example, flags of 0x8 alone, from
        // setClick, skip every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers oldPwd's own bit 0x1, the view model bit 0x10 and the full-rebind bit
            // 0x20. With flags 0x2 only the newPwd2 block below runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOldPwd = null;

                    if (viewmodel != null) {
                        // read viewmodel.oldPwd
                        viewmodelOldPwd = viewmodel.getOldPwd();
                    }
                    // Registering even when the field is null drops any observer left on the
                    // previous view model's field; a non-null field will report later set calls
                    // through onFieldChange slot 0.
                    updateRegistration(0, viewmodelOldPwd);

                    if (viewmodelOldPwd != null) {
                        // read viewmodel.oldPwd.get()
                        viewmodelOldPwdGet = viewmodelOldPwd.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd2 = null;

                    if (viewmodel != null) {
                        // read viewmodel.newPwd2
                        viewmodelNewPwd2 = viewmodel.getNewPwd2();
                    }
                    updateRegistration(1, viewmodelNewPwd2);

                    if (viewmodelNewPwd2 != null) {
                        // read viewmodel.newPwd2.get()
                        viewmodelNewPwd2Get = viewmodelNewPwd2.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd = null;

                    if (viewmodel != null) {
                        // read viewmodel.newPwd
                        viewmodelNewPwd = viewmodel.getNewPwd();
                    }
                    updateRegistration(2, viewmodelNewPwd);

                    if (viewmodelNewPwd != null) {
                        // read viewmodel.newPwd.get()
                        viewmodelNewPwdGet = viewmodelNewPwd.get();
                    }
            }
        }
        // Text is written only for fields whose bit is set, so a change to one field leaves the
        // other two boxes untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPwd, viewmodelNewPwdGet);
        }
        // Watchers and click listeners are attached only on the full-rebind bit; they look up
        // mViewmodel and mClick when they fire, so swapping either needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPwd2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editOldPwdandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback8);
            this.tvForgetPwd.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPwd2, viewmodelNewPwd2Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldPwd, viewmodelOldPwdGet);
        }
    }
    /**
     * Unknown source ids fall through the switch, and a null click handler turns both clicks into
     * no-ops.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity.ProxyClick click = mClick;



        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.confirm();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.forgetPwd();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editNewPwd's text changes and copies it into viewmodel.newPwd. The field's
        // notification then sets bit 0x4 and rebinds editNewPwd with the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd.get()
            //         is viewmodel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPwd);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPwd != null
            boolean viewmodelNewPwdJavaLangObjectNull = false;
            // viewmodel.newPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model or no field the typed text stays only in the view.
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd = viewmodel.getNewPwd();

                viewmodelNewPwdJavaLangObjectNull = (viewmodelNewPwd) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {




                    viewmodelNewPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNewPwd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the newPwd listener, but for editNewPwd2, viewmodel.newPwd2 and bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd2.get()
            //         is viewmodel.newPwd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPwd2);
            // localize variables for thread safety
            // viewmodel.newPwd2
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd2 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
            // viewmodel.newPwd2 != null
            boolean viewmodelNewPwd2JavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd2 = viewmodel.getNewPwd2();

                viewmodelNewPwd2JavaLangObjectNull = (viewmodelNewPwd2) != (null);
                if (viewmodelNewPwd2JavaLangObjectNull) {




                    viewmodelNewPwd2.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the newPwd listener, but for editOldPwd, viewmodel.oldPwd and bit
        // 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPwd.get()
            //         is viewmodel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editOldPwd);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.oldPwd != null
            boolean viewmodelOldPwdJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
            // viewmodel.oldPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOldPwd = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOldPwd = viewmodel.getOldPwd();

                viewmodelOldPwdJavaLangObjectNull = (viewmodelOldPwd) != (null);
                if (viewmodelOldPwdJavaLangObjectNull) {




                    viewmodelOldPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Built in the constructor with source id 2 for tvConfirm and id 1 for tvForgetPwd, and
     * attached during the full rebind.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.oldPwd
        flag 1 (0x2L): viewmodel.newPwd2
        flag 2 (0x4L): viewmodel.newPwd
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
      flag mapping end*/
}
