/*
 * Binds the address screen: a LinearLayout root holding a FrameLayout that contains an
 * include_recyclerview layout, plus two TextViews whose clicks call addClick and insteadClick on
 * the current ProxyClick. This binding owns the included binding and forwards invalidation,
 * pending checks, the lifecycle owner and each binding pass to it. It observes no fields of its
 * own; its own pass only attaches the two click listeners after invalidateAll.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.generated.callback.OnClickListener;

public class ActivityAddressBindingImpl extends ActivityAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match the five views mapBindings collects: the include sits inside view 1,
        // and its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {4},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final cn.velnevio.shopping.databinding.IncludeRecyclerviewBinding mboundView11;
    /**
     * Bit 0x1 marks a click change and 0x2 full invalidation; the field is -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    // OnClickListeners for single frequency
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 has source id 1 and mCallback19 source id 2; _internalCallbackOnClick switches
     * on these ids.
     */
    private final android.view.View.OnClickListener mCallback19;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.velnevio.shopping.databinding.IncludeRecyclerviewBinding) bindings[4];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.tvAdd.setTag(null);
        this.tvInstead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        mCallback19 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because executeBindingsOn only runs work the include
        // already has pending.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports the include's pending work even when this binding's own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.mine.AddressActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.AddressActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the listeners read mClick only when a
            // click happens, so a new ProxyClick takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout is observed with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.ui.activity.mine.AddressActivity.ProxyClick click = mClick;

        // Only full invalidation attaches the listeners; they stay in place afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAdd.setOnClickListener(mCallback18);
            this.tvInstead.setOnClickListener(mCallback19);
        }
        // Runs the include's pass even when this binding had nothing to do.
        executeBindingsOn(mboundView11);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.velnevio.shopping.ui.activity.mine.AddressActivity.ProxyClick click = mClick;


        // Other source ids do nothing, and a null click makes both ids do nothing.
        switch(sourceId) {
            case 1: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addClick();
                }
                break;
            }
            case 2: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.insteadClick();
                }
                break;
            }
        }
    }
}
