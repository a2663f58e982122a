/*
 * Binds the add-bank-card screen to an AddBankCardViewModel. Five EditTexts and a bank-name
 * TextView show six StringLiveData values, and the five EditTexts send typed text back into their
 * LiveData through InverseBindingListeners. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads only the
 * affected LiveData, re-registers their observers and writes the text to the views. Text watchers
 * and the click listener on the TextView at bindings[7] are attached on the pass after
 * invalidateAll, and a click calls save() on whichever ProxyClick is set at that moment.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velnevio.shopping.generated.callback.OnClickListener;
import cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel;

import com.zh.jetpackmvvm.callback.livedata.StringLiveData;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout includes no other binding layouts and no view is found by id
     * alone, so every bound view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This is the only click callback in this binding, with source id 1; it forwards clicks on
     * mboundView7 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener editCardandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits editCard and copies the current text into viewmodel.card, so
        // the LiveData follows what is on screen. If the viewmodel or its card LiveData is null,
        // the typed text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewmodel.card.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCard);
            // localize variables for thread safety
            // viewmodel.card != null
            boolean viewmodelCardJavaLangObjectNull = false;
            // viewmodel.card
            StringLiveData viewmodelCard = null;
            // viewmodel
            AddBankCardViewModel viewmodel = mViewmodel;



            // The checks are nested because getCard() can only be called on a non-null viewmodel;
            // the same boolean is reused for the second check.
            viewmodelCardJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCardJavaLangObjectNull) {


                viewmodelCard = viewmodel.getCard();

                viewmodelCardJavaLangObjectNull = (viewmodelCard) != (null);
                if (viewmodelCardJavaLangObjectNull) {




                    // The new value reaches the LiveData observer, which sets dirty bit 0x2, and
                    // the next pass writes the same text back; TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so the round trip does not
                    // repeat.
                    viewmodelCard.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the card listener: text from editCkrxm goes into viewmodel.name and is
     * dropped when either of them is null.
     */
    private InverseBindingListener editCkrxmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCkrxm);
            // localize variables for thread safety
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel
            AddBankCardViewModel viewmodel = mViewmodel;
            // viewmodel.name
            StringLiveData viewmodelName = null;


            viewmodelNameJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelNameJavaLangObjectNull) {


                viewmodelName = viewmodel.getName();

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    // The write comes back through local field 4, dirty bit 0x10, which refreshes
                    // editCkrxm on the next pass.
                    viewmodelName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editKhhmc text into viewmodel.bank_addr; the write comes back as local field 0, dirty
     * bit 0x1.
     */
    private InverseBindingListener editKhhmcandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.bank_addr.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editKhhmc);
            // localize variables for thread safety
            // viewmodel.bank_addr
            StringLiveData viewmodelBankAddr = null;
            // viewmodel.bank_addr != null
            boolean viewmodelBankAddrJavaLangObjectNull = false;
            // viewmodel
            AddBankCardViewModel viewmodel = mViewmodel;



            viewmodelBankAddrJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelBankAddrJavaLangObjectNull) {


                viewmodelBankAddr = viewmodel.getBank_addr();

                viewmodelBankAddrJavaLangObjectNull = (viewmodelBankAddr) != (null);
                if (viewmodelBankAddrJavaLangObjectNull) {




                    viewmodelBankAddr.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editPhone text into viewmodel.mobile; the write comes back as local field 2, dirty
     * bit 0x4.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobile.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewmodel
            AddBankCardViewModel viewmodel = mViewmodel;
            // viewmodel.mobile != null
            boolean viewmodelMobileJavaLangObjectNull = false;
            // viewmodel.mobile
            StringLiveData viewmodelMobile = null;



            viewmodelMobileJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelMobileJavaLangObjectNull) {


                viewmodelMobile = viewmodel.getMobile();

                viewmodelMobileJavaLangObjectNull = (viewmodelMobile) != (null);
                if (viewmodelMobileJavaLangObjectNull) {




                    viewmodelMobile.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editSfz text into viewmodel.card_number; the write comes back as local field 3, dirty
     * bit 0x8. viewmodel.bank has no such listener because tvBankName is only displayed.
     */
    private InverseBindingListener editSfzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.card_number.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSfz);
            // localize variables for thread safety
            // viewmodel.card_number
            StringLiveData viewmodelCardNumber = null;
            // viewmodel.card_number != null
            boolean viewmodelCardNumberJavaLangObjectNull = false;
            // viewmodel
            AddBankCardViewModel viewmodel = mViewmodel;



            viewmodelCardNumberJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCardNumberJavaLangObjectNull) {


                viewmodelCardNumber = viewmodel.getCard_number();

                viewmodelCardNumberJavaLangObjectNull = (viewmodelCardNumber) != (null);
                if (viewmodelCardNumberJavaLangObjectNull) {




                    viewmodelCardNumber.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 bank_addr, 0x2 card, 0x4 mobile, 0x8 card_number, 0x10 name, 0x20 bank (local
     * fields 0 to 5), 0x40 click, 0x80 viewmodel, 0x100 full invalidation. It starts at -1, every
     * bit set, until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views of the inflated root into an array indexed 0 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 5 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.editCard.setTag(null);
        this.editCkrxm.setTag(null);
        this.editKhhmc.setTag(null);
        this.editPhone.setTag(null);
        this.editSfz.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBankName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new cn.velnevio.shopping.generated.callback.OnClickListener(this, 1);
        // Must run after every view field is assigned: it sets 0x100, the only bit that installs
        // the text watchers and the click listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings (0x1bf,
                // 0x181 to 0x1a0 and 0x100), so a full pass refreshes every view anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-only bit 0x40, although no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setClick and id 6 to setViewmodel; any other id changes nothing and
        // returns false, so the caller learns that this layout has no such variable.
        if (1 == variableId) {
            setClick((cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewmodel((cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, so a new ProxyClick updates no view;
            // _internalCallbackOnClick reads mClick only when a click happens.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 1, the click variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every read mask, so a new viewmodel re-reads all six LiveData, moves the
            // observers to them and rewrites every view. For example, 0x80 & 0x181 = 0x80, which
            // is not zero, so bank_addr is read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 to 5; an unknown id
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBankAddr((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelCard((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelMobile((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelCardNumber((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelName((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelBank((com.zh.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBankAddr(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelBankAddr, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData observer reports, sets the bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCard(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelCard, int fieldId) {
        // Same rule for the card LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobile(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelMobile, int fieldId) {
        // Same rule for mobile, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCardNumber(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelCardNumber, int fieldId) {
        // Same rule for card_number, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelName, int fieldId) {
        // Same rule for name, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBank(com.zh.jetpackmvvm.callback.livedata.StringLiveData ViewmodelBank, int fieldId) {
        // Same rule for bank, setting bit 0x20, which refreshes tvBankName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity.ProxyClick click = mClick;
        java.lang.String viewmodelBankAddrGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCard = null;
        java.lang.String viewmodelMobileGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelCard_number = null;
        java.lang.String viewmodelNameGetValue = null;
        java.lang.String viewmodelBankGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelMobile = null;
        java.lang.String viewmodelCard_numberGetValue = null;
        java.lang.String viewmodelCardGetValue = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelName = null;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelBank = null;
        // mClick and mViewmodel are read once into locals, so the whole pass works with one
        // viewmodel even if setViewmodel runs during it.
        cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel viewmodel = mViewmodel;
        com.zh.jetpackmvvm.callback.livedata.StringLiveData viewmodelBankAddr = null;

        // 0x1bf is every bit except 0x40, so a click-only change skips all viewmodel reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: full invalidation, a new viewmodel or a bank_addr
            // change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bank_addr
                        viewmodelBankAddr = viewmodel.getBank_addr();
                    }
                    // Also runs when the viewmodel is null: registering null removes the observer
                    // from the previous LiveData. LiveData is observed only while a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewmodelBankAddr);


                    // A null LiveData leaves the value null, and the later setText with null
                    // clears the field.
                    if (viewmodelBankAddr != null) {
                        // read viewmodel.bank_addr.getValue()
                        viewmodelBankAddrGetValue = viewmodelBankAddr.getValue();
                    }
            }
            // 0x182 covers invalidation, a new viewmodel or a card change (bit 0x2).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.card
                        viewmodelCard = viewmodel.getCard();
                    }
                    updateLiveDataRegistration(1, viewmodelCard);


                    if (viewmodelCard != null) {
                        // read viewmodel.card.getValue()
                        viewmodelCardGetValue = viewmodelCard.getValue();
                    }
            }
            // 0x184 covers the mobile bit 0x4 plus invalidation and a new viewmodel.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mobile
                        viewmodelMobile = viewmodel.getMobile();
                    }
                    updateLiveDataRegistration(2, viewmodelMobile);


                    if (viewmodelMobile != null) {
                        // read viewmodel.mobile.getValue()
                        viewmodelMobileGetValue = viewmodelMobile.getValue();
                    }
            }
            // 0x188 covers the card_number bit 0x8 plus invalidation and a new viewmodel.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.card_number
                        viewmodelCard_number = viewmodel.getCard_number();
                    }
                    updateLiveDataRegistration(3, viewmodelCard_number);


                    if (viewmodelCard_number != null) {
                        // read viewmodel.card_number.getValue()
                        viewmodelCard_numberGetValue = viewmodelCard_number.getValue();
                    }
            }
            // 0x190 covers the name bit 0x10; for example, typing in editCkrxm sets 0x10, and 0x10
            // & 0x190 is not zero, so only name is read again.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
                    updateLiveDataRegistration(4, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.getValue()
                        viewmodelNameGetValue = viewmodelName.getValue();
                    }
            }
            // 0x1a0 covers the bank bit 0x20 plus invalidation and a new viewmodel.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bank
                        viewmodelBank = viewmodel.getBank();
                    }
                    updateLiveDataRegistration(5, viewmodelBank);


                    if (viewmodelBank != null) {
                        // read viewmodel.bank.getValue()
                        viewmodelBankGetValue = viewmodelBank.getValue();
                    }
            }
        }
        // View writes come after all reads, and each uses the same mask as its read, so a view is
        // written only with a value read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCard, viewmodelCardGetValue);
        }
        // Watchers and the click listener are attached only on full invalidation; later passes
        // leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCkrxm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCkrxmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editKhhmc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editKhhmcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSfz, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSfzandroidTextAttrChanged);

            this.mboundView7.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCkrxm, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editKhhmc, viewmodelBankAddrGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelMobileGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSfz, viewmodelCard_numberGetValue);
        }
        // tvBankName only shows viewmodel.bank; no inverse listener exists for it.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewmodelBankGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback10, source id 1, is the only callback. A null
     * mClick makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.save();
        }
    }
}
