/*
 * Typed handle on the bank-card layout that exposes its add-bank button, with static methods that
 * either inflate R.layout.activity_bank_card or bind an existing view. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which take an explicit component.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass located.
     */
    public final TextView btnAddBank;

    protected ActivityBankCardBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.btnAddBank = textView;
    }

    public static ActivityBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup; when false, viewGroup only lends
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityBankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bank_card, viewGroup, z, obj);
    }

    public static ActivityBankCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching the root.
        return (ActivityBankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bank_card, null, false, obj);
    }

    public static ActivityBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardBinding bind(View view, Object obj) {
        // The cast assumes view is the root of this layout.
        return (ActivityBankCardBinding) ViewDataBinding.bind(obj, view, R.layout.activity_bank_card);
    }
}
