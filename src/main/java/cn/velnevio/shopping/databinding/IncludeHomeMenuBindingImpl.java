/*
 * Creates the include_home_menu binding by scanning the inflated tree once and handing the found
 * views to IncludeHomeMenuBinding's constructor. The static sViewsWithIds table gives each id'd
 * view a slot. mapBindings fills 25 slots: slot 0 is the root LinearLayout and slots 1 to 24 are
 * the mapped ids. setVariable and onFieldChange store nothing, and executeBindings writes to no
 * view. Rebinding is therefore just a dirty flag: invalidateAll sets it, executeBindings clears
 * it, and both hold the instance lock.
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

public class IncludeHomeMenuBindingImpl extends IncludeHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in groups of three per menu entry (button, image, text). They must match the
        // indexes read in the private constructor; for example, btn_all is put at 22 and
        // bindings[22] becomes btnAll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_beauty, 1);
        sViewsWithIds.put(R.id.img_beauty, 2);
        sViewsWithIds.put(R.id.tv_beauty, 3);
        sViewsWithIds.put(R.id.btn_delicate, 4);
        sViewsWithIds.put(R.id.img_delicate, 5);
        sViewsWithIds.put(R.id.tv_delicate, 6);
        sViewsWithIds.put(R.id.btn_toiletries, 7);
        sViewsWithIds.put(R.id.img_toiletries, 8);
        sViewsWithIds.put(R.id.tv_toiletries, 9);
        sViewsWithIds.put(R.id.btn_health, 10);
        sViewsWithIds.put(R.id.img_health, 11);
        sViewsWithIds.put(R.id.tv_health, 12);
        sViewsWithIds.put(R.id.btn_sign, 13);
        sViewsWithIds.put(R.id.img_sign, 14);
        sViewsWithIds.put(R.id.tv_sign, 15);
        sViewsWithIds.put(R.id.btn_hot, 16);
        sViewsWithIds.put(R.id.img_hot, 17);
        sViewsWithIds.put(R.id.tv_hot, 18);
        sViewsWithIds.put(R.id.btn_men_zone, 19);
        sViewsWithIds.put(R.id.img_men_zone, 20);
        sViewsWithIds.put(R.id.tv_men_zone, 21);
        sViewsWithIds.put(R.id.btn_all, 22);
        sViewsWithIds.put(R.id.img_all, 23);
        sViewsWithIds.put(R.id.tv_all, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: one root slot plus the 24 mapped ids. sIncludes is null because
        // the table maps no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private IncludeHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The slots are then reordered
        // to the parent's parameter order: bindings[22], [1], [4] feed btnAll, btnBeauty and
        // btnDelicate, and tvToiletries takes bindings[9].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            );
        // Slot 0 always holds the root view itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to recognise the layout root.
        // setRootTag then records this binding on root, so a later bind on the same view can
        // return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding out dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding tracks only a single dirty state.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings. The field starts with
            // every bit set, invalidateAll leaves it at 1, and only executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and reports it as set, but keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since the local field count of 0 registers no listeners.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view property is written, so each view keeps the values it
            // already has.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
