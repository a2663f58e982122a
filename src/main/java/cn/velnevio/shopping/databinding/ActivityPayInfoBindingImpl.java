/*
 * Fills the payment binding's view fields from the inflated tree and keeps one dirty flag, since
 * no view in the layout is bound to data. The public constructor maps the tree into an 11-slot
 * array, and the private one casts slots 1 to 10 into the parent's fields. invalidateAll then
 * schedules a pass in which executeBindings only clears the flag.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Concrete binding for activity_pay_info. It has no variables or expressions, so it only maps views and tracks one dirty flag.
 */
public class ActivityPayInfoBindingImpl extends ActivityPayInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is 0 once executeBindings has run, and any nonzero value makes hasPendingBindings
     * report pending work. It is only read or written while holding this binding's monitor.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the views below are found by id, giving 11 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.tv_time, 2);
        sparseIntArray.put(R.id.tv_price, 3);
        sparseIntArray.put(R.id.tv_order_no, 4);
        sparseIntArray.put(R.id.btn_wechat, 5);
        sparseIntArray.put(R.id.checkbox_wechat, 6);
        sparseIntArray.put(R.id.view_line, 7);
        sparseIntArray.put(R.id.btn_alibaba, 8);
        sparseIntArray.put(R.id.checkbox_alibaba, 9);
        sparseIntArray.put(R.id.tv_pay, 10);
    }

    public ActivityPayInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPayInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (QMUITopBarLayout) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (LinearLayout) objArr[5], (CheckBox) objArr[6], (View) objArr[7], (LinearLayout) objArr[8], (CheckBox) objArr[9], (TextView) objArr[10]);
        // Every bit is set here, then invalidateAll just below narrows it to 0x1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout) objArr[0];
        this.mboundView0 = root;
        // Clears the layout tag left on the root now that mapping has used it. setRootTag then
        // stores this binding on the root view, so a later bind or getBinding on it finds this
        // instance.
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
        // Returns true for any id and stores nothing, so no value passed here reaches the views.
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
            // Reading and zeroing under the lock is all the pass does. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
