/*
 * Base binding for the bargain layout. It declares no view fields or variables, so it only offers
 * the inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which inflate or bind
 * R.layout.activity_bargain.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ActivityBargainBinding extends ViewDataBinding {
    /**
     * The int is the observable-field count, forwarded unchanged to ViewDataBinding.
     */
    protected ActivityBargainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ActivityBargainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup; otherwise viewGroup only lends layout
        // parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityBargainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bargain, viewGroup, z, obj);
    }

    public static ActivityBargainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with a null parent and without attaching the root.
        return (ActivityBargainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bargain, null, false, obj);
    }

    public static ActivityBargainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainBinding bind(View view, Object obj) {
        return (ActivityBargainBinding) ViewDataBinding.bind(obj, view, R.layout.activity_bargain);
    }
}
