/*
 * Gives typed access to the ten views of the payment layout activity_pay_info, plus static entry
 * points that create or attach a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_pay_info, so the caller gets
 * back the subclass registered for that layout.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of activity_pay_info (payment). The concrete subclass fills them from its mapped view slots.
 */
public abstract class ActivityPayInfoBinding extends ViewDataBinding {
    public final QMUITopBarLayout toolbar;
    public final TextView tvTime;
    public final TextView tvPrice;
    public final TextView tvOrderNo;
    public final LinearLayout btnWechat;
    public final CheckBox checkboxWechat;
    public final View viewLine;
    public final LinearLayout btnAlibaba;
    public final CheckBox checkboxAlibaba;
    public final TextView tvPay;

    /**
     * Parameter i is the count of locally observed fields handed to ViewDataBinding. The view
     * arguments arrive in the order the subclass reads its mapped slots 1 to 10.
     */
    protected ActivityPayInfoBinding(Object obj, View view, int i, QMUITopBarLayout toolbar, TextView tvTime, TextView tvPrice, TextView tvOrderNo, LinearLayout btnWechat, CheckBox checkboxWechat, View viewLine, LinearLayout btnAlibaba, CheckBox checkboxAlibaba, TextView tvPay) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.tvOrderNo = tvOrderNo;
        this.btnWechat = btnWechat;
        this.checkboxWechat = checkboxWechat;
        this.viewLine = viewLine;
        this.btnAlibaba = btnAlibaba;
        this.checkboxAlibaba = checkboxAlibaba;
        this.tvPay = tvPay;
    }

    /**
     * z is attachToRoot: true adds the inflated root to viewGroup, while false uses viewGroup only
     * for layout parameters.
     */
    public static ActivityPayInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPayInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pay_info, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
     * container.
     */
    public static ActivityPayInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityPayInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pay_info, null, false, obj);
    }

    /**
     * Wraps a view already inflated from activity_pay_info instead of inflating a new one.
     */
    public static ActivityPayInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayInfoBinding bind(View view, Object obj) {
        return (ActivityPayInfoBinding) ViewDataBinding.bind(obj, view, R.layout.activity_pay_info);
    }
}
