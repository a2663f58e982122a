/*
 * Builds the item_weight_gain_header binding by scanning the inflated tree once and passing the
 * found views to ItemWeightGainHeaderBinding's constructor. sViewsWithIds gives each of the 24
 * id'd views a slot from 1 to 24. mapBindings fills a 25-slot array whose slot 0 is the root
 * LinearLayout. Nothing is bound to the views: setVariable stores nothing and executeBindings only
 * clears the dirty flag. That flag is set by invalidateAll, and every read and write of it holds
 * the instance lock.
 */
package cn.velnevio.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velnevio.shopping.R;

public class ItemWeightGainHeaderBindingImpl extends ItemWeightGainHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor; for example,
        // tv_current_weight is put at 7 and bindings[7] becomes tvCurrentWeight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barHeight, 1);
        sViewsWithIds.put(R.id.ll_score, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_score_dec, 4);
        sViewsWithIds.put(R.id.tv_init_stature, 5);
        sViewsWithIds.put(R.id.tv_init_weight, 6);
        sViewsWithIds.put(R.id.tv_current_weight, 7);
        sViewsWithIds.put(R.id.btn_answer, 8);
        sViewsWithIds.put(R.id.btn_recipe, 9);
        sViewsWithIds.put(R.id.ll_layout_1, 10);
        sViewsWithIds.put(R.id.tv_layout_1, 11);
        sViewsWithIds.put(R.id.view_layout_1, 12);
        sViewsWithIds.put(R.id.ll_layout_2, 13);
        sViewsWithIds.put(R.id.tv_layout_2, 14);
        sViewsWithIds.put(R.id.view_layout_2, 15);
        sViewsWithIds.put(R.id.tv_start_date, 16);
        sViewsWithIds.put(R.id.tv_end_date, 17);
        sViewsWithIds.put(R.id.tv_time_horizon, 18);
        sViewsWithIds.put(R.id.tv_day_count, 19);
        sViewsWithIds.put(R.id.tv_first_time, 20);
        sViewsWithIds.put(R.id.tv_first_weight, 21);
        sViewsWithIds.put(R.id.tv_last_time, 22);
        sViewsWithIds.put(R.id.tv_last_weight, 23);
        sViewsWithIds.put(R.id.tv_tendency, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWeightGainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 mapped ids. sIncludes is null because the table maps no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemWeightGainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameter order: barHeight takes
        // bindings[1], btnAnswer [8], btnRecipe [9], and the last two, viewLayout1 and
        // viewLayout2, take [12] and [15].
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (View) bindings[12]
            , (View) bindings[15]
            );
        // Slot 0 is always the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on root so a later bind call on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so one pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set because only one dirty state is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings. The flag starts with every
            // bit set, invalidateAll sets it to 1, and only executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId and value are reported as set, though neither is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as no field listeners exist with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the views keep the values they already hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
