/*
 * Keeps a NewAddAddressViewModel's four StringObservableFields in step with the address form and
 * forwards two taps to a ProxyClick. Setters and field-change callbacks only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes and clears those
 * bits, reruns just the blocks whose masks match, and re-registers each field it reads in slots 0
 * to 3 so onFieldChange can map a later change back to its bit. Edits flow back through the three
 * InverseBindingListeners and taps through mCallback1 and mCallback2 into
 * _internalCallbackOnClick; both read mViewmodel or mClick at the moment they fire, not when they
 * were attached.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds the address form to a NewAddAddressViewModel: name, tel and address two-way on their
 * EditTexts, urbanArea one way on editUrbanArea. editUrbanArea and tvSave route taps to ProxyClick.
 */
public class ActivityNewAddAddressBindingImpl extends ActivityNewAddAddressBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are the root and the tagged views; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with that view;
        // slots 6 to 10 are passed to the base constructor along with the tagged slots 1 to 5.
        sViewsWithIds.put(R.id.checkbox_default, 6);
        sViewsWithIds.put(R.id.edit_address_paste, 7);
        sViewsWithIds.put(R.id.tv_address_paste, 8);
        sViewsWithIds.put(R.id.tv_distinguish, 9);
        sViewsWithIds.put(R.id.tv_help, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.get()
            //         is viewmodel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel viewmodel = mViewmodel;
            // Text typed before a viewmodel is set is dropped rather than stored.
            if (viewmodel != null) {
                com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelName = viewmodel.getName();
                if (viewmodelName != null) {
                    // Setting the field notifies slot 1, which marks flag 0x2 and rebinds editName
                    // with the text it already holds; TextViewBindingAdapter.setText skips a write
                    // whose text is unchanged, so this round trip does not loop or move the
                    // cursor.
                    viewmodelName.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.tel.get()
            //         is viewmodel.tel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTel);
            // localize variables for thread safety
            cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel viewmodel = mViewmodel;
            // Text typed before a viewmodel is set is dropped rather than stored.
            if (viewmodel != null) {
                com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelTel = viewmodel.getTel();
                if (viewmodelTel != null) {
                    // Same round trip as for name, through slot 2 and flag 0x4.
                    viewmodelTel.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.get()
            //         is viewmodel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress);
            // localize variables for thread safety
            cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel viewmodel = mViewmodel;
            // Text typed before a viewmodel is set is dropped rather than stored.
            if (viewmodel != null) {
                com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelAddress = viewmodel.getAddress();
                if (viewmodelAddress != null) {
                    // Same round trip as for name, through slot 3 and flag 0x8.
                    viewmodelAddress.set(callbackArg_0);
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root once and fills an 11-slot array, one slot for
     * each tagged view and one for each id in sViewsWithIds.
     */
    public ActivityNewAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: urbanArea, name, tel and address in registration slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, so the tags no longer stand in the
        // way of other uses.
        this.editAddress.setTag(null);
        this.editName.setTag(null);
        this.editTel.setTag(null);
        this.editUrbanArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view finds it
        // instead of making a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on;
        // executeBindings wires 1 to editUrbanArea and 2 to tvSave.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; nothing shows in the views until executeBindings runs with
        // flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is in every mask in executeBindings, so
                // it covers any bit it overwrites, and it alone attaches the watchers and click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x20, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 are the same ids setViewmodel and setClick pass to notifyPropertyChanged.
        if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity.ProxyClick) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 is in all four field masks, so the next executeBindings rereads every
            // field from the new viewmodel, or, when it is null, unregisters the old fields and
            // binds null text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x20 is in no mask: the click listeners read mClick when a tap happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 to 3 map
        // to urbanArea, name, tel and address; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUrbanArea((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelName((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelTel((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelAddress((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUrbanArea(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelUrbanArea, int fieldId) {
        // Only a fieldId of 0 marks the bit; a change reported under any other id returns false
        // and queues no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTel(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelAddress, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUrbanAreaGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelUrbanArea = null;
        java.lang.String viewmodelNameGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelName = null;
        java.lang.String viewmodelTelGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelTel = null;
        java.lang.String viewmodelAddressGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelAddress = null;
        // For example, typing in editTel marks only 0x4: 0x4 & 0x54 is nonzero, so just the tel
        // block runs, while 0x4 & 0x51, 0x4 & 0x52 and 0x4 & 0x58 are all zero.
        cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel viewmodel = mViewmodel;

        // 0x51 is urbanArea (0x1), viewmodel (0x10) and full rebind (0x40).
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.urbanArea
                    viewmodelUrbanArea = viewmodel.getUrbanArea();
                }
            // Registers the field in slot 0, replacing any field held there before; with a null
            // viewmodel this passes null and drops the old listener.
            updateRegistration(0, viewmodelUrbanArea);
            if (viewmodelUrbanArea != null) {
                // read viewmodel.urbanArea.get()
                viewmodelUrbanAreaGet = viewmodelUrbanArea.get();
            }
            // A missing viewmodel or field leaves the value null, and that null is what setText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUrbanArea, viewmodelUrbanAreaGet);
        }
        // 0x52 is name (0x2), viewmodel (0x10) and full rebind (0x40).
        if ((dirtyFlags & 0x52L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
            // Slot 1 must match case 1 in onFieldChange, or a name change would set the wrong bit.
            updateRegistration(1, viewmodelName);
            if (viewmodelName != null) {
                // read viewmodel.name.get()
                viewmodelNameGet = viewmodelName.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewmodelNameGet);
        }
        // 0x54 is tel (0x4), viewmodel (0x10) and full rebind (0x40).
        if ((dirtyFlags & 0x54L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tel
                    viewmodelTel = viewmodel.getTel();
                }
            updateRegistration(2, viewmodelTel);
            if (viewmodelTel != null) {
                // read viewmodel.tel.get()
                viewmodelTelGet = viewmodelTel.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTel, viewmodelTelGet);
        }
        // 0x58 is address (0x8), viewmodel (0x10) and full rebind (0x40).
        if ((dirtyFlags & 0x58L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.getAddress();
                }
            updateRegistration(3, viewmodelAddress);
            if (viewmodelAddress != null) {
                // read viewmodel.address.get()
                viewmodelAddressGet = viewmodelAddress.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, viewmodelAddressGet);
        }
        // The watchers and click listeners are attached once per full rebind; they read mViewmodel
        // and mClick when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each watcher calls its InverseBindingListener after the text changes; the three
            // nulls mean it runs no before, on or after handlers of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editTelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editAddressandroidTextAttrChanged);
            // Both views get listeners that call _internalCallbackOnClick, with id 1 here and id 2
            // for tvSave.
            this.editUrbanArea.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity.ProxyClick click = mClick;
        // 1 means editUrbanArea and 2 means tvSave. A tap while click is null does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.addressSelect();
                }
                break;
            }
            // A tap on tvSave calls save on the ProxyClick held at that moment.
            case 2: {
                if (click != null) {
                    click.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.urbanArea
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel.tel
        flag 3 (0x8L): viewmodel.address
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
