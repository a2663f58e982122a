/*
 * Data-binding implementation for the bargain details screen. It copies six StringObservableField
 * values from a BargainDetailsViewModel into text views and sends three views' clicks to a
 * ProxyClick. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags under the lock, re-reads only the
 * fields whose bits are set, re-registers observers on them and writes the texts. Listeners are
 * attached on a full rebind and read the current click object at tap time, so changing the click
 * object never rewires them.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.BR;
import cn.velnevio.shopping.R;

/**
 * Binds six observable texts and three click listeners. Each input has one dirty bit: 0x1 title,
 * 0x2 productPrice, 0x4 originalPrice, 0x8 bargainNum, 0x10 simpleDec, 0x20 address, 0x40 click,
 * 0x80 viewmodel, and 0x100 for a full rebind.
 */
public class ActivityBargainDetailsBindingImpl extends ActivityBargainDetailsBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots 10–17 in the bindings
        // array, so mapBindings can place them. Slots 0–9 are the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.banner_view, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.tv_sz, 13);
        sViewsWithIds.put(R.id.tv_twxq, 14);
        sViewsWithIds.put(R.id.webview, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.fl_shadow, 17);
    }
    /**
     * -1 sets every bit, so the object starts dirty. The constructor's invalidateAll then narrows
     * this to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityBargainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: ten bound views (0–9) plus the eight id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBargainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching localFieldId 0–5
        // in updateRegistration and onFieldChange. The slot indexes cast below must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.zhpan.bannerview.BannerViewPager) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that let mapBindings find each bound view are cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBargain.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPurchase.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Each number given here comes back as sourceId in _internalCallbackOnClick: 1 the address
        // row, 2 purchase, 3 bargain.
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which attaches the listeners and reads whatever
        // variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed: 0x100 is in every mask executeBindings tests
                // except 0x1bf, and that mask includes it too, so the other bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work until the next executeBindings clears it,
            // including the click bit 0x40, which no mask checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the "click" variable, 6 the "viewmodel" variable
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.bargain.BargainDetailsViewModel) variable);
        }
        else {
            // Any other id, for example model (2), is rejected and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity.ProxyClick Click) {
        // No view reads mClick during binding; the listeners read it when tapped. The rebind
        // caused by bit 0x40 therefore changes no view, but later taps reach the new object.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 1 is BR.click. Observers of this binding learn that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.bargain.BargainDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every field mask. A new viewmodel therefore makes all six fields be
            // re-read and re-registered, which moves the observers off the old viewmodel's fields.
            mDirtyFlags |= 0x80L;
        }
        // Property id 6 is BR.viewmodel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 title, 1
        // productPrice, 2 originalPrice, 3 bargainNum, 4 simpleDec, 5 address. A true return tells
        // ViewDataBinding the binding is dirty so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelProductPrice((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelOriginalPrice((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelBargainNum((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelSimpleDec((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelAddress((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        // Any other slot is ignored.
        return false;
    }
    private boolean onChangeViewmodelTitle(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty. A notification naming
        // a specific property id returns false and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductPrice(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelProductPrice, int fieldId) {
        // Same rule as the title, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOriginalPrice(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelOriginalPrice, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBargainNum(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelBargainNum, int fieldId) {
        // Same rule, with bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSimpleDec(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelSimpleDec, int fieldId) {
        // Same rule, with bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelAddress, int fieldId) {
        // Same rule, with bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once into a local, so a concurrent setViewmodel cannot switch
        // objects partway through this pass.
        cn.velnevio.shopping.viewmodel.state.bargain.BargainDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelTitleGet = null;
        java.lang.String viewmodelProductPrice = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelProductPriceGet = null;
        java.lang.String viewmodelOriginalPrice = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOriginalPriceGet = null;
        java.lang.String viewmodelBargainNum = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelBargainNumGet = null;
        java.lang.String viewmodelSimpleDec = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelSimpleDecGet = null;
        java.lang.String viewmodelAddress = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelAddressGet = null;

        // 0x1bf is every bit except the click bit 0x40, so a click-only change skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is full rebind (0x100), viewmodel (0x80) and title (0x1). The five blocks
            // below use the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitleGet = viewmodel.getTitle();
                }
                // Registration runs even when the field is null. A null field drops the observer
                // in slot 0; a non-null one starts listening there.
                updateRegistration(0, viewmodelTitleGet);
                // A null viewmodel or field leaves the text null, and setText then shows nothing.
                if (viewmodelTitleGet != null) {
                    // read viewmodel.title.get()
                    viewmodelTitle = viewmodelTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.productPrice
                    viewmodelProductPriceGet = viewmodel.getProductPrice();
                }
                updateRegistration(1, viewmodelProductPriceGet);
                if (viewmodelProductPriceGet != null) {
                    // read viewmodel.productPrice.get()
                    viewmodelProductPrice = viewmodelProductPriceGet.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.originalPrice
                    viewmodelOriginalPriceGet = viewmodel.getOriginalPrice();
                }
                updateRegistration(2, viewmodelOriginalPriceGet);
                if (viewmodelOriginalPriceGet != null) {
                    // read viewmodel.originalPrice.get()
                    viewmodelOriginalPrice = viewmodelOriginalPriceGet.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.bargainNum
                    viewmodelBargainNumGet = viewmodel.getBargainNum();
                }
                updateRegistration(3, viewmodelBargainNumGet);
                if (viewmodelBargainNumGet != null) {
                    // read viewmodel.bargainNum.get()
                    viewmodelBargainNum = viewmodelBargainNumGet.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.simpleDec
                    viewmodelSimpleDecGet = viewmodel.getSimpleDec();
                }
                updateRegistration(4, viewmodelSimpleDecGet);
                if (viewmodelSimpleDecGet != null) {
                    // read viewmodel.simpleDec.get()
                    viewmodelSimpleDec = viewmodelSimpleDecGet.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelAddressGet = viewmodel.getAddress();
                }
                updateRegistration(5, viewmodelAddressGet);
                if (viewmodelAddressGet != null) {
                    // read viewmodel.address.get()
                    viewmodelAddress = viewmodelAddressGet.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just re-read. The title goes to mboundView4.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // productPrice goes to mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelProductPrice);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // originalPrice goes to tvOriginalPrice, a view declared in the superclass rather than
            // an mboundView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, viewmodelOriginalPrice);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // bargainNum goes to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelBargainNum);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // simpleDec goes to mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSimpleDec);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // address goes to mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAddress);
        }
        // Listeners are set only on a full rebind. They need no update after that because each one
        // reads mClick when tapped.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.tvPurchase.setOnClickListener(mCallback2);
            this.tvBargain.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number passed to each callback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.address()
                clickJavaLangObjectNull = (click) != (null);
                // A null click is ignored, so a tap before setClick does nothing.
                if (clickJavaLangObjectNull) {
                    click.address();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.purchase()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // A tap on tvPurchase lands here.
                    click.purchase();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.bargain()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // A tap on tvBargain lands here.
                    click.bargain();
                }
                break;
            }
        }
    }
}
