/*
 * Binds the activity_mincollege_video layout to typed references: a StandardGSYVideoPlayer and six
 * TextViews. Each is a public final field that the protected constructor sets once, from views a
 * concrete subclass has already found. The static inflate overloads decide whether the new tree is
 * attached to a parent and supply the default binding component when none is given, then call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * already inflated, so callers reach its children through the fields instead of looking them up by
 * id.
 */
package cn.velnevio.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityMincollegeVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor receives the component, root and watched-field count first, and only then
   * are the views stored; each view argument comes from the subclass's mapped array.
   */
  protected ActivityMincollegeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer detailPlayer, TextView tvCollect, TextView tvLecturer, TextView tvLikeNum,
      TextView tvRecommend, TextView tvSeeNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.tvCollect = tvCollect;
    this.tvLecturer = tvLecturer;
    this.tvLikeNum = tvLikeNum;
    this.tvRecommend = tvRecommend;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMincollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so a caller that has no
    // component of its own can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMincollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root (which may be
    // null) only supplies layout parameters.
    return ViewDataBinding.<ActivityMincollegeVideoBinding>inflateInternal(inflater, R.layout.activity_mincollege_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMincollegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMincollegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached and the caller must place
    // binding.getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityMincollegeVideoBinding>inflateInternal(inflater, R.layout.activity_mincollege_video, null, false, component);
  }

  public static ActivityMincollegeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMincollegeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast holds only if
    // the view was inflated from activity_mincollege_video.
    return (ActivityMincollegeVideoBinding)bind(component, view, R.layout.activity_mincollege_video);
  }
}
