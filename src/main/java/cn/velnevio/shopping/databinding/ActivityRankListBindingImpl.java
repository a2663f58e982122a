/*
 * Concrete binding for activity_rank_list. It maps the layout into seventeen view slots, hands
 * them to the base constructor, and wires click handling for the left, center and right texts.
 * Those texts get their listeners once, in the first binding pass after invalidateAll, and each
 * listener calls back into _internalCallbackOnClick with its own id. That method reads mClick at
 * click time, so setClick only stores the handler and flags a rebind. In mDirtyFlags, bit 0x1
 * marks a handler change and bit 0x2 a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.velnevio.shopping.R;
import cn.velnevio.shopping.generated.callback.OnClickListener;
import cn.velnevio.shopping.ui.activity.vip.RankListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRankListBindingImpl extends ActivityRankListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root and the left, center and right texts, which the binding
        // updates. The id-only views listed here fill slots 4 to 16, giving the 17 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tag_2, 4);
        sViewsWithIds.put(R.id.img_product_2, 5);
        sViewsWithIds.put(R.id.tv_nickname_2, 6);
        sViewsWithIds.put(R.id.tv_level_2, 7);
        sViewsWithIds.put(R.id.img_tag_1, 8);
        sViewsWithIds.put(R.id.img_product_1, 9);
        sViewsWithIds.put(R.id.tv_nickname_1, 10);
        sViewsWithIds.put(R.id.tv_level_1, 11);
        sViewsWithIds.put(R.id.img_tag_3, 12);
        sViewsWithIds.put(R.id.img_product_3, 13);
        sViewsWithIds.put(R.id.tv_nickname_3, 14);
        sViewsWithIds.put(R.id.tv_level_3, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback53;

    private long mDirtyFlags = -1L;

    public ActivityRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the slot table, so for example tvLeft is slot 1 and
        // imgProduct1 is slot 9. Changing one without the other hands the wrong view to a field or
        // fails the cast.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // callback ids: 1 = left, 2 = center, 3 = right
        mCallback54 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id returns false, so the caller knows that
        // variable was not handled.
        if (1 == variableId) {
            setClick((RankListActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable RankListActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it. A setClick
        // that runs during the pass therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so the first pass attaches all three
        // listeners. A later setClick leaves only 0x1, and this block is skipped because the
        // listeners already look up mClick on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCenter.setOnClickListener(mCallback54);
            this.tvLeft.setOnClickListener(mCallback53);
            this.tvRight.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is copied to a local before the null check, so the check and the call use
                // the same handler even if setClick runs in between. A null handler makes the
                // click do nothing.
                RankListActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.rankLift();
                }
                break;
            }
            case 2: {
                RankListActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.rankCenter();
                }
                break;
            }
            case 3: {
                RankListActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.rankRight();
                }
                break;
            }
        }
    }
}
