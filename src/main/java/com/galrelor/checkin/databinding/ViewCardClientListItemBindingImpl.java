/*
 * Binds the card row and keeps its nested client row in step with it. The constructor maps two
 * slots, the root card and the included row, links the row as a contained binding and invalidates
 * both. Invalidation, pending checks, the lifecycle owner and binding passes are applied to this
 * binding first and then forwarded to the row. A whole-binding change reported by the row sets bit
 * 0x1 in the dirty flags they share.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.BR;
import com.galrelor.checkin.R;

/**
 * Binds view_card_client_list_item. The layout has no variables; the included row is a contained
 * binding, invalidated, rebound and given the lifecycle owner together with this one.
 */
public class ViewCardClientListItemBindingImpl extends ViewCardClientListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the slot of the view holding the include; arrays of one entry give its layout
        // name, target slot 1 and layout id.
        sIncludes.setIncludes(0, 
            new String[] {"view_client_list_item"},
            new int[] {1},
            new int[] {R.layout.view_client_list_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public ViewCardClientListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root and 1 is the row binding that mapBindings builds from
        // sIncludes. sViewsWithIds is null because no other view has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCardClientListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included row, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.galrelor.checkin.databinding.ViewClientListItemBinding) bindings[1]
            );
        // Makes this binding the row's container. It must follow super, which assigns listItem.
        setContainedBinding(this.listItem);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is set, because invalidateAll calls into listItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding itself. Bit 0x1 is kept for changes reported by the
                // row.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the row as well, so a full refresh of the card also refreshes its contents.
        listItem.invalidateAll();
        // Requested after the row is invalidated, so the scheduled pass finds both dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean card can still hold a dirty row. For example, flags of 0 here with the row's 0x1
        // set still return true.
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the row observes under the same lifecycle. super runs first, so
        // this binding's owner is set before the row's.
        listItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the contained row, the only local field this binding has; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((com.galrelor.checkin.databinding.ViewClientListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(com.galrelor.checkin.databinding.ViewClientListItemBinding ListItem, int fieldId) {
        // Records only a whole-binding change: flags of 0x2 become 0x3. A change to a single field
        // of the row returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the row is bound. An invalidate that
            // arrives during the pass therefore sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the row's own binding pass as part of this one.
        executeBindingsOn(listItem);
    }
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
