/*
 * Builds the client row binding from a nine-slot view array: the root LinearLayout at 0 and eight
 * id views at 1 through 8. The private constructor casts each slot to its widget type in the base
 * constructor's order, tags the root and invalidates. A single dirty-flag word, guarded by the
 * instance lock, is raised by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. Nothing is observed, so no other path changes it.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

/**
 * Binds view_client_list_item. The layout has no variables or expressions, so a binding pass only
 * clears the flags.
 */
public class ViewClientListItemBindingImpl extends ViewClientListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.client_image, 1);
        sViewsWithIds.put(R.id.client_name, 2);
        sViewsWithIds.put(R.id.client_email, 3);
        sViewsWithIds.put(R.id.spot_icon, 4);
        sViewsWithIds.put(R.id.spot, 5);
        sViewsWithIds.put(R.id.client_status, 6);
        sViewsWithIds.put(R.id.check_in, 7);
        sViewsWithIds.put(R.id.checked_in, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public ViewClientListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewClientListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout, with slot 7 the Button and slot 6 the FrameLayout; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that lookups from the view find it.
        setRootTag(root);
        // Sets the flags to 0x1 last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding raises.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; with no expressions, the views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
