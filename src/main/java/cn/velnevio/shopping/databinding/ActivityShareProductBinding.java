/*
 * Holds typed references to the eleven views with ids in the share-product layout, and offers
 * static ways to create or attach that layout. The inflate overloads load activity_share_product
 * through the data binding library, which builds ActivityShareProductBindingImpl. The bind
 * overloads wrap a view tree that has already been inflated. Every field is final and is set once
 * in the constructor, so callers read views from these fields instead of looking them up by id.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_share_product layout. It has no variables; the screen wires its views itself.
 */
public abstract class ActivityShareProductBinding extends ViewDataBinding {
  /**
   * Each field pairs with a layout id. This one is img_head, and the Impl fills it from bindings
   * slot 3, as listed in its id table.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * The views arrive in alphabetical field order, not in layout order, so the Impl must cast each
   * bindings slot to the matching type. _localFieldCount is the number of observables watched, and
   * the Impl passes zero.
   */
  protected ActivityShareProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHead, ImageView imgProduct, ImageView imgQrCode, RelativeLayout rlShare, QMUITopBarLayout toolbar, TextView tvName, TextView tvPrice, TextView tvProductName, TextView tvProductPrice, TextView tvShareImg, TextView tvShareUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgProduct = imgProduct;
    this.imgQrCode = imgQrCode;
    this.rlShare = rlShare;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShareImg = tvShareImg;
    this.tvShareUrl = tvShareUrl;
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. root lends its layout params, and it receives the
    // inflated tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged to inflateInternal together with the layout
    // id. This marks which XML the Impl must match.
    return ViewDataBinding.<ActivityShareProductBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_share_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false for attachToRoot, so the returned tree has no parent and must
    // be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareProductBinding>inflateInternal(inflater, cn.velnevio.shopping.R.layout.activity_share_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_share_product tree. The overload below casts
   * the library's result to this type.
   */
  public static ActivityShareProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareProductBinding)bind(component, view, cn.velnevio.shopping.R.layout.activity_share_product);
  }
}
