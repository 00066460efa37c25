/*
 * Implements the room layout description binding. Setting the name or the description records a
 * dirty bit and requests a rebind, and executeBindings then copies the text into the two TextViews
 * and shows the name only when it is non-null and non-empty. Bit 0x1 is the name, 0x2 the
 * description and 0x4 a full invalidation; the close view is found by id only and has no bound
 * values.
 */
package com.galrelor.android.pas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrelor.android.pas.BR;
import com.galrelor.android.pas.R;

public class ViewLayoutDescriptionBindingImpl extends ViewLayoutDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // close has no expressions, so it is mapped by id into slot 3 of the 4-slot array; slots 0
        // to 2 hold the tagged root, name and description.
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewLayoutDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLayoutDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order: close, then description, then
        // name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so it
                // refreshes both texts.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value that is not a String throws ClassCastException.
        if (BR.roomLayoutName == variableId) {
            setRoomLayoutName((java.lang.String) variable);
        }
        else if (BR.roomLayoutDescription == variableId) {
            setRoomLayoutDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomLayoutName(@Nullable java.lang.String RoomLayoutName) {
        this.mRoomLayoutName = RoomLayoutName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomLayoutName);
        super.requestRebind();
    }
    @Override
    public void setRoomLayoutDescription(@Nullable java.lang.String RoomLayoutDescription) {
        this.mRoomLayoutDescription = RoomLayoutDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomLayoutDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits under the lock so that a concurrent setter schedules another
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String roomLayoutName = mRoomLayoutName;
        boolean roomLayoutNameNotEmpty = false;
        java.lang.String roomLayoutDescription = mRoomLayoutDescription;
        boolean roomLayoutNameBoolean = false;
        boolean roomLayoutNameNotEmptyRoomLayoutNameBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // read roomLayoutName != null
            roomLayoutNameBoolean = (roomLayoutName) != (null);
        // 0x10 marks a non-null name, which is the only case in which emptiness is checked.
        if((dirtyFlags & 0x5L) != 0) {
            if(roomLayoutNameBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read !roomLayoutName.isEmpty()
                roomLayoutNameNotEmpty = (roomLayoutName == null) || !roomLayoutName.isEmpty();
        }
        // Example: a null name gives false and an empty string gives false, so the name is hidden
        // in both cases; "A" gives true and shows it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read roomLayoutName != null ? !roomLayoutName.isEmpty() : false
                roomLayoutNameNotEmptyRoomLayoutNameBoolean = ((roomLayoutNameBoolean) ? (roomLayoutNameNotEmpty) : (false));
        }

            if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, roomLayoutName);
                    // The text is set on every name change, before the visibility, even when the
                    // name ends up hidden.
                    com.galrelor.view.ktx.ViewKt.isVisible(this.name, roomLayoutNameNotEmptyRoomLayoutNameBoolean);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // The description has no visibility rule; its text is set whenever bit 0x2 or
                    // 0x4 is present.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, roomLayoutDescription);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
