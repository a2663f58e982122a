/*
 * Builds the order page binding from an inflated view tree. A public constructor maps the tree
 * into three slots; a private one passes slots 1 and 2 to the parent's typed fields and keeps slot
 * 0 as the root. After that, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. Nothing is bound, so a rebind only resets it to zero.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

/**
 * Concrete binding for fragment_order. It has no variables or expressions, so it only maps views and tracks one dirty flag.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the views below are found by id, giving 3 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The values are indexes into the array mapBindings fills. They must match the order the
        // private constructor casts: 1 to SwipeRefreshLayout, 2 to RecyclerView.
        sparseIntArray.put(R.id.swipeRefresh, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public FragmentOrderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SwipeRefreshLayout) objArr[1], (RecyclerView) objArr[2]);
        // All bits are set until invalidateAll, at the end of this constructor, narrows the value
        // to 1.
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout) objArr[0];
        this.mboundView0 = root;
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variables exist in this layout, yet every id is reported as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Resetting under the lock is the whole rebind. hasPendingBindings then returns false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
