/*
 * Binds the activity_change_wx_code layout to a SettingViewModel and a
 * ChangeWxCodeActivity.ProxyClick: the view model's inputValue fills editWechat, text typed in
 * editWechat is written back to inputValue, and a click on tvConfirm calls changeClick. Changes
 * are recorded as bits in mDirtyFlags: 0x1 for inputValue, 0x2 for click, 0x4 for the view model
 * and 0x8 for a full pass. executeBindings applies them later, after taking and clearing them
 * under the lock. Registration slot 0 follows whichever inputValue object the current view model
 * returns.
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

public class ActivityChangeWxCodeBindingImpl extends ActivityChangeWxCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_wechat has an id but no binding tag, so it takes slot 3, after the root in slot 0 and
        // the tagged editWechat and tvConfirm in slots 1 and 2.
        sViewsWithIds.put(R.id.tv_wechat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback74;

    /**
     * Replaced by 0x8 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeWxCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChangeWxCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for inputValue.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.editWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks executeBindings tests, 0xd and 0x8, so this single bit gives a
            // full pass: text set, watcher and click listener attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same ids as the setters' notifyPropertyChanged calls; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity.ProxyClick) variable);
        } else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity.ProxyClick Click) {

        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is outside both masks, so a new handler changes no view; the click listener
            // reads mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel Viewmodel) {

        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x4 is inside 0xd, so the next pass re-reads inputValue from the new view model
            // and moves slot 0 to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelInputValue((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelInputValue(StringObservableField ViewmodelInputValue, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a needed rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means changes that arrive during the pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity.ProxyClick click = mClick;
        cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelInputValueGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelInputValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: after setViewmodel alone, dirtyFlags is 0x4; 0x4 & 0xd
        // is non-zero, so inputValue is read and editWechat updated, while 0x4 & 0x8 is zero, so
        // the watcher is not attached again.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewmodel != null) {
                // read viewmodel.inputValue
                viewmodelInputValue = viewmodel.getInputValue();
            }
            // Runs even for a null field, moving slot 0 off any earlier inputValue so only the
            // current one can set bit 0x1.
            updateRegistration(0, viewmodelInputValue);


            if (viewmodelInputValue != null) {
                // read viewmodel.inputValue.get()
                viewmodelInputValueGet = viewmodelInputValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or field puts null into editWechat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWechat, viewmodelInputValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass; the watcher's inverse listener writes edits back to
            // inputValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editWechatandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback74);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity.ProxyClick click = mClick;


        // There is one callback, so sourceId is ignored; mClick is read once, and a click with no
        // handler set does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.changeClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editWechatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes editWechat's text into inputValue only when both the view model and the field
        // exist; if the field then reports a change, bit 0x1 is set and a later pass puts the same
        // string back into editWechat.
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputValue.get()
            //         is viewmodel.inputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editWechat);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.inputValue
            com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelInputValue = null;
            // viewmodel
            cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel viewmodel = mViewmodel;
            // viewmodel.inputValue.set((java.lang.String) callbackArg_0)
            boolean viewmodelInputValueJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelInputValue = viewmodel.getInputValue();

                viewmodelInputValueJavaLangObjectNull = (viewmodelInputValue) != (null);
                if (viewmodelInputValueJavaLangObjectNull) {
                    viewmodelInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.inputValue
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
