/*
 * Gives the cart screen typed access to the eleven views that the concrete subclass passes in from
 * fragment_shopping_trolley. It also holds one bindable variable, a ProxyClick from
 * ShoppingTrolleyFragment. Only the getter lives here: setClick is abstract, so getClick returns
 * whatever the subclass has stored in mClick, or null before that. The static inflate and bind
 * overloads add the default component when none is given, route to ViewDataBinding with this
 * layout id and cast the result.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velnevio.shopping.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Typed views of fragment_shopping_trolley (shopping cart). The concrete subclass fills them from its mapped view slots.
 */
public abstract class FragmentShoppingTrolleyBinding extends ViewDataBinding {
    public final TextView tvCloseAccount;
    public final View barHeight;
    public final QMUITopBarLayout toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final FrameLayout flShadow;
    public final RelativeLayout rlCloseAccount;
    public final CheckBox checkboxAll;
    public final TextView tvPrice;
    public final TextView tvGjPrice;
    public final TextView tvOfferDetails;

    @Bindable
    protected cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick mClick;

    /**
     * The eleven views arrive in this fixed order and are stored as given. i is the observed local
     * field count passed to ViewDataBinding.
     */
    protected FragmentShoppingTrolleyBinding(Object obj, View view, int i, TextView tvCloseAccount, View barHeight, QMUITopBarLayout toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, FrameLayout flShadow, RelativeLayout rlCloseAccount, CheckBox checkboxAll, TextView tvPrice, TextView tvGjPrice, TextView tvOfferDetails) {
        super(obj, view, i);
        this.tvCloseAccount = tvCloseAccount;
        this.barHeight = barHeight;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.flShadow = flShadow;
        this.rlCloseAccount = rlCloseAccount;
        this.checkboxAll = checkboxAll;
        this.tvPrice = tvPrice;
        this.tvGjPrice = tvGjPrice;
        this.tvOfferDetails = tvOfferDetails;
    }

    /**
     * getClick reads mClick, so it sees a new handler only if the subclass's implementation writes
     * it there.
     */
    public abstract void setClick(cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick click);

    public cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment.ProxyClick getClick() {
        return this.mClick;
    }

    public static FragmentShoppingTrolleyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingTrolleyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // This is the forwarding target of the three-argument inflate. With z true, the inflated
        // root is added to viewGroup.
        return (FragmentShoppingTrolleyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_shopping_trolley, viewGroup, z, obj);
    }

    public static FragmentShoppingTrolleyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingTrolleyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentShoppingTrolleyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_shopping_trolley, null, false, obj);
    }

    public static FragmentShoppingTrolleyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingTrolleyBinding bind(View view, Object obj) {
        return (FragmentShoppingTrolleyBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_shopping_trolley);
    }
}
