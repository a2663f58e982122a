/*
 * Builds the checkout binding and routes taps on the add-on and submit views to the ProxyClick
 * handler. mapBindings fills 8 slots: slot 0 is the root, slots 1 and 2 are found by their binding
 * tags, and slots 3 to 7 are found by the ids in the static map. The constructor creates two
 * listeners numbered 1 and 2, and the first full rebind attaches them. A tap then reaches
 * _internalCallbackOnClick with its number, which calls the current handler. Because the handler
 * is looked up at tap time, setting a new one needs no rebind of the views.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Concrete binding for activity_order_settlement. Its tagged views route taps to ProxyClick.
 */
public class ActivityOrderSettlementBindingImpl extends ActivityOrderSettlementBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set when the click handler changes, and bit 0x2 means a full rebind is due.
     * Access happens only under this binding's monitor.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Each listener carries its own source id (1 for rlAddPrice, 2 for tvSubmit) and forwards it
     * to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        // Slot 0 is the root, 1 rlAddPrice, 2 tvSubmit (tagged binding_N); the views below are found by id, giving 8 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.swipeRefresh, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
        sparseIntArray.put(R.id.tv_add_price, 6);
        sparseIntArray.put(R.id.tv_price, 7);
    }

    public ActivityOrderSettlementBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots cover the tagged slots 1 and 2 plus the id-mapped slots up to 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOrderSettlementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[1], (TextView) objArr[2], (QMUITopBarLayout) objArr[3], (SwipeRefreshLayout) objArr[4], (RecyclerView) objArr[5], (TextView) objArr[6], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout) objArr[0];
        this.mboundView0 = root;
        root.setTag(null);
        // The binding tags are cleared once mapBindings has used them to place these views.
        this.rlAddPrice.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(view);
        // The numbers passed here must match the cases in _internalCallbackOnClick, or a tap would
        // fall through and do nothing.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here, because the click bit has no effect on
            // executeBindings.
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
        // Id 1 is the click variable. Any other id is rejected with false, and the cast throws if
        // the value is not a ProxyClick.
        if (1 == i) {
            setClick((cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick click) {
        // The field is assigned before the bit is set and the rebind is requested, so any later
        // read already sees the new handler.
        this.mClick = click;
        synchronized (this) {
            // Flag 0x1 (click) drives no view: the listeners read mClick when a tap happens.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the handler changed.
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
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listeners are attached once, on the full rebind (0x2).
        if ((j & 0x2L) != 0) {
            this.rlAddPrice.setOnClickListener(this.mCallback1);
            this.tvSubmit.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * Example: a tap on tvSubmit fires mCallback2, which calls this method with sourceId 2, so
     * click.submit() runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity.ProxyClick click = this.mClick;
        // A tap while click is null does nothing.
        if (click == null) {
            return;
        }
        // Source ids other than 1 and 2 match no case and are ignored.
        switch (sourceId) {
            case 1:
                click.addPrice();
                break;
            case 2:
                click.submit();
                break;
        }
    }
}
