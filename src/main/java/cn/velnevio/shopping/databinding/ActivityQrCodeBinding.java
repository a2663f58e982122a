/*
 * Base binding for activity_qr_code. It exposes the layout's head image, QR image, container and
 * save text view as fields, and holds a QrCodeViewModel variable. The static inflate and bind
 * overloads resolve the layout id and let ViewDataBinding create the concrete subclass, which
 * passes the four views to the protected constructor. Callers supply the model through
 * setViewmodel, which the subclass implements; getViewmodel returns whatever value is currently in
 * mViewmodel.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.viewmodel.state.vip.QrCodeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @Bindable
  protected QrCodeViewModel mViewmodel;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view's binding was created for activity_qr_code.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }

  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead, ImageView imgQrCode, RelativeLayout rlView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgQrCode = imgQrCode;
    this.rlView = rlView;
    this.tvSave = tvSave;
  }

  /**
   * Declared abstract: the concrete binding decides how a new model is stored and rebound, and
   * getViewmodel sees the result only through mViewmodel.
   */
  public abstract void setViewmodel(@Nullable QrCodeViewModel viewmodel);

  @Nullable
  public QrCodeViewModel getViewmodel() {
    return mViewmodel;
  }
}
