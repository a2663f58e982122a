/*
 * Keeps the commodity details screen in step with its view model. Six string fields of
 * CommodityDetailsViewModel fill six TextViews, and six views forward taps to methods of the
 * ProxyClick handler. Field change notices, the two setters and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the fields whose bits are set, moves their observers and writes their text.
 * Click listeners are attached on the full invalidation that the constructor triggers, and they
 * route taps through _internalCallbackOnClick by source id.
 */
package cn.velnevio.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.velnevio.shopping.BR;
import cn.velnevio.shopping.R;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding implements cn.velnevio.shopping.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Assigns slots 13 to 21 of the bindings array to views found by id. Slots 0 to 12 are
        // filled from views carrying binding tags, which are the ones given text or click
        // listeners below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.banner_view, 14);
        sViewsWithIds.put(R.id.rl_top_bg, 15);
        sViewsWithIds.put(R.id.ll_price, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.rl_vip, 18);
        sViewsWithIds.put(R.id.webview, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
        sViewsWithIds.put(R.id.fl_shadow, 21);
    }
    /**
     * Bits 0x1 to 0x20 are the six string fields in local field order 0 to 5: simpleDec, title,
     * monthlySales, originalPrice, address, earnings. 0x40 is the click handler, 0x80 the view
     * model itself, and 0x100 a full invalidation. The constructor's invalidateAll replaces the
     * starting -1 with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3, 4 and 5 show monthlySales, title and simpleDec. mboundView6 sends taps to
     * address(), and mboundView7 shows address.
     */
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
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback holds the source id that _internalCallbackOnClick switches on; the digit in
     * the field name is that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCommodityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-slot array with the tagged views plus those listed in sViewsWithIds, then
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCommodityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable fields this binding listens to. It matches local ids 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag markers mapBindings used to locate these views, freeing the views' tags
        // for other use.
        this.mboundView0.setTag(null);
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
        this.tvAddCart.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCollect.setTag(null);
        this.tvEarnings.setTag(null);
        this.tvMaterial.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that root
        // return this instance rather than a new one.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every text and
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which any thread that changes an observed field or calls a
        // setter can write.
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone is enough: each mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two ids handled below; any other id returns false, so the caller
        // can tell the variable was not taken.
        boolean variableSet = true;
        // 1 is the "click" variable, 6 the "viewmodel" variable
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.product.CommodityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x40. The listeners read mClick at tap time, so
            // a new handler takes effect on the next tap.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding under id 1, the same id setVariable accepts
        // for the click handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.product.CommodityDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every view-model mask. A new view model therefore makes executeBindings
            // reread all six fields and move the observers onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and it picks
        // which dirty bit to set. A true return tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only StringObservableField
                // objects under ids 0 to 5.
                return onChangeViewmodelSimpleDec((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelMonthlySales((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelOriginalPrice((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelAddress((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelEarnings((com.zh.jetpackmvvm.callback.databing.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSimpleDec(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelSimpleDec, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This is the simpleDec bit. The other handlers use 0x2 for title, 0x4 for
                    // monthlySales, 0x8 for originalPrice, 0x10 for address and 0x20 for earnings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMonthlySales(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelMonthlySales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOriginalPrice(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEarnings(com.zh.jetpackmvvm.callback.databing.StringObservableField ViewmodelEarnings, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the members into locals once keeps every branch on the same view model, even if
        // a setter runs meanwhile.
        cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
        java.lang.String viewmodelAddress = null;
        cn.velnevio.shopping.viewmodel.state.product.CommodityDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSimpleDec = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelSimpleDecGet = null;
        java.lang.String viewmodelEarnings = null;
        java.lang.String viewmodelTitle = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelGetAddress = null;
        java.lang.String viewmodelMonthlySales = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelEarningsGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelTitleGet = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelMonthlySalesGet = null;
        java.lang.String viewmodelOriginalPrice = null;
        com.zh.jetpackmvvm.callback.databing.StringObservableField viewmodelOriginalPriceGet = null;

        // 0x1bf covers every bit except the click bit 0x40. When only the handler changed, no
        // field is read.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Each mask joins one field's bit with 0x80 and 0x100. Example: a title change sets
            // only 0x2, so dirtyFlags is 0x2. Then 0x2 & 0x1bf and 0x2 & 0x182 are nonzero while
            // the other five masks give zero, and only mboundView4 receives new text.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.simpleDec
                    viewmodelSimpleDecGet = viewmodel.getSimpleDec();
                }
                // Runs even when the field is null. Registering null drops the observer on the
                // previous field, and registering a new object moves it there, so later changes
                // reach onChangeViewmodelSimpleDec under local id 0.
                updateRegistration(0, viewmodelSimpleDecGet);
                // If the view model or the field is null, the string stays null and the TextView
                // is cleared.
                if (viewmodelSimpleDecGet != null) {
                    // read viewmodel.simpleDec.get()
                    viewmodelSimpleDec = viewmodelSimpleDecGet.get();
                }
            }
            // Same steps for title under local id 1; the blocks below repeat them for ids 2 to 5.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitleGet = viewmodel.getTitle();
                }
                updateRegistration(1, viewmodelTitleGet);
                if (viewmodelTitleGet != null) {
                    // read viewmodel.title.get()
                    viewmodelTitle = viewmodelTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.monthlySales
                    viewmodelMonthlySalesGet = viewmodel.getMonthlySales();
                }
                updateRegistration(2, viewmodelMonthlySalesGet);
                if (viewmodelMonthlySalesGet != null) {
                    // read viewmodel.monthlySales.get()
                    viewmodelMonthlySales = viewmodelMonthlySalesGet.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.originalPrice
                    viewmodelOriginalPriceGet = viewmodel.getOriginalPrice();
                }
                updateRegistration(3, viewmodelOriginalPriceGet);
                if (viewmodelOriginalPriceGet != null) {
                    // read viewmodel.originalPrice.get()
                    viewmodelOriginalPrice = viewmodelOriginalPriceGet.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelGetAddress = viewmodel.getAddress();
                }
                updateRegistration(4, viewmodelGetAddress);
                if (viewmodelGetAddress != null) {
                    // read viewmodel.address.get()
                    viewmodelAddress = viewmodelGetAddress.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.earnings
                    viewmodelEarningsGet = viewmodel.getEarnings();
                }
                updateRegistration(5, viewmodelEarningsGet);
                if (viewmodelEarningsGet != null) {
                    // read viewmodel.earnings.get()
                    viewmodelEarnings = viewmodelEarningsGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rereading an unchanged field does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelMonthlySales);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSimpleDec);
        }
        // Only a full invalidation attaches the listeners. They are final objects that read mClick
        // when tapped, so attaching them once suffices.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.tvAddCart.setOnClickListener(mCallback4);
            this.tvBuy.setOnClickListener(mCallback5);
            this.tvCollect.setOnClickListener(mCallback3);
            this.tvMaterial.setOnClickListener(mCallback2);
            this.tvShare.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnings, viewmodelEarnings);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, viewmodelOriginalPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 address row, 2 tvMaterial, 3
        // tvCollect, 4 tvAddCart, 5 tvBuy, 6 tvShare.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.address()
                clickJavaLangObjectNull = (click) != (null);
                // With no click handler set, the tap does nothing; the same holds for every case
                // below.
                if (clickJavaLangObjectNull) {
                    click.address();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.material()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.material();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click.collect()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.collect();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click.trolley()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Taps on tvAddCart go to trolley().
                    click.trolley();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click.buy()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.buy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity.ProxyClick click = mClick;
                // click.share()
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.share();
                }
                break;
            }
        }
    }
}
