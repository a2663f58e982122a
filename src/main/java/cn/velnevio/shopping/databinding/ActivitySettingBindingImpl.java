/*
 * Binds activity_setting to a SettingViewModel and a SettingActivity.ProxyClick. Six text rows
 * show the view model's nickName, vipId, phone, wxBinding, cacheSize and version, and eight
 * containers get click listeners that go through _internalCallbackOnClick to ProxyClick methods. A
 * nine-bit mDirtyFlags, shared under synchronized(this), records what changed: onFieldChange sets
 * bits 0x1 to 0x20, setClick sets 0x40, setViewmodel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits, re-reads and re-registers only the observables whose
 * mask matches, and then pushes texts and listeners.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_setting.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, at slot 15; slots 0 to 14 are views the layout marks
        // for binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 14 for the bound views and 15 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable of the view model; their indexes 0 to 5 are the ids
        // used by the registration calls in executeBindings and by onFieldChange.
        super(bindingComponent, root, 6
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Registers this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 8 each tie a listener to one case in _internalCallbackOnClick, and
        // executeBindings decides which view each listener goes on.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 8);
        // The 0x100 bit it sets is part of every mask checked in executeBindings, so the first
        // pass fills all six texts and attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR wipes any partial bits, because a full pass covers
                // them anyway.
                mDirtyFlags = 0x100L;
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
        // Id 1 is click and id 6 is viewmodel, the same ids these setters pass to
        // notifyPropertyChanged; any other id returns false and the value is ignored.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.SettingActivity.ProxyClick) variable);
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
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.SettingActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings, so setting click repaints nothing; the
            // callbacks read mClick when a row is tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in all six text masks (0x181 to 0x1a0), so a new view model makes the
            // next pass re-read and re-register every observable, moving the observers from the
            // old view model's fields to the new one's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                // The casts depend on that index pairing: slot 0 is the only LiveData, and slots 1
                // to 5 are StringObservableField.
                return onChangeViewmodelNickName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelVipId((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelPhone((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelWxBinding((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelCacheSize((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelVersion((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNickName, int fieldId) {
        // fieldId 0 stands for a change of the whole value; any other field id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the nickName text, under mask 0x181, reacts to this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVipId(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelVipId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Feeds mask 0x182, the vipId text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Feeds mask 0x184, the phone text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWxBinding(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelWxBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Feeds mask 0x188, the wxBinding text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCacheSize(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Feeds mask 0x190, the cache size text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersion(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Feeds mask 0x1a0, the version text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null view model or field yields a null text for that row.
        java.lang.String viewmodelNickNameGet = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelNickName = null;
        java.lang.String viewmodelVipIdGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelVipId = null;
        java.lang.String viewmodelPhoneGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelPhone = null;
        java.lang.String viewmodelWxBindingGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelWxBinding = null;
        java.lang.String viewmodelCacheSizeGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelCacheSize = null;
        java.lang.String viewmodelVersionGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelVersion = null;
        // Read once so every section of this pass sees the same view model even if setViewmodel
        // runs meanwhile.
        cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel viewmodel = mViewmodel;

        // 0x181 is 0x100 (full pass) | 0x80 (new view model) | 0x1 (nickName changed). For
        // example, if only vipId changed, dirtyFlags is 0x2, so this block and its setText are
        // skipped and the nickName text keeps its old value.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nickName
                    viewmodelNickName = viewmodel.getNickName();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when the
                // LiveData is null; a LiveData is observed only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewmodelNickName);


                if (viewmodelNickName != null) {
                    // read viewmodel.nickName.getValue()
                    viewmodelNickNameGet = viewmodelNickName.getValue();
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.vipId
                    viewmodelVipId = viewmodel.getVipId();
                }
                // The slot-1 observer follows the current vipId field, so a later change calls
                // onFieldChange with localFieldId 1.
                updateRegistration(1, viewmodelVipId);


                if (viewmodelVipId != null) {
                    // read viewmodel.vipId.get()
                    viewmodelVipIdGet = viewmodelVipId.get();
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                // Same pattern for phone, on slot 2.
                updateRegistration(2, viewmodelPhone);


                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.wxBinding
                    viewmodelWxBinding = viewmodel.getWxBinding();
                }
                // Same pattern for wxBinding, on slot 3.
                updateRegistration(3, viewmodelWxBinding);


                if (viewmodelWxBinding != null) {
                    // read viewmodel.wxBinding.get()
                    viewmodelWxBindingGet = viewmodelWxBinding.get();
                }
        }

        if ((dirtyFlags & 0x190L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.cacheSize
                    viewmodelCacheSize = viewmodel.getCacheSize();
                }
                // Same pattern for cacheSize, on slot 4.
                updateRegistration(4, viewmodelCacheSize);


                if (viewmodelCacheSize != null) {
                    // read viewmodel.cacheSize.get()
                    viewmodelCacheSizeGet = viewmodelCacheSize.get();
                }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.version
                    viewmodelVersion = viewmodel.getVersion();
                }
                // Slot 5, the last of the six local fields counted in the constructor.
                updateRegistration(5, viewmodelVersion);


                if (viewmodelVersion != null) {
                    // read viewmodel.version.get()
                    viewmodelVersionGet = viewmodelVersion.get();
                }
        }
        // Uses the same mask as the read above, so a text is set exactly when its value was
        // re-read.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNickNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelVipIdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelWxBindingGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelCacheSizeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelVersionGet);
        }
        // Listeners are set only on a full pass, so setClick and setViewmodel do not reattach
        // them; each listener reads mClick at tap time.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Pairs: view 1 with id 1, view 4 with 2, view 6 with 3, view 8 with 4, view 9 with 5,
            // view 10 with 6, view 12 with 7 and view 14 with 8. Moving a listener changes which
            // ProxyClick method that row calls.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.mine.SettingActivity.ProxyClick click = mClick;
        // Each source id calls one ProxyClick method; a null click makes the tap a no-op, and an
        // id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                if ((click) != (null)) {
                    // click.changeName()
                    click.changeName();
                }
                break;
            }
            case 2: {
                // click != null
                if ((click) != (null)) {
                    // click.changePhone()
                    click.changePhone();
                }
                break;
            }
            case 3: {
                // click != null
                if ((click) != (null)) {
                    // click.changeWxCode()
                    click.changeWxCode();
                }
                break;
            }
            case 4: {
                // click != null
                if ((click) != (null)) {
                    // click.changePayPwd()
                    click.changePayPwd();
                }
                break;
            }
            case 5: {
                // click != null
                if ((click) != (null)) {
                    // click.changeLoginPwd()
                    click.changeLoginPwd();
                }
                break;
            }
            case 6: {
                // click != null
                if ((click) != (null)) {
                    // click.clearCacheClick()
                    click.clearCacheClick();
                }
                break;
            }
            case 7: {
                // click != null
                if ((click) != (null)) {
                    // click.regardClick()
                    click.regardClick();
                }
                break;
            }
            case 8: {
                // click != null
                if ((click) != (null)) {
                    // click.logOut()
                    click.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickName
        flag 1 (0x2L): viewmodel.vipId
        flag 2 (0x4L): viewmodel.phone
        flag 3 (0x8L): viewmodel.wxBinding
        flag 4 (0x10L): viewmodel.cacheSize
        flag 5 (0x20L): viewmodel.version
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
