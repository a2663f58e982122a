/*
 * Declares the typed view fields and the two bindable variables of the change-phone layout, with
 * static inflate and bind entry points that create or attach a binding for
 * R.layout.activity_change_phone. Subclasses implement setClick and setViewmodel, and the getters
 * return whatever those setters stored in mClick and mViewmodel. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

/**
 * Abstract, so the concrete binding for the layout is supplied by inflateInternal or bind and is
 * reached only through this type.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

    @NonNull
        public final android.widget.TextView editPhoneCode;
    @NonNull
        public final android.widget.EditText editPhoneCode2;
    @NonNull
        public final android.widget.EditText editSmsCode;
    @NonNull
        public final android.widget.EditText editSmsCode2;
    @NonNull
        public final android.widget.TextView tvAcquire;
    @NonNull
        public final android.widget.TextView tvConfirm;
    @NonNull
        public final android.widget.TextView tvNewAcquire;
    @NonNull
        public final android.widget.TextView tvNewPhone;
    @NonNull
        public final android.widget.TextView tvVerificationCode;
    @NonNull
        public final android.widget.TextView tvVerificationCode2;
    @NonNull
        public final android.widget.TextView tvYsjh;
    /**
     * Protected so that the subclass's setters write these fields and its binding code reads them;
     * both stay null until set.
     */
    @Bindable
        protected cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick mClick;
    @Bindable
        protected cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored unchanged in the order the subclass extracts them.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editPhoneCode
        , android.widget.EditText editPhoneCode2
        , android.widget.EditText editSmsCode
        , android.widget.EditText editSmsCode2
        , android.widget.TextView tvAcquire
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvNewAcquire
        , android.widget.TextView tvNewPhone
        , android.widget.TextView tvVerificationCode
        , android.widget.TextView tvVerificationCode2
        , android.widget.TextView tvYsjh
    ) {
        // The base constructor must run before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhoneCode = editPhoneCode;
        this.editPhoneCode2 = editPhoneCode2;
        this.editSmsCode = editSmsCode;
        this.editSmsCode2 = editSmsCode2;
        this.tvAcquire = tvAcquire;
        this.tvConfirm = tvConfirm;
        this.tvNewAcquire = tvNewAcquire;
        this.tvNewPhone = tvNewPhone;
        this.tvVerificationCode = tvVerificationCode;
        this.tvVerificationCode2 = tvVerificationCode2;
        this.tvYsjh = tvYsjh;
    }

    public abstract void setClick(@Nullable cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick Click);

    public abstract void setViewmodel(@Nullable cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel Viewmodel);

        @Nullable
        public cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel getViewmodel() {
            return mViewmodel;
        }

        @Nullable
        public cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity.ProxyClick getClick() {
            return mClick;
        }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree itself.
        return androidx.databinding.ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }
    /**
     * For a view already inflated from activity_change_phone, such as an activity's content view.
     */
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
