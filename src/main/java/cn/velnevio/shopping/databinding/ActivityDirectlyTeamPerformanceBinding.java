/*
 * Declares the binding type for the activity_directly_team_performance layout. It holds the
 * layout's CircleImageView and five TextViews as public final fields and keeps a
 * DirectlyTeamPerformanceViewModel in a @Bindable field. It also offers static factories that
 * inflate the layout or bind an already inflated root. The viewmodel is read through getViewmodel,
 * while setting it is left abstract for a concrete subclass to implement.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDirectlyTeamPerformanceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DirectlyTeamPerformanceViewModel mViewmodel;

    // views
    @NonNull
    public final CircleImageView imgProduct;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * The views are passed in by the concrete subclass after it maps the inflated tree; this
     * constructor only stores them.
     */
    protected ActivityDirectlyTeamPerformanceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , CircleImageView imgProduct
        , TextView tvEnd
        , TextView tvLevel
        , TextView tvSearch
        , TextView tvStart
        , TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProduct = imgProduct;
        this.tvEnd = tvEnd;
        this.tvLevel = tvLevel;
        this.tvSearch = tvSearch;
        this.tvStart = tvStart;
        this.tvSubtitle = tvSubtitle;
    }
    //getters
    @Nullable
    public DirectlyTeamPerformanceViewModel getViewmodel() {
        // Returns null until a viewmodel has been set; the field is protected so that subclasses
        // can assign it.
        return mViewmodel;
    }
    //abstract
    public abstract void setViewmodel(@Nullable DirectlyTeamPerformanceViewModel Viewmodel);
    // inflate
    @NonNull
    public static ActivityDirectlyTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses DataBindingUtil's default component with the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDirectlyTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // When attachToRoot is true the inflated root is added to root. The cast assumes this
        // layout id yields an ActivityDirectlyTeamPerformanceBinding.
        return (ActivityDirectlyTeamPerformanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_directly_team_performance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDirectlyTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDirectlyTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent, so the root stays detached and receives no container layout
        // params.
        return (ActivityDirectlyTeamPerformanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_directly_team_performance, null, false, component);
    }
    @NonNull
    public static ActivityDirectlyTeamPerformanceBinding bind(@NonNull View view) {

        // Binds with the default component through the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDirectlyTeamPerformanceBinding bind(@NonNull View view, @Nullable Object component) {

        // view must be the root of an already inflated activity_directly_team_performance layout.
        return (ActivityDirectlyTeamPerformanceBinding)bind(component, view, R.layout.activity_directly_team_performance);
    }
}
