/*
 * Keeps typed references to the views of the activity_order layout and offers static entry points
 * that either inflate that layout or bind a root that is already inflated. Each overload without a
 * component argument fetches the default component from DataBindingUtil and delegates to its twin
 * that takes one. That twin hands the layout id to the ViewDataBinding base class, which builds
 * the concrete subclass, and the subclass passes its mapped views into the protected constructor.
 * The fields are final, so every reference is fixed for the life of the binding.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of activity_order (my orders with five tabs). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    public final QMUITopBarLayout toolbar;
    public final LinearLayout ll1;
    public final TextView tvAllOrder;
    public final View viewLine1;
    public final LinearLayout ll2;
    public final TextView tvWaitPaymentOrder;
    public final View viewLine2;
    public final LinearLayout ll3;
    public final TextView tvWaitSendingOrder;
    public final View viewLine3;
    public final LinearLayout ll4;
    public final TextView tvWaitDeliveryOrder;
    public final View viewLine4;
    public final LinearLayout ll5;
    public final TextView tvSuccessOrder;
    public final View viewLine5;
    public final ViewPager viewPager;

    /**
     * The int i goes unchanged to the base class as its count of locally observed fields, and the
     * concrete subclass passes 0. Each view argument is stored as given in the field of the same
     * name, so the argument order must match the order in which the subclass casts its slots.
     */
    protected ActivityOrderBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, LinearLayout ll1, TextView tvAllOrder, View viewLine1, LinearLayout ll2, TextView tvWaitPaymentOrder, View viewLine2, LinearLayout ll3, TextView tvWaitSendingOrder, View viewLine3, LinearLayout ll4, TextView tvWaitDeliveryOrder, View viewLine4, LinearLayout ll5, TextView tvSuccessOrder, View viewLine5, ViewPager viewPager) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.ll1 = ll1;
        this.tvAllOrder = tvAllOrder;
        this.viewLine1 = viewLine1;
        this.ll2 = ll2;
        this.tvWaitPaymentOrder = tvWaitPaymentOrder;
        this.viewLine2 = viewLine2;
        this.ll3 = ll3;
        this.tvWaitSendingOrder = tvWaitSendingOrder;
        this.viewLine3 = viewLine3;
        this.ll4 = ll4;
        this.tvWaitDeliveryOrder = tvWaitDeliveryOrder;
        this.viewLine4 = viewLine4;
        this.ll5 = ll5;
        this.tvSuccessOrder = tvSuccessOrder;
        this.viewLine5 = viewLine5;
        this.viewPager = viewPager;
    }

    public static ActivityOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is false the view is not added to viewGroup, which then only supplies layout
        // parameters. The cast holds because the layout id selects this binding type.
        return (ActivityOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order, viewGroup, z, obj);
    }

    public static ActivityOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is inflated without parent layout parameters and is not
        // attached anywhere.
        return (ActivityOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order, null, false, obj);
    }

    public static ActivityOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding bind(View view, Object obj) {
        // The view must be the root of an activity_order layout, because the base class chooses
        // the binding class from that layout id.
        return (ActivityOrderBinding) ViewDataBinding.bind(obj, view, R.layout.activity_order);
    }
}
