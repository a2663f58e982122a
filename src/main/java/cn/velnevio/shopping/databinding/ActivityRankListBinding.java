/*
 * Base binding for activity_rank_list. It exposes three numbered groups, each made of a product
 * image, a tag image, a nickname text and a level text. It also exposes a RecyclerView, left,
 * center and right texts, and a click handler variable. The inflate and bind overloads resolve the
 * layout and leave creation of the concrete subclass to ViewDataBinding; the subclass takes each
 * view out of its binding array and passes it to the protected constructor. A
 * RankListActivity.ProxyClick given to setClick is kept in mClick and returned by getClick.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.ui.activity.vip.RankListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  /**
   * Null until setClick runs. The concrete subclass reads this field when a click happens, so a
   * handler set after inflation still takes effect.
   */
  @Bindable
  protected RankListActivity.ProxyClick mClick;

  @NonNull
  public final CircleImageView imgProduct1;

  @NonNull
  public final CircleImageView imgProduct2;

  @NonNull
  public final CircleImageView imgProduct3;

  @NonNull
  public final ImageView imgTag1;

  @NonNull
  public final ImageView imgTag2;

  @NonNull
  public final ImageView imgTag3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvNickname3;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }

  /**
   * The parameters come in alphabetical field order, not layout order. Swapping two arguments of
   * the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProduct1, CircleImageView imgProduct2, CircleImageView imgProduct3,
      ImageView imgTag1, ImageView imgTag2, ImageView imgTag3, RecyclerView recyclerView,
      TextView tvCenter, TextView tvLeft, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvNickname1, TextView tvNickname2, TextView tvNickname3, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct1 = imgProduct1;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgTag1 = imgTag1;
    this.imgTag2 = imgTag2;
    this.imgTag3 = imgTag3;
    this.recyclerView = recyclerView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
    this.tvRight = tvRight;
  }

  /**
   * A null handler is allowed: the implementation stores it, and its click dispatch then skips the
   * call.
   */
  public abstract void setClick(RankListActivity.ProxyClick click);

  @Nullable
  public RankListActivity.ProxyClick getClick() {
    // Returns the stored handler as it is, which may be null.
    return mClick;
  }
}
