/*
 * Binds a performance screen to a DirectlyTeamPerformanceViewModel by writing its nickname and
 * performance StringLiveData values into two TextViews. The setters and the LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * clears them, re-reads only the affected values, re-registers their observers and updates the
 * matching text. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this), which is the state shared between callers on other threads and the binding
 * pass.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velnevio.shopping.R;

public class ActivityPerformanceBindingImpl extends ActivityPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 3 to 7 of the bindings
        // array; slots 0 to 2 hold the root and the two TextViews that show bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_touxiang_DirectChild_head_icon, 3);
        sViewsWithIds.put(R.id.tv_Name, 4);
        sViewsWithIds.put(R.id.tv_xinbie, 5);
        sViewsWithIds.put(R.id.tv_Number, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the three bound views plus the five id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for nickname and slot 1 for performance,
        // the same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind. The field initializer leaves every bit set, and invalidateAll
        // narrows that to 0x8, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped, but nothing is lost
                // because 0x8 alone selects both the nickname branch and the performance branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "viewmodel" variable
        if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel) variable);
        }
        else {
            // For an unknown variable id nothing is stored, and false tells the caller the id was
            // not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks the whole view model as replaced, so both LiveData fields are re-read
            // and re-observed on the next pass, even when the new value is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A true result
        // reports a real change so the base class can schedule a rebind; unknown slots report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickname((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelPerformance((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickname(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPerformance(com.zh.jetpackmvvm.callback.livedata.StringLiveData Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed inside one lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel Viewmodel = mViewmodel;
        java.lang.String viewmodelNicknameGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelNickname = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelPerformance = null;
        java.lang.String viewmodelPerformanceGetValue = null;

        // 0xf covers all four bits, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: a nickname change, a new view model or invalidateAll. A
                // performance change alone (0x2) skips this block, so the nickname text is not
                // touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Viewmodel != null) {
                            // read viewmodel.nickname
                            viewmodelNickname = Viewmodel.getNickname();
                        }
                        // This runs even when the view model is null, so slot 0 then observes
                        // nothing and the old nickname LiveData is no longer watched.
                        updateLiveDataRegistration(0, viewmodelNickname);

                        if (viewmodelNickname != null) {
                            // read viewmodel.nickname.getValue()
                            viewmodelNicknameGetValue = viewmodelNickname.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the performance counterpart of the nickname mask.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Viewmodel != null) {
                            // read viewmodel.performance
                            viewmodelPerformance = Viewmodel.getPerformance();
                        }
                        updateLiveDataRegistration(1, viewmodelPerformance);

                        if (viewmodelPerformance != null) {
                            // read viewmodel.performance.getValue()
                            viewmodelPerformanceGetValue = viewmodelPerformance.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or an unset LiveData value leaves this null, and the null is
            // passed on as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelNicknameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelPerformanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nickname
        flag 1 (0x2L): viewmodel.performance
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
