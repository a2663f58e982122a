/*
 * Binds a CompleteInfoInfoViewModel's six StringLiveData fields to the complete-info layout, and
 * five of them bind both ways. Changes come in through setViewmodel, invalidateAll and
 * onFieldChange, and each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then copies and clears those bits, re-reads and re-observes only the LiveData whose bits are
 * set, and writes their values into the views. Edits go back out through five
 * InverseBindingListeners, which the text watchers installed on the all-views pass call to copy
 * EditText text into the matching LiveData. recommendName only feeds a plain TextView. After
 * construction, every read and write of mDirtyFlags happens under synchronized(this).
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.viewmodel.state.mine.CompleteInfoInfoViewModel;

import com.zh.jetpackmvvm.callback.livedata.StringLiveData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed in slots 7 to 16.
        // Slots 0 to 6 are filled by mapBindings from the views' binding tags: the root, the five
        // EditTexts and the recommend-name TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_hint, 7);
        sViewsWithIds.put(R.id.tv_complete_info, 8);
        sViewsWithIds.put(R.id.tv_wechat, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_verification_code, 11);
        // Each slot here must match the cast of that index in the private constructor.
        sViewsWithIds.put(R.id.btn_sms, 12);
        sViewsWithIds.put(R.id.img_head, 13);
        sViewsWithIds.put(R.id.tv_yqm, 14);
        sViewsWithIds.put(R.id.btn_reset, 15);
        // The highest slot is 16, so the public constructor asks mapBindings for an array of 17.
        sViewsWithIds.put(R.id.btn_next, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on editName; it reads the
        // current text and stores it in viewmodel.name.
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.value
            //         is viewmodel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            CompleteInfoInfoViewModel viewmodel = mViewmodel;
            // If there is no viewmodel or the name LiveData is null, the edit is dropped: the
            // EditText keeps the text but nothing records it.
            if (viewmodel != null) {
                StringLiveData viewmodelName = viewmodel.getName();
                if (viewmodelName != null) {
                    // This setValue can fire the observer in slot 5, which sets dirty bit 0x20 and
                    // schedules a rebind that writes the same text back to editName.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the cycle stops there.
                    viewmodelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for editPhone, writing into phoneCode, whose slot is 4 and dirty bit is 0x10.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneCode.value
            //         is viewmodel.phoneCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            CompleteInfoInfoViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringLiveData viewmodelPhoneCode = viewmodel.getPhoneCode();
                if (viewmodelPhoneCode != null) {
                    viewmodelPhoneCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * editSms writes into smsCode, with slot 0 and dirty bit 0x1.
     */
    private InverseBindingListener editSmsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode.value
            //         is viewmodel.smsCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSms);
            // localize variables for thread safety
            CompleteInfoInfoViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringLiveData viewmodelSmsCode = viewmodel.getSmsCode();
                if (viewmodelSmsCode != null) {
                    viewmodelSmsCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * editWechat writes into wechatCode, with slot 3 and dirty bit 0x8.
     */
    private InverseBindingListener editWechatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.wechatCode.value
            //         is viewmodel.wechatCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editWechat);
            // localize variables for thread safety
            CompleteInfoInfoViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringLiveData viewmodelWechatCode = viewmodel.getWechatCode();
                if (viewmodelWechatCode != null) {
                    viewmodelWechatCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * editYqm writes into yqmCode, with slot 1 and dirty bit 0x2.
     */
    private InverseBindingListener editYqmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.yqmCode.value
            //         is viewmodel.yqmCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editYqm);
            // localize variables for thread safety
            CompleteInfoInfoViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringLiveData viewmodelYqmCode = viewmodel.getYqmCode();
                if (viewmodelYqmCode != null) {
                    viewmodelYqmCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns the 17-slot array that the private
     * constructor unpacks.
     */
    public ActivityCompleteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, one for each LiveData slot 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast below throws ClassCastException
        // if its slot holds a different view type.
        super(bindingComponent, root, 6
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (CircleImageView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        // mapBindings has already read these tags, so each tagged view's tag is reset to null.
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editSms.setTag(null);
        this.editWechat.setTag(null);
        this.editYqm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and requests the first
        // pass, which fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 alone is enough, because every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
        // 0xd0, 0xe0 and 0x80) contains it, so all six fields are re-read and all watchers are
        // re-installed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when its rebind is already scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, which tells the caller the variable was not
        // applied here.
        boolean variableSet = true;
        // 6 is the id of the "viewmodel" variable
        if (6 == variableId) {
            // A value of any other type throws ClassCastException at this cast; null is accepted
            // and clears the viewmodel.
            setViewmodel((CompleteInfoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CompleteInfoInfoViewModel Viewmodel) {
        // The lock guards only mDirtyFlags, and this field is written outside it. The inverse
        // listeners and executeBindings copy it to a local before use.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask but not the watcher mask. Example: 0x40 & 0xc1
            // is nonzero, so all six LiveData are re-read and re-observed on the new instance, but
            // 0x40 & 0x80 is zero, so the watchers are not re-installed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 smsCode, 1 yqmCode, 2
        // recommendName, 3 wechatCode, 4 phoneCode, 5 name. Slot n sets dirty bit 1 << n, and a
        // true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSmsCode((StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelYqmCode((StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelRecommendName((StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelWechatCode((StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelPhoneCode((StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelName((StringLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelSmsCode(StringLiveData ViewmodelSmsCode, int fieldId) {
        // Each handler ORs in only its own bit and returns true when fieldId is 0. Any other
        // fieldId leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelYqmCode(StringLiveData ViewmodelYqmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only drives mboundView5, since nothing in the views writes recommendName.
     */
    private boolean onChangeViewmodelRecommendName(StringLiveData ViewmodelRecommendName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWechatCode(StringLiveData ViewmodelWechatCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCode(StringLiveData ViewmodelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(StringLiveData ViewmodelName, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.smsCode.value
        String viewmodelSmsCodeValue = null;
        // viewmodel.yqmCode.value
        String viewmodelYqmCodeValue = null;
        // viewmodel
        CompleteInfoInfoViewModel viewmodel = mViewmodel;
        // viewmodel.recommendName
        StringLiveData viewmodelRecommendName = null;
        // viewmodel.recommendName.value
        String viewmodelRecommendNameValue = null;
        // viewmodel.wechatCode
        StringLiveData viewmodelWechatCode = null;
        // viewmodel.wechatCode.value
        String viewmodelWechatCodeValue = null;
        // viewmodel.smsCode
        StringLiveData viewmodelSmsCode = null;
        // viewmodel.phoneCode
        StringLiveData viewmodelPhoneCode = null;
        // viewmodel.yqmCode
        StringLiveData viewmodelYqmCode = null;
        // viewmodel.name.value
        String viewmodelNameValue = null;
        // viewmodel.phoneCode.value
        String viewmodelPhoneCodeValue = null;
        // viewmodel.name
        StringLiveData viewmodelName = null;

        // 0xff covers all eight flags, so any dirty bit enters the read phase; the masks inside
        // then pick which fields to read.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is the smsCode bit 0x1 plus the viewmodel bit 0x40 and the all-views bit
                // 0x80. Example: if only smsCode changed, flags are 0x1, so this block runs while
                // 0xc2 through 0xe0 all give zero and no other field is read or written.
                if((dirtyFlags & 0xc1L) != 0) {
                        // read viewmodel.smsCode
                        viewmodelSmsCode = (viewmodel != null) ? viewmodel.getSmsCode() : null;

                        // Moves the observer in slot 0 to the current LiveData, or drops it when
                        // that is null, so the LiveData of a replaced viewmodel stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, viewmodelSmsCode);

                        // With no viewmodel or no LiveData the value stays null, and editSms is
                        // given null text below.
                        if (viewmodelSmsCode != null) {
                            // read viewmodel.smsCode.value
                            viewmodelSmsCodeValue = viewmodelSmsCode.getValue();
                        }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                        // read viewmodel.yqmCode
                        viewmodelYqmCode = (viewmodel != null) ? viewmodel.getYqmCode() : null;

                        updateLiveDataRegistration(1, viewmodelYqmCode);

                        if (viewmodelYqmCode != null) {
                            // read viewmodel.yqmCode.value
                            viewmodelYqmCodeValue = viewmodelYqmCode.getValue();
                        }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                        // read viewmodel.recommendName
                        viewmodelRecommendName = (viewmodel != null) ? viewmodel.getRecommendName() : null;

                        updateLiveDataRegistration(2, viewmodelRecommendName);

                        if (viewmodelRecommendName != null) {
                            // read viewmodel.recommendName.value
                            viewmodelRecommendNameValue = viewmodelRecommendName.getValue();
                        }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                        // read viewmodel.wechatCode
                        viewmodelWechatCode = (viewmodel != null) ? viewmodel.getWechatCode() : null;

                        updateLiveDataRegistration(3, viewmodelWechatCode);

                        if (viewmodelWechatCode != null) {
                            // read viewmodel.wechatCode.value
                            viewmodelWechatCodeValue = viewmodelWechatCode.getValue();
                        }
                }
                // 0xd0 is the phoneCode bit 0x10 plus 0x40 and 0x80; every block here follows this
                // pattern with its own bit.
                if((dirtyFlags & 0xd0L) != 0) {
                        // read viewmodel.phoneCode
                        viewmodelPhoneCode = (viewmodel != null) ? viewmodel.getPhoneCode() : null;

                        updateLiveDataRegistration(4, viewmodelPhoneCode);

                        if (viewmodelPhoneCode != null) {
                            // read viewmodel.phoneCode.value
                            viewmodelPhoneCodeValue = viewmodelPhoneCode.getValue();
                        }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                        // read viewmodel.name
                        viewmodelName = (viewmodel != null) ? viewmodel.getName() : null;

                        updateLiveDataRegistration(5, viewmodelName);

                        if (viewmodelName != null) {
                            // read viewmodel.name.value
                            viewmodelNameValue = viewmodelName.getValue();
                        }
                }
        }
        // The write phase repeats the read masks, so a view is written only in a pass where its
        // value was just read; without that match the null locals would blank it.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewmodelNameValue);
        }
        // Only a pass with 0x80 set installs watchers, which happens on the first pass after
        // construction and after each later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the InverseBindingListener is supplied; the three null callbacks mean there are
            // no before-, on- or after-change handlers.
            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSms, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSmsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editWechat, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editWechatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editYqm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editYqmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, viewmodelPhoneCodeValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.editSms, viewmodelSmsCodeValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.editWechat, viewmodelWechatCodeValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.editYqm, viewmodelYqmCodeValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // recommendName goes to a plain TextView and has no inverse listener, so it flows one
            // way only.
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelRecommendNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.smsCode
        flag 1 (0x2L): viewmodel.yqmCode
        flag 2 (0x4L): viewmodel.recommendName
        flag 3 (0x8L): viewmodel.wechatCode
        flag 4 (0x10L): viewmodel.phoneCode
        flag 5 (0x20L): viewmodel.name
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
