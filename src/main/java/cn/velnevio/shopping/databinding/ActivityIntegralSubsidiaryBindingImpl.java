/*
 * Attaches two click callbacks to the tab title views tvSubsidiary and tvRecord and dispatches
 * each tap to the matching method of the click handler. mapBindings fills an 11-slot array: slots
 * 0–2 come from binding tags, and slots 3–10 come from sViewsWithIds. The constructor builds
 * callbacks with source ids 1 and 2 and invalidates, so the first executeBindings attaches both.
 * mDirtyFlags is shared under the instance lock, and taps read mClick when they fire, so a
 * replaced handler takes effect without rebinding.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_integral_subsidiary.
 */
public class ActivityIntegralSubsidiaryBindingImpl extends ActivityIntegralSubsidiaryBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–10 are views found by id; slots 0–2 (root, tvSubsidiary and tvRecord) are
        // missing here because they are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_vip_id, 7);
        sViewsWithIds.put(R.id.tv_integral, 8);
        sViewsWithIds.put(R.id.locking_integral, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIntegralSubsidiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralSubsidiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor. For example, tvRecord comes from slot 2
        // and tvSubsidiary from slot 1, while imgHead comes from slot 4.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tagged title views are reached through the fields the base constructor just set, so
        // this must come after super.
        this.tvSubsidiary.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Source id 2 later selects record() in _internalCallbackOnClick, and id 1 selects
        // subsidiary().
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so both listeners are attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit that drives listener
                // setup.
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
            // Id 1 is click; every other id returns false.
            setClick((cn.velnevio.shopping.ui.activity.mine.IntegralSubsidiaryActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.IntegralSubsidiaryActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not checked by executeBindings, so this only schedules a pass that
            // changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so bits set by concurrent setters survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, and only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvSubsidiary.setOnClickListener(mCallback1);
            this.tvRecord.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.mine.IntegralSubsidiaryActivity.ProxyClick click = mClick;
        // Id 1 calls subsidiary() and id 2 calls record(); with no handler set, either tap is
        // ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                if ((click) != (null)) {
                    // click.subsidiary()
                    click.subsidiary();
                }
                break;
            }
            case 2: {
                // click != null
                if ((click) != (null)) {
                    // click.record()
                    click.record();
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
