/*
 * Keeps an EditText in step with SettingViewModel.inputValue in both directions and forwards taps
 * on tvConfirm to ChangeNickNameActivity.ProxyClick.changeClick. Typing runs the inverse listener,
 * which writes the text into inputValue. A change of inputValue reaches onFieldChange, sets bit
 * 0x1 of mDirtyFlags, and leads to executeBindings copying the value back into the view. The
 * setters, the field callback and executeBindings share mDirtyFlags under the object's lock, and
 * the constructor ends with invalidateAll so the first pass attaches the watcher and the click
 * listener.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNick has an id but no binding expression; it takes slot 3, after the root, editNick
        // and tvConfirm at slots 0 to 2.
        sViewsWithIds.put(R.id.tv_nick, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNickandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputValue.get()
            //         is viewmodel.inputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNick);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel viewmodel = mViewmodel;
            // viewmodel.inputValue.set((java.lang.String) callbackArg_0)
            boolean viewmodelInputValueJavaLangObjectNull = false;
            // viewmodel.inputValue
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelInputValue = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelInputValue = viewmodel.getInputValue();

                viewmodelInputValueJavaLangObjectNull = (viewmodelInputValue) != (null);
                if (viewmodelInputValueJavaLangObjectNull) {




                    // Setting inputValue comes back through onFieldChange slot 0 and a rebind; the
                    // text adapter's setText then finds the same content and leaves the view
                    // alone, so the loop stops.
                    viewmodelInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root, editNick, tvConfirm and tvNick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one watched observable, inputValue, on local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.editNick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // This is called last so the first pass finds mCallback17 already built; it replaces the
        // all-ones initial value with only the full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to mask 0xd as well as to the listener mask, so one bit refreshes
                // both the text and the listeners.
                mDirtyFlags = 0x8L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is outside 0xd, so a new click handler causes a pass that touches no view;
            // the listener reads mClick when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new view model re-reads inputValue and moves the slot 0
            // registration onto its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInputValue((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputValue(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelInputValue, int fieldId) {
        // Only fieldId 0, the whole-value change that a field set reports, marks bit 0x1; any
        // other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during the pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInputValueGet = null;
        cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity.ProxyClick click = mClick;
        cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel viewmodel = mViewmodel;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelInputValue = null;

        // 0xd is inputValue (0x1), viewmodel (0x4) and full refresh (0x8). For example, an edit
        // sets 0x1, 0x1 & 0xd is nonzero, and the value is read and pushed back to editNick.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.inputValue
                    viewmodelInputValue = viewmodel.getInputValue();
                }
            // Registering null when the view model or field is missing drops the earlier
            // observation on slot 0.
            updateRegistration(0, viewmodelInputValue);


            if (viewmodelInputValue != null) {
                // read viewmodel.inputValue.get()
                viewmodelInputValueGet = viewmodelInputValue.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNick, viewmodelInputValueGet);
        }
        // The watcher and listener are attached only on full refresh, since they look up
        // mViewmodel and mClick when events occur.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editNickandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click.changeClick()
        boolean clickJavaLangObjectNull = false;
        // click
        cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity.ProxyClick click;



            // sourceId is not checked, because tvConfirm is the only view given this listener; a
            // null mClick means the tap is ignored.
            click = mClick;
            // click != null
            clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.inputValue
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
