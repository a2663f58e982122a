/*
 * Shows the view model's userName LiveData in the TextView at slot 1 and keeps it current as that
 * LiveData changes. setVariable or setViewmodel stores the view model and marks flag 0x2. A
 * userName change arrives through onFieldChange as flag 0x1, and invalidateAll marks 0x4. Each
 * path ends in a scheduled executeBindings, which re-reads userName, re-registers it as observed
 * local field 0 and writes its value as the text. Flag reads and writes happen under the binding's
 * monitor.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_qr_code: viewmodel.userName is shown next to the avatar.
 */
public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views found by id. Slot 0 is the root and slot 1 the tagged TextView,
        // which gives 6 entries.
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.img_qr_code, 3);
        sViewsWithIds.put(R.id.rl_view, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the userName LiveData at local
        // field 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the layout tags on slots 1 and 0 once mapping has used them. setRootTag then
        // stores this binding on the root view.
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 6 is accepted; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.QrCodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the viewmodel property are told first, then a pass is scheduled that
        // re-reads userName from the new object.
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelUserName, int fieldId) {
        // Only a whole-value notice marks flag 0x1 and returns true. Any other field id returns
        // false, and no rebind follows.
        if (fieldId == cn.velnevio.shopping.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserNameGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelUserName = null;
        cn.velnevio.shopping.viewmodel.state.vip.QrCodeViewModel viewmodel = mViewmodel;

        // The mask 0x7 covers all three flags, so any of them re-reads userName. For example,
        // setViewmodel alone leaves 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    // Points observed local field 0 at the current LiveData, so a replaced view
                    // model stops feeding this binding. With a null view model the slot is
                    // cleared.
                    updateLiveDataRegistration(0, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.getValue()
                        viewmodelUserNameGetValue = viewmodelUserName.getValue();
                    }
            }
        }
        // With no view model or no userName, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
