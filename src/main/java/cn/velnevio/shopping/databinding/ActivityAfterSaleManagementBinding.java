/*
 * Gives typed access to the tab strip and pager of the after-sale management layout, plus the
 * static methods that produce such a binding. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed on R.layout.activity_after_sale_management. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velnevio.shopping.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAfterSaleManagementBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The views arrive already located by the concrete subclass, and the int is handed to
     * ViewDataBinding unchanged as the count of observable fields this binding tracks.
     */
    protected ActivityAfterSaleManagementBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityAfterSaleManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the inflated root is attached to viewGroup; when false, viewGroup only
        // supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityAfterSaleManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_after_sale_management, viewGroup, z, obj);
    }

    public static ActivityAfterSaleManagementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleManagementBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root is inflated detached and without parent
        // layout parameters.
        return (ActivityAfterSaleManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_after_sale_management, null, false, obj);
    }

    public static ActivityAfterSaleManagementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleManagementBinding bind(View view, Object obj) {
        // The result is cast to this class, so view is expected to be the root inflated from this
        // layout.
        return (ActivityAfterSaleManagementBinding) ViewDataBinding.bind(obj, view, R.layout.activity_after_sale_management);
    }
}
