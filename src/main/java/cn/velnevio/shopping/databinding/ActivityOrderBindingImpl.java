/*
 * Builds the order screen's binding by walking the inflated tree once and filling an 18-slot
 * array. Slot 0 holds the root, and slots 1 to 17 hold the views whose ids appear in the static
 * map. The private constructor casts each slot to its typed superclass field, clears the root's
 * tag, records the binding on the root and then invalidates, which leaves a single dirty bit and
 * schedules a rebind. With nothing to bind, a rebind only clears that bit again.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Concrete binding for activity_order. It has no variables or expressions, so it only maps views and tracks one dirty flag.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot its view is stored in, and mapBindings uses it to place views
     * while walking the tree. For example, R.id.view_pager maps to 17, so the ViewPager lands in
     * objArr[17].
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this binding's monitor. Bit 0x1 is the only flag; invalidateAll sets it and
     * executeBindings clears it.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the views below are found by id, giving 18 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.ll_1, 2);
        sparseIntArray.put(R.id.tv_all_order, 3);
        sparseIntArray.put(R.id.view_line_1, 4);
        sparseIntArray.put(R.id.ll_2, 5);
        sparseIntArray.put(R.id.tv_wait_payment_order, 6);
        sparseIntArray.put(R.id.view_line_2, 7);
        sparseIntArray.put(R.id.ll_3, 8);
        sparseIntArray.put(R.id.tv_wait_sending_order, 9);
        sparseIntArray.put(R.id.view_line_3, 10);
        sparseIntArray.put(R.id.ll_4, 11);
        sparseIntArray.put(R.id.tv_wait_delivery_order, 12);
        sparseIntArray.put(R.id.view_line_4, 13);
        sparseIntArray.put(R.id.ll_5, 14);
        sparseIntArray.put(R.id.tv_success_order, 15);
        sparseIntArray.put(R.id.view_line_5, 16);
        sparseIntArray.put(R.id.view_pager, 17);
    }

    public ActivityOrderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The slot count 18 must exceed the highest mapped slot, 17, or the cast of objArr[17]
        // below would be out of range.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (QMUITopBarLayout) objArr[1], (LinearLayout) objArr[2], (TextView) objArr[3], (View) objArr[4], (LinearLayout) objArr[5], (TextView) objArr[6], (View) objArr[7], (LinearLayout) objArr[8], (TextView) objArr[9], (View) objArr[10], (LinearLayout) objArr[11], (TextView) objArr[12], (View) objArr[13], (LinearLayout) objArr[14], (TextView) objArr[15], (View) objArr[16], (ViewPager) objArr[17]);
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, narrows it
        // to 0x1.
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout) objArr[0];
        this.mboundView0 = root;
        root.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // find it.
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
            // Any set bit means a rebind is still due. After executeBindings this returns false
            // until invalidateAll runs again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id, with any value including null, is accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The base class was told there are 0 observed fields, so no field change can ever mark
        // this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Reading and clearing under the same lock means an invalidateAll that arrives during a
        // rebind sets the bit again instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
