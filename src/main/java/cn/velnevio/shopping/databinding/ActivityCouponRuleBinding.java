/*
 * Declares the binding type for the activity_coupon_rule layout. It holds that layout's single
 * ImageView and offers static factories that either inflate the layout or bind an already inflated
 * root, with the shorter overloads using DataBindingUtil's default component.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ActivityCouponRuleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgRule;

    /**
     * The ImageView is passed in by the concrete subclass, which finds it among the inflated
     * views; _localFieldCount sets how many observable fields the binding can track.
     */
    protected ActivityCouponRuleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView imgRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRule = imgRule;
    }
    // inflate
    @NonNull
    public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast assumes that the binding created for this layout id is an
        // ActivityCouponRuleBinding.
        return (ActivityCouponRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_rule, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return (ActivityCouponRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_rule, null, false, component);
    }
    @NonNull
    public static ActivityCouponRuleBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponRuleBinding bind(@NonNull View view, @Nullable Object component) {

        // view must be the root of an already inflated activity_coupon_rule layout.
        return (ActivityCouponRuleBinding)bind(component, view, R.layout.activity_coupon_rule);
    }
}
