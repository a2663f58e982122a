/*
 * Maps the twelve id-bearing views of the month performance layout into slots 1 to 12 of a
 * 13-element array. Slot 0 is the root RelativeLayout, kept privately. The constructor passes the
 * typed views to the parent in the parent's parameter order. There are no includes and no
 * variables, so the dirty flag is set on construction or by invalidateAll and is simply cleared by
 * executeBindings without setting any view value.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMonthPerformanceBindingImpl extends ActivityMonthPerformanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so there is no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_product, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_level, 3);
    sViewsWithIds.put(R.id.tv_lyyycx, 4);
    sViewsWithIds.put(R.id.tv_kssj, 5);
    sViewsWithIds.put(R.id.tv_start, 6);
    sViewsWithIds.put(R.id.tv_search, 7);
    sViewsWithIds.put(R.id.tv_teamPerformance, 8);
    sViewsWithIds.put(R.id.tv_dqtdyj, 9);
    sViewsWithIds.put(R.id.tv_gift_teamPerformance, 10);
    sViewsWithIds.put(R.id.tv_tddpyj, 11);
    sViewsWithIds.put(R.id.tv_goods_teamPerformance, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMonthPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityMonthPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the parent's order: tvDqtdyj is slot 9 yet is passed second, and
    // tvTeamPerformance is slot 8 yet is passed last.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and asks for a first binding pass, which only clears the flag here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag used; any nonzero value makes hasPendingBindings true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as accepted and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all that happens, because no expressions are bound in this layout.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
