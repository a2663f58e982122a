/*
 * Concrete binding for the video screen. A static table assigns each view id to a slot in the
 * array that mapBindings fills from the inflated tree, and the constructor passes slots 3 to 9 to
 * the parent's typed fields. Slot 1 is a LinearLayout holding an include_recyclerview layout,
 * whose own binding fills slot 2 and is registered as a contained binding. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed on to that child. No variables
 * are declared, so a rebind only clears the flag and runs the child.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.velnevio.shopping.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityMincollegeVideoBindingImpl extends ActivityMincollegeVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 the include's parent, 2 the included binding, and 3 to 9 the
    // id-bearing views below; setIncludes(1, ...) puts the include under slot 1 with its binding
    // at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_player, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_lecturer, 5);
    sViewsWithIds.put(R.id.tv_like_num, 6);
    sViewsWithIds.put(R.id.tv_collect, 7);
    sViewsWithIds.put(R.id.tv_see_num, 8);
    sViewsWithIds.put(R.id.tv_recommend, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final IncludeRecyclerviewBinding mboundView2;

  public ActivityMincollegeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns a 10-element array in which each view sits at the
    // index that sIncludes or sViewsWithIds assigns to it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMincollegeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: for example tvCollect comes
    // from slot 7 and tvLecturer from slot 5; a local field count of 0 means no observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (StandardGSYVideoPlayer) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Mapping is finished, so the marker tag is cleared from the live view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (IncludeRecyclerviewBinding) bindings[2];
    // mboundView2 must be assigned before invalidateAll runs below, because that method
    // dereferences it.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single flag and stands for a full rebind; the child is invalidated as well
        // so that both update on the next pass.
        mDirtyFlags = 0x1L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if this flag is set or if the included binding still has work of its own.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as handled and the value is
    // ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This layout has no values of its own to set; the only work is running the included binding.
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
