/*
 * Concrete binding for the bank-card layout, whose FrameLayout hosts an included recycler-view
 * layout that has its own binding. Construction maps four slots (root LinearLayout, FrameLayout,
 * nested binding and add-bank button), registers the nested binding as contained and schedules a
 * first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on the child. That keeps the included layout refreshed together with
 * this one.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.velnevio.shopping.R;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final IncludeRecyclerviewBinding mboundView11;

    static {
        // Sized 4 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Declares that the view in slot 1 contains an include_recyclerview whose binding is
        // stored in slot 2.
        includedLayouts.setIncludes(1, new String[]{"include_recyclerview"}, new int[]{2}, new int[]{R.layout.include_recyclerview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // btn_add_bank is found by id and placed in slot 3.
        sparseIntArray.put(R.id.btn_add_bank, 3);
    }

    public ActivityBankCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBankCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        IncludeRecyclerviewBinding includeRecyclerviewBinding = (IncludeRecyclerviewBinding) objArr[2];
        this.mboundView11 = includeRecyclerviewBinding;
        // Registering the child makes its rebind requests go through this binding.
        setContainedBinding(includeRecyclerviewBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated too; otherwise a full invalidation would not reach the included
        // layout.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after the lock is released, so this binding's monitor is not held
        // while the child takes its own.
        return this.mboundView11.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both bindings observe against one
        // lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // With no variables of its own to write, the only work here is running the child's pending
        // bindings.
        executeBindingsOn(this.mboundView11);
    }
}
