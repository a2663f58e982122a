/*
 * Binds fragment_mine to a MineViewModel and a MineFragment.ProxyClick. The constructor captures
 * 27 view slots, builds twenty click listeners numbered 1 to 20 and invalidates everything.
 * Setting a variable, or a LiveData change, ORs a bit into mDirtyFlags under the object lock.
 * executeBindings then reads whichever of the view model's three StringLiveData values the bits
 * call for into three TextViews and, on a full pass only, attaches the listeners. Every tap comes
 * back through _internalCallbackOnClick, which reads the current ProxyClick and calls the method
 * matching the listener's number.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds fragment_mine.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are mapped by id, into slots 24 to 26. Slots 1 to 23, the views that
        // carry text or click expressions, are absent here and are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.barHeight, 24);
        sViewsWithIds.put(R.id.ll_tutor, 25);
        sViewsWithIds.put(R.id.tv_tutor_value, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundViewN is the TextView from slot N: 2 to 4 show view-model text and 5 to 23 take
     * clicks, with slot 13 held in the parent's tvContactInstructor instead.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 0 the root, 1 imgHead, 2 to 23 the expression TextViews, 24 to 26 barHeight,
        // llTutor and tvTutorValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2 for the nickName, level and
        // createdTime LiveData registered in executeBindings; tvContactInstructor is taken from
        // slot 13.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view, the root first, gets a null tag, so none of them keeps the layout's
        // binding marker as its tag.
        this.mboundView0.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 13 is reached through the parent's tvContactInstructor field, which is why there is
        // no mboundView13.
        this.tvContactInstructor.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Each listener is built with this binding and its own number; those numbers are the
        // sourceId cases in _internalCallbackOnClick, 1 for imgHead up to 20 for slot 23.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 10);
        mCallback11 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 11);
        mCallback12 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 12);
        mCallback13 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 13);
        mCallback14 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 14);
        mCallback15 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 15);
        mCallback16 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 16);
        mCallback17 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 17);
        mCallback18 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 18);
        mCallback19 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 19);
        mCallback20 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 20);
        // Runs after the listeners exist, since the full pass it requests is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass flag: it lies in the 0x31, 0x32 and 0x34 text masks and is
                // the listener mask itself, so the next pass refreshes every view. Assigning
                // rather than OR-ing loses nothing, as 0x20 alone already triggers every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value and the 0x20 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the values the two setters pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.fragment.mine.MineFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.fragment.mine.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. Taps read mClick when they happen, so a
            // new ProxyClick takes effect without touching any view.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that property 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.MineViewModel Viewmodel) {
        // Written before its flag is raised, so the requested pass sees the new instance.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in all three text masks: with flags 0x10, each of 0x31, 0x32 and 0x34 is
            // hit, so all three values are reread and re-registered. Meanwhile 0x10 & 0x20 = 0
            // leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 nickName, 1 level, 2
        // createdTime; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelLevel((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelCreatedTime((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNickName, int fieldId) {
        // Only field id 0 counts. After bit 0x1 is set, a true result asks the base class for a
        // rebind. That pass runs just the nickName read and text, as 0x1 misses the 0x32, 0x34 and
        // 0x20 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLevel(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelLevel, int fieldId) {
        // Same rule for level: bit 0x2, which among the masks only 0x32 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreatedTime(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelCreatedTime, int fieldId) {
        // Same rule for createdTime: bit 0x4, matched only by the 0x34 masks.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen in one locked step, so a change arriving while views are
            // updated sets a fresh bit and requests another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNickNameGet = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelNickName = null;
        java.lang.String viewmodelLevelGet = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelLevel = null;
        java.lang.String viewmodelCreatedTimeGet = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCreatedTime = null;
        // Read once so every block below works on the same instance even if setViewmodel runs
        // mid-pass.
        cn.velnevio.shopping.viewmodel.state.mine.MineViewModel viewmodel = mViewmodel;

        // 0x31 is nickName's own bit plus the view-model and full-pass bits; for example, flags
        // 0x1 from a nickName change give 0x1 & 0x31 = 0x1, so this block runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nickName
                    viewmodelNickName = viewmodel.getNickName();
                }
                // Moves observer slot 0 to the current LiveData, or off any when the view model is
                // null, so a replaced view model stops driving this text.
                updateLiveDataRegistration(0, viewmodelNickName);


                // Without a view model or LiveData the value stays null, and null is what reaches
                // mboundView2.
                if (viewmodelNickName != null) {
                    // read viewmodel.nickName.getValue()
                    viewmodelNickNameGet = viewmodelNickName.getValue();
                }
        }

        // 0x32 is level's bit with the view-model and full-pass bits; a nickName-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.level
                    viewmodelLevel = viewmodel.getLevel();
                }
                // Observer slot 1 follows the current level LiveData.
                updateLiveDataRegistration(1, viewmodelLevel);


                if (viewmodelLevel != null) {
                    // read viewmodel.level.getValue()
                    viewmodelLevelGet = viewmodelLevel.getValue();
                }
        }

        // 0x34 is createdTime's bit with the same two shared bits.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.createdTime
                    viewmodelCreatedTime = viewmodel.getCreatedTime();
                }
                // Observer slot 2 follows the current createdTime LiveData.
                updateLiveDataRegistration(2, viewmodelCreatedTime);


                if (viewmodelCreatedTime != null) {
                    // read viewmodel.createdTime.getValue()
                    viewmodelCreatedTimeGet = viewmodelCreatedTime.getValue();
                }
        }
        // Writes use the same masks as the reads. Locals stay null when their read was skipped, so
        // a matching mask keeps that null from overwriting current text.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNickNameGet);
        }
        // Level text goes to slot 3.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLevelGet);
        }
        // createdTime text goes to slot 4.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCreatedTimeGet);
        }
        // Only the full-pass bit 0x20 attaches listeners; they never need replacing, since each
        // resolves the ProxyClick at tap time.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.imgHead.setOnClickListener(mCallback1);
            // From here source number n sits on slot n + 3: mCallback2 on slot 5, mCallback10 on
            // slot 13 (tvContactInstructor), mCallback20 on slot 23.
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.tvContactInstructor.setOnClickListener(mCallback10);
            this.mboundView14.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback14);
            this.mboundView18.setOnClickListener(mCallback15);
            this.mboundView19.setOnClickListener(mCallback16);
            this.mboundView20.setOnClickListener(mCallback17);
            this.mboundView21.setOnClickListener(mCallback18);
            this.mboundView22.setOnClickListener(mCallback19);
            this.mboundView23.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.fragment.mine.MineFragment.ProxyClick click = mClick;
        // sourceId is the listener's number from the constructor. With no ProxyClick set, every
        // case does nothing, and a number outside 1 to 20 matches no case.
        switch(sourceId) {
            // 1: imgHead, slot 1.
            case 1: {
                // click != null
                if ((click) != (null)) {
                    // click.getHeaderImage()
                    click.getHeaderImage();
                }
                break;
            }
            // Numbers 2 to 9 come from slots 5 to 12.
            case 2: {
                // click != null
                if ((click) != (null)) {
                    // click.messageClick()
                    click.messageClick();
                }
                break;
            }
            case 3: {
                // click != null
                if ((click) != (null)) {
                    // click.settingClick()
                    click.settingClick();
                }
                break;
            }
            case 4: {
                // click != null
                if ((click) != (null)) {
                    // click.allOrderClick()
                    click.allOrderClick();
                }
                break;
            }
            case 5: {
                // click != null
                if ((click) != (null)) {
                    // click.obligationClick()
                    click.obligationClick();
                }
                break;
            }
            case 6: {
                // click != null
                if ((click) != (null)) {
                    // click.sendGoodsClick()
                    click.sendGoodsClick();
                }
                break;
            }
            case 7: {
                // click != null
                if ((click) != (null)) {
                    // click.waitReceivingClick()
                    click.waitReceivingClick();
                }
                break;
            }
            case 8: {
                // click != null
                if ((click) != (null)) {
                    // click.completedClick()
                    click.completedClick();
                }
                break;
            }
            case 9: {
                // click != null
                if ((click) != (null)) {
                    // click.afterSalesRecordClick()
                    click.afterSalesRecordClick();
                }
                break;
            }
            // 10: tvContactInstructor, slot 13.
            case 10: {
                // click != null
                if ((click) != (null)) {
                    // click.contactInstructor()
                    click.contactInstructor();
                }
                break;
            }
            // Numbers 11 to 20 come from slots 14 to 23.
            case 11: {
                // click != null
                if ((click) != (null)) {
                    // click.bargainClick()
                    click.bargainClick();
                }
                break;
            }
            case 12: {
                // click != null
                if ((click) != (null)) {
                    // click.integralGiftsClick()
                    click.integralGiftsClick();
                }
                break;
            }
            case 13: {
                // click != null
                if ((click) != (null)) {
                    // click.integralSubsidiaryClick()
                    click.integralSubsidiaryClick();
                }
                break;
            }
            case 14: {
                // click != null
                if ((click) != (null)) {
                    // click.myCollectClick()
                    click.myCollectClick();
                }
                break;
            }
            case 15: {
                // click != null
                if ((click) != (null)) {
                    // click.footprintClick()
                    click.footprintClick();
                }
                break;
            }
            case 16: {
                // click != null
                if ((click) != (null)) {
                    // click.addressClick()
                    click.addressClick();
                }
                break;
            }
            case 17: {
                // click != null
                if ((click) != (null)) {
                    // click.vestingInstrumentClick()
                    click.vestingInstrumentClick();
                }
                break;
            }
            case 18: {
                // click != null
                if ((click) != (null)) {
                    // click.helpCenterClick()
                    click.helpCenterClick();
                }
                break;
            }
            case 19: {
                // click != null
                if ((click) != (null)) {
                    // click.callMeClick()
                    click.callMeClick();
                }
                break;
            }
            // 20: slot 23, the last click target.
            case 20: {
                // click != null
                if ((click) != (null)) {
                    // click.weightGainClick()
                    click.weightGainClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickName
        flag 1 (0x2L): viewmodel.level
        flag 2 (0x4L): viewmodel.createdTime
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
