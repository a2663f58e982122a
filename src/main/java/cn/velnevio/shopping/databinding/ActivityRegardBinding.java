/*
 * Holds the five views of activity_regard, taken from the constructor, and offers inflate and bind
 * entry points for it. Overloads without a component hand DataBindingUtil's default component to
 * the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_regard.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_regard: logo, version and the two agreement links. No variables are bound.
 */
public abstract class ActivityRegardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical field order, not the layout order, so the subclass passes
   * slots 2, 1, 5, 4, 3.
   */
  protected ActivityRegardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo,
      QMUITopBarLayout toolbar,
      TextView tvPrivacyPolicy,
      TextView tvServiceAgreement,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersion = tvVersion;
  }

  /**
   * attachToRoot true adds the new root to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegardBinding>inflateInternal(inflater, R.layout.activity_regard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityRegardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegardBinding>inflateInternal(inflater, R.layout.activity_regard, null, false, component);
  }

  /**
   * Wraps an already inflated activity_regard view instead of inflating a new one.
   */
  public static ActivityRegardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegardBinding bind(@NonNull View view, @Nullable Object component) {
    // The plain cast relies on bind returning the subclass registered for this layout id.
    return (ActivityRegardBinding)bind(component, view, R.layout.activity_regard);
  }
}
