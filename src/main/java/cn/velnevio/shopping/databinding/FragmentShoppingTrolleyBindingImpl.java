/*
 * Binds the shopping-trolley layout's views and sends taps on tvCloseAccount to the click
 * handler's closeAccount. The constructor gathers the views into an array through mapBindings and
 * sViewsWithIds, passes all but the root to the base class and keeps the root. Pending work lives
 * in the mDirtyFlags bit set, where 0x2 means a full rebind and 0x1 a new click handler, and
 * executeBindings takes and clears it under the object's lock. A tap travels from OnClickListener
 * to _internalCallbackOnClick with source id 1, which reads mClick at tap time, so setClick may
 * run before or after the listener is attached.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.generated.callback.OnClickListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Concrete binding for fragment_shopping_trolley. Its tagged views route taps to ProxyClick.
 */
public class FragmentShoppingTrolleyBindingImpl extends FragmentShoppingTrolleyBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work; after construction it changes only inside synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * One listener with source id 1, created in the constructor and reused by every rebind.
     */
    private final View.OnClickListener mCallback1;

    static {
        // Slot 0 is the root, 1 tvCloseAccount (tagged binding_N); the views below are found by id, giving 12 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barHeight, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.swipeRefresh, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
        sparseIntArray.put(R.id.fl_shadow, 6);
        sparseIntArray.put(R.id.rl_close_account, 7);
        sparseIntArray.put(R.id.checkbox_all, 8);
        sparseIntArray.put(R.id.tv_price, 9);
        sparseIntArray.put(R.id.tv_gj_price, 10);
        sparseIntArray.put(R.id.tv_offer_details, 11);
    }

    public FragmentShoppingTrolleyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 slots: the root, tvCloseAccount and the ten ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingTrolleyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (View) objArr[2], (QMUITopBarLayout) objArr[3], (SwipeRefreshLayout) objArr[4], (RecyclerView) objArr[5], (FrameLayout) objArr[6], (RelativeLayout) objArr[7], (CheckBox) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[11]);
        // invalidateAll at the end of the constructor replaces this with 0x2 before any binding
        // pass can read it.
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout) objArr[0];
        this.mboundView0 = root;
        root.setTag(null);
        this.tvCloseAccount.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, dropping a pending 0x1; executeBindings tests only 0x2, so
            // nothing is lost.
            this.mDirtyFlags = 0x2L;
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
        // Id 1 is the click variable; any other id returns false.
        if (1 == i) {
            setClick((cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick click) {
        this.mClick = click;
        synchronized (this) {
            // Flag 0x1 (click) drives no view: the listeners read mClick when a tap happens.
            this.mDirtyFlags |= 0x1L;
        }
        // Same id as in setVariable, telling property listeners that the click variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Taking and clearing the flags together under the lock keeps any flag set during this
        // pass for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listeners are attached once, on the full rebind (0x2).
        if ((j & 0x2L) != 0) {
            // Example: after construction j is 0x2 and the listener is set; a later setClick
            // leaves j at 0x1 and this is skipped.
            this.tvCloseAccount.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick click = this.mClick;
        // A tap while click is null does nothing.
        if (click == null) {
            return;
        }
        // Only source id 1 exists; any other id does nothing.
        switch (sourceId) {
            case 1:
                click.closeAccount();
                break;
        }
    }
}
