/*
 * Completes the help center binding: it maps the layout's views into slots, creates one click
 * listener per tab title and tracks pending work in mDirtyFlags. Construction calls invalidateAll,
 * so the first executeBindings attaches the listeners. setClick only swaps the stored handler,
 * because each listener forwards to _internalCallbackOnClick, which reads mClick at click time.
 * Every access to mDirtyFlags outside its initializer holds the object's lock.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_help_center.
 */
public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are the five views found by id; slot 0 and the two tab titles are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_logistics, 4);
        sViewsWithIds.put(R.id.view_issue, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an 8-slot array that the private constructor unpacks, slot 1 to
        // tvLogistics and slot 2 to tvIssue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogistics.setTag(null);
        this.tvIssue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.HelpCenterActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.HelpCenterActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores: the listeners stay attached and
            // use the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a flag set during the work below wait for
            // the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so listeners are attached; after a
        // later setClick alone they are 0x1 and this test skips.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvLogistics.setOnClickListener(mCallback1);
            this.tvIssue.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.mine.HelpCenterActivity.ProxyClick click = mClick;
        // Id 1 comes from tvLogistics and 2 from tvIssue; any other id does nothing, and a null
        // handler turns either tap into a no-op.
        switch(sourceId) {
            case 1: {
                // click != null
                if ((click) != (null)) {
                    // click.logisticsClick()
                    click.logisticsClick();
                }
                break;
            }
            case 2: {
                // click != null
                if ((click) != (null)) {
                    // click.issueClick()
                    click.issueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
