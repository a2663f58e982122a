/*
 * Binds a password-change layout to a ChangePayPwdViewModel and a
 * ChangeLoginPwdActivity.ProxyClick handler in both directions. Text typed into the three EditText
 * fields goes through the inverse listeners into the view model's oldPwd, newPwd and newPwd2
 * fields. Changes to those fields arrive in onFieldChange, which sets bits in mDirtyFlags so that
 * executeBindings later copies the values back into the views. The setters, the field callbacks
 * and executeBindings all share mDirtyFlags under the object's lock. The constructor ends with
 * invalidateAll, so the first pass installs the text watchers and the two click listeners, whose
 * taps reach the handler through _internalCallbackOnClick.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * The class acts as the listener for both click callbacks, so a single method decides by source id
 * which handler method a tap reaches.
 */
public class ActivityChangeLoginPwdBindingImpl extends ActivityChangeLoginPwdBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // These views have an id but no binding expression; they take slots 6 to 10 of the
        // bindings array, after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_old_pwd, 6);
        sViewsWithIds.put(R.id.tv_old_pwd, 7);
        sViewsWithIds.put(R.id.vie_old_pwd, 8);
        sViewsWithIds.put(R.id.tv_new_pwd, 9);
        sViewsWithIds.put(R.id.tv_new_pwd_2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd.get()
            //         is viewmodel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPwd);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
            // viewmodel.newPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd = null;
            // viewmodel.newPwd.set((java.lang.String) callbackArg_0)
            boolean viewmodelNewPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd = viewmodel.getNewPwd();

                viewmodelNewPwdJavaLangObjectNull = (viewmodelNewPwd) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {




                    // Setting the field notifies its observers, which comes back through
                    // onFieldChange slot 2 and a rebind that calls setText on the same view; the
                    // text adapter returns early when the content is unchanged, so this echo ends
                    // there.
                    viewmodelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as for editNewPwd, but writes editNewPwd2's text into viewmodel.newPwd2, which is
     * observed on slot 1.
     */
    private androidx.databinding.InverseBindingListener editNewPwd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd2.get()
            //         is viewmodel.newPwd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPwd2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPwd2
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd2 = null;
            // viewmodel.newPwd2.set((java.lang.String) callbackArg_0)
            boolean viewmodelNewPwd2JavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd2 = viewmodel.getNewPwd2();

                viewmodelNewPwd2JavaLangObjectNull = (viewmodelNewPwd2) != (null);
                if (viewmodelNewPwd2JavaLangObjectNull) {




                    viewmodelNewPwd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again for editOldPwd into viewmodel.oldPwd, which is observed on slot 0.
     */
    private androidx.databinding.InverseBindingListener editOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPwd.get()
            //         is viewmodel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editOldPwd);
            // localize variables for thread safety
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
            // viewmodel.oldPwd
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOldPwd = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.oldPwd.set((java.lang.String) callbackArg_0)
            boolean viewmodelOldPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOldPwd = viewmodel.getOldPwd();

                viewmodelOldPwdJavaLangObjectNull = (viewmodelOldPwd) != (null);
                if (viewmodelOldPwdJavaLangObjectNull) {




                    viewmodelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Both click listeners are built once in the constructor and attached in the full-refresh
     * pass; each one reads mClick only at the moment of the tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityChangeLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 11 slots: index 0 is the root, 1 to 5 are
        // the views tagged for binding, and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching local slots 0 to 2 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tags served only to locate the views during mapBindings, so they are cleared
        // afterwards and the views are left with no tag.
        this.editNewPwd.setTag(null);
        this.editNewPwd2.setTag(null);
        this.editOldPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvForgetPwd.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        mCallback17 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // This call must come after the callbacks exist, because the first executeBindings
        // attaches them. It also replaces the all-ones initial flag value with the single bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone refreshes everything, because it is part of every mask that
                // executeBindings tests: 0x31, 0x32, 0x34 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setClick((cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks in executeBindings, so a new click handler
            // changes no view; the listeners simply find it in mClick on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of all three field masks, so a new view model makes the next pass
            // re-read oldPwd, newPwd and newPwd2 and move the registrations onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is oldPwd, 1 is newPwd2 and 2 is
        // newPwd; any other slot reports no change.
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
        // fieldId 0 is the whole-value change that setting a field reports. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd2(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNewPwd2, int fieldId) {
        // Same rule as for oldPwd, but it marks bit 0x2 so that only editNewPwd2 is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelNewPwd, int fieldId) {
        // Same rule again, marking bit 0x4 for editNewPwd.
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOldPwdGet = null;
        java.lang.String viewmodelNewPwd2Get = null;
        cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity.ProxyClick click = mClick;
        java.lang.String viewmodelNewPwdGet = null;
        cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel viewmodel = mViewmodel;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOldPwd = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd2 = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelNewPwd = null;

        // 0x37 combines the three field bits with the view-model bit and the full-refresh bit, and
        // leaves out click (0x8). For example, after setClick alone the flags are 0x8, 0x8 & 0x37
        // is 0, and nothing is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is oldPwd (0x1), viewmodel (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.oldPwd
                        viewmodelOldPwd = viewmodel.getOldPwd();
                    }
                    // Registration runs even when the value is null, so moving to a null view
                    // model or field drops the old observation on slot 0.
                    updateRegistration(0, viewmodelOldPwd);

                    if (viewmodelOldPwd != null) {
                        // read viewmodel.oldPwd.get()
                        viewmodelOldPwdGet = viewmodelOldPwd.get();
                    }
            }
            // 0x32 is newPwd2 (0x2), viewmodel and full refresh, and it governs slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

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
            // 0x34 is newPwd (0x4), viewmodel and full refresh, and it governs slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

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
        // The same mask as the read is used here, so a view is written only when its value was
        // read in this pass; a null value leaves the field empty.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPwd, viewmodelNewPwdGet);
        }
        // Watchers and click listeners are attached only on full refresh, because they look up
        // mViewmodel and mClick when an event fires and need no update when those change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editNewPwd2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editOldPwdandroidTextAttrChanged);
            // mboundView5 fires source id 2, which calls confirm, and tvForgetPwd fires source id
            // 1, which calls forgetPwd.
            this.mboundView5.setOnClickListener(mCallback17);
            this.tvForgetPwd.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPwd2, viewmodelNewPwd2Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldPwd, viewmodelOldPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click.confirm()
        boolean clickJavaLangObjectNull = false;
        cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity.ProxyClick click;
        // click.forgetPwd()
        boolean clickJavaLangObjectNull2 = false;
        // click
        cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity.ProxyClick click2 = null;



        // Any other sourceId does nothing, and when mClick is null the tap is dropped.
        switch(sourceId) {
            case 1: {
                // click
                click2 = mClick;
                // click != null
                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {




                    click2.forgetPwd();
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.confirm();
                }
                break;
            }
        }
    }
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
