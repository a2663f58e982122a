/*
 * Concrete binding for the bargain layout, whose root LinearLayout directly contains an included
 * recycler-view layout. It maps two slots, the root at 0 and the included binding at 1. No view
 * ids are looked up, so sViewsWithIds is null. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to the nested binding, which keeps that binding's content
 * current whenever this one is refreshed.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.velnevio.shopping.R;

public class ActivityBargainBindingImpl extends ActivityBargainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Holds the included layout's binding taken from slot 1, not a view.
     */
    private final IncludeRecyclerviewBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        // The array size of 2 equals the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // Slot 0, the root, contains include_recyclerview, and that layout's binding is stored in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{1}, new int[]{R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    public ActivityBargainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBargainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        IncludeRecyclerviewBinding includeRecyclerviewBinding = (IncludeRecyclerviewBinding) objArr[1];
        this.mboundView0 = includeRecyclerviewBinding;
        // Routes the child's rebind requests through this binding.
        setContainedBinding(includeRecyclerviewBinding);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView01 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests the first rebind, which also invalidates the child.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Also invalidates the child so that a full refresh reaches the included layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Called after leaving the synchronized block, so only the child's lock is held while it
        // checks.
        return this.mboundView0.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings, since this binding has nothing of its own to apply.
        executeBindingsOn(this.mboundView0);
    }
}
