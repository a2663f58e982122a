/*
 * Shows two LiveData strings of a DirectlyTeamPerformanceViewModel, a nickname and a performance
 * figure, in two TextViews, and passes six more views to the base class. Changes arrive through
 * one dirty-flag word: setViewmodel sets 0x4, a registered LiveData sets 0x1 or 0x2 through
 * onFieldChange, invalidateAll sets 0x8, and each of these requests a rebind. executeBindings
 * reads the flags, rereads only the values whose masks match, re-registers the LiveData it read
 * and writes the text. Slots 0 and 1 of the registration table belong to nickname and performance.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_directly_team_performance: viewmodel.nickname and viewmodel.performance are shown
 * in the two tagged TextViews.
 */
public class ActivityDirectlyTeamPerformanceBindingImpl extends ActivityDirectlyTeamPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are the root and the two bound TextViews, which have
        // no ids and are located by their binding tags.
        sViewsWithIds.put(R.id.img_product, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDirectlyTeamPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound text views and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDirectlyTeamPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. It covers slots 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh because both masks 0xd and 0xe contain
                // it, so both texts are reread.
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
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model, or null, rereads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.velnevio.shopping.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNickname((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelPerformance((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickname(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNickname, int fieldId) {
        // Only a whole-object notification marks the nickname dirty. Any other field id returns
        // false and schedules nothing.
        if (fieldId == cn.velnevio.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPerformance(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelPerformance, int fieldId) {
        if (fieldId == cn.velnevio.shopping.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNicknameGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelNickname = null;
        java.lang.String viewmodelPerformanceGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelPerformance = null;
        cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel viewmodel = mViewmodel;

        // 0xf is the union of all four flags, and the inner masks then split the work.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. For example, a new nickname sets only 0x1: 0x1 & 0xd is
            // nonzero, so the nickname is reread, while 0x1 & 0xe is 0, so the performance text is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nickname
                        viewmodelNickname = viewmodel.getNickname();
                    }
                    // Binds slot 0 to the current LiveData, or to null when there is no view
                    // model. After that, a replaced view model's LiveData no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewmodelNickname);


                    // If the view model or its LiveData is missing, the value stays null and the
                    // TextView is given null.
                    if (viewmodelNickname != null) {
                        // read viewmodel.nickname.getValue()
                        viewmodelNicknameGetValue = viewmodelNickname.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.performance
                        viewmodelPerformance = viewmodel.getPerformance();
                    }
                    // Slot 1 is bound the same way for performance, so its changes set 0x2.
                    updateLiveDataRegistration(1, viewmodelPerformance);


                    if (viewmodelPerformance != null) {
                        // read viewmodel.performance.getValue()
                        viewmodelPerformanceGetValue = viewmodelPerformance.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written exactly when its value was
        // reread.
        if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNicknameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPerformanceGetValue);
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
    //end
}
