/*
 * Holds the view fields and the two bindable variables of the activity_change_wx_code layout,
 * leaving setViewmodel and setClick abstract. The static inflate and bind helpers all resolve to
 * that layout; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity;
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel;

public abstract class ActivityChangeWxCodeBinding extends ViewDataBinding {

    public final EditText editWechat;

    public final TextView tvConfirm;

    public final TextView tvWechat;
    /**
     * Written by the subclass's setters; getViewmodel and getClick just return the current values,
     * which may be null.
     */
    @Bindable
    protected SettingViewModel mViewmodel;
    @Bindable
    protected ChangeWxCodeActivity.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass may register; the views
     * arrive already located in the inflated layout.
     */
    protected ActivityChangeWxCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editWechat
            , TextView tvConfirm
            , TextView tvWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editWechat = editWechat;
        this.tvConfirm = tvConfirm;
        this.tvWechat = tvWechat;
    }

    public abstract void setViewmodel(@Nullable SettingViewModel Viewmodel);
    public SettingViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setClick(@Nullable ChangeWxCodeActivity.ProxyClick Click);

    public ChangeWxCodeActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityChangeWxCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeWxCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, which may be null, attaching the result only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityChangeWxCodeBinding>inflateInternal(inflater, R.layout.activity_change_wx_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeWxCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeWxCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root view itself.
        return ViewDataBinding.<ActivityChangeWxCodeBinding>inflateInternal(inflater, R.layout.activity_change_wx_code, null, false, component);
    }

    public static ActivityChangeWxCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeWxCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout; the cast relies on the view having come
        // from activity_change_wx_code.
        return (ActivityChangeWxCodeBinding) bind(component, view, R.layout.activity_change_wx_code);
    }
}
