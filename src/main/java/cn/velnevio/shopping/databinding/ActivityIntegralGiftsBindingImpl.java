/*
 * Routes a tap on the layout's one data-bound text view to the click handler's lottery().
 * mapBindings fills a 9-slot view array, using sViewsWithIds for slots 2–8 and binding tags for
 * slots 0 and 1. The constructor hands the typed views to the base class, builds one callback with
 * source id 1, and marks everything dirty so the first executeBindings attaches that callback.
 * Setters and executeBindings share mDirtyFlags under the instance lock, and a tap reads mClick
 * only when it fires.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.R;

/**
 * Binds activity_integral_gifts.
 */
public class ActivityIntegralGiftsBindingImpl extends ActivityIntegralGiftsBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding tag; slots 0 (root) and 1
        // (the clickable text view) are left out because mapBindings finds them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv_integral, 3);
        sViewsWithIds.put(R.id.wheelSurfView, 4);
        sViewsWithIds.put(R.id.rl_checkbox, 5);
        sViewsWithIds.put(R.id.img_checkbox, 6);
        sViewsWithIds.put(R.id.tv_protocol_2, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityIntegralGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.cretin.www.wheelsruflibrary.view.WheelSurfView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so later lookups on the root return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is built: it sets bit 0x2, and the next executeBindings then
        // attaches mCallback1 to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just bit 0x2,
                // the bit for bindings that depend on no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setClick or 0x2 from invalidateAll, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is click; any other id returns false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.IntegralGiftsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.IntegralGiftsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler attaches nothing new;
            // the callback picks it up because it reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable click property (id 1) that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during binding
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each full invalidation, not after setClick.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.velnevio.shopping.ui.activity.mine.IntegralGiftsActivity.ProxyClick click = mClick;
        // Source id 1 is mCallback1; if no handler has been set the tap is dropped, and any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                if ((click) != (null)) {
                    // click.lottery()
                    click.lottery();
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
