/*
 * Base binding for the bargain-details layout. It exposes eleven views of
 * R.layout.activity_bargain_details (banner pager, price and bottom bars, scroll view, five text
 * views and a web view) and two bindable variables: a click proxy from BargainDetailsActivity and
 * a BargainDetailsViewModel. A concrete subclass passes the located views to the constructor and
 * implements the two abstract setters, while the getters return whatever the fields currently
 * hold. The static inflate and bind overloads forward the default component to their deprecated
 * forms, as the other bindings do.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity;
import cn.velnevio.shopping.viewmodel.state.bargain.BargainDetailsViewModel;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityBargainDetailsBinding extends ViewDataBinding {
    public final BannerViewPager bannerView;
    public final FrameLayout flShadow;
    public final LinearLayout llPrice;
    public final LinearLayout rlBottom;
    public final ScrollView scrollview;
    public final TextView tvBargain;
    public final TextView tvOriginalPrice;
    public final TextView tvPurchase;
    public final TextView tvSz;
    public final TextView tvTwxq;
    public final QMUIWebView webview;
    @Bindable
    protected BargainDetailsActivity.ProxyClick mClick;
    @Bindable
    protected BargainDetailsViewModel mViewmodel;

    /**
     * Implemented by the concrete binding; callers set the handler through this method rather than
     * writing the field directly.
     */
    public abstract void setClick(BargainDetailsActivity.ProxyClick proxyClick);

    /**
     * Implemented by the concrete binding; this is the entry point for supplying the view model
     * the layout reads.
     */
    public abstract void setViewmodel(BargainDetailsViewModel bargainDetailsViewModel);

    /**
     * Views are matched by position only. The five TextViews are assigned in order to tvBargain,
     * tvOriginalPrice, tvPurchase, tvSz and tvTwxq, and the two LinearLayouts to llPrice and then
     * rlBottom, so a call with reordered arguments would still compile but would swap views.
     */
    protected ActivityBargainDetailsBinding(Object obj, View view, int i, BannerViewPager bannerViewPager, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, QMUIWebView qMUIWebView) {
        super(obj, view, i);
        this.bannerView = bannerViewPager;
        this.flShadow = frameLayout;
        this.llPrice = linearLayout;
        this.rlBottom = linearLayout2;
        this.scrollview = scrollView;
        this.tvBargain = textView;
        this.tvOriginalPrice = textView2;
        this.tvPurchase = textView3;
        this.tvSz = textView4;
        this.tvTwxq = textView5;
        this.webview = qMUIWebView;
    }

    /**
     * Returns the stored field, which is null before any value is stored.
     */
    public BargainDetailsViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Returns the stored handler, which is null before any value is stored.
     */
    public BargainDetailsActivity.ProxyClick getClick() {
        return this.mClick;
    }

    public static ActivityBargainDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup; when false, viewGroup only lends
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityBargainDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bargain_details, viewGroup, z, obj);
    }

    public static ActivityBargainDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching the root.
        return (ActivityBargainDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bargain_details, null, false, obj);
    }

    public static ActivityBargainDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBargainDetailsBinding bind(View view, Object obj) {
        // The cast assumes view is the root of this layout.
        return (ActivityBargainDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_bargain_details);
    }
}
