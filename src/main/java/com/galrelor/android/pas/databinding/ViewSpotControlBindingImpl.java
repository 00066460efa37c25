/*
 * Keeps a spot control view in step with a SpotControlViewState. setViewState stores the state and
 * sets a dirty bit, and requestRebind schedules executeBindings. executeBindings copies the spot
 * number, the action button's text and its visibility flag onto the views. mDirtyFlags, guarded by
 * synchronizing on this, is the state shared between the setters and the binding pass. Clicks on
 * the three buttons go through listeners that carry source ids 1 to 3, and
 * _internalCallbackOnClick turns each id into the matching lambda on the current state.
 */
package com.galrelor.android.pas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrelor.android.pas.BR;
import com.galrelor.android.pas.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the spot control layout to a SpotControlViewState and routes its three button clicks back
 * through _internalCallbackOnClick by source id.
 */
public class ViewSpotControlBindingImpl extends ViewSpotControlBinding implements com.galrelor.android.pas.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills its slots only from tagged views and
        // the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag go to slots 5 and 6, after the five tagged views.
        sViewsWithIds.put(R.id.selected_spot_icon, 5);
        sViewsWithIds.put(R.id.spot_label, 6);
    }
    /**
     * Built in the constructor with source ids: mCallback1 is 1 (previous), mCallback2 is 2
     * (action) and mCallback3 is 3 (next). The same pairing is used in executeBindings and in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewSpotControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 4 come from tagged views in the layout, 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSpotControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to let mapBindings find the views, so clearing them leaves each
        // view's tag free for other uses. setRootTag then ties the root view back to this binding.
        this.actionButton.setTag(null);
        this.nextSpotButton.setTag(null);
        this.previousSpotButton.setTag(null);
        this.root.setTag(null);
        this.spotNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass binds the state and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit; it alone makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings or observed fields, so a set bit in mDirtyFlags is the
            // only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewState is refused with false, and the binding is left
        // unchanged.
        if (BR.viewState == variableId) {
            setViewState((com.galrelor.pickaspot.ui.SpotControlViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.galrelor.pickaspot.ui.SpotControlViewState ViewState) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // sees the new state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setViewState landing
            // during this pass sets a fresh bit and requests a fresh rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrelor.pickaspot.ui.CoordinateViewState.SpotViewState viewStateSpotViewState = null;
        int viewStateSpotViewStateNumber = 0;
        java.lang.String stringValueOfViewStateSpotViewStateNumber = null;
        boolean viewStateSpotSelected = false;
        java.lang.String viewStateSpotSelectedActionButtonChangeSpotActionButtonReserveSpot = null;
        boolean viewStateHideActionButton = false;
        boolean viewStateHideActionButtonBoolean = false;
        // Reading mViewState once keeps all three views on the same state, even if the state is
        // replaced during the pass.
        com.galrelor.pickaspot.ui.SpotControlViewState viewState = mViewState;

        // 0x3 means viewState or all changed; a null viewState reads as spot 0, not selected, and
        // the action button shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.spotViewState
                    viewStateSpotViewState = viewState.getSpotViewState();
                    // read viewState.spotSelected
                    viewStateSpotSelected = viewState.getSpotSelected();
                    // read viewState.hideActionButton
                    viewStateHideActionButton = viewState.getHideActionButton();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in bit 0x8 or 0x4 which text branch was chosen, as the flag mapping
                // below describes.
                if(viewStateSpotSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null spotViewState leaves the number at 0, so spotNumber shows "0".
                if (viewStateSpotViewState != null) {
                    // read viewState.spotViewState.number
                    viewStateSpotViewStateNumber = viewStateSpotViewState.getNumber();
                }
                // read String.valueOf(viewState.spotViewState.number)
                stringValueOfViewStateSpotViewStateNumber = java.lang.String.valueOf(viewStateSpotViewStateNumber);
                // read !viewState.hideActionButton
                viewStateHideActionButtonBoolean = !viewStateHideActionButton;
                // read viewState.spotSelected ? @string/pas_change_spot : @string/pas_reserve_spot
                viewStateSpotSelectedActionButtonChangeSpotActionButtonReserveSpot = ((viewStateSpotSelected) ? (this.actionButton.getResources().getString(R.string.pas_change_spot)) : (this.actionButton.getResources().getString(R.string.pas_reserve_spot)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a state with spot number 12, spotSelected true and hideActionButton false
            // sets the button text to pas_change_spot, passes true to isVisible and sets
            // spotNumber to "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewStateSpotSelectedActionButtonChangeSpotActionButtonReserveSpot);
            com.galrelor.view.ktx.ViewKt.isVisible(this.actionButton, viewStateHideActionButtonBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotNumber, stringValueOfViewStateSpotViewStateNumber);
        }
        // Listeners are attached only on a full invalidation, not on each new state. They look up
        // mViewState at click time, so they still follow later states.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.nextSpotButton.setOnClickListener(mCallback3);
            this.previousSpotButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galrelor.pickaspot.ui.SpotControlViewState viewState = mViewState;

        // A null state, a null lambda or an unknown source id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                if (viewState != null) {
                    // viewState.onPreviousSpotClick.invoke()
                    Function0<Unit> onPreviousSpotClick = viewState.getOnPreviousSpotClick();
                    if (onPreviousSpotClick != null) {
                        onPreviousSpotClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                if (viewState != null) {
                    // viewState.onActionClicked.invoke()
                    Function0<Unit> onActionClicked = viewState.getOnActionClicked();
                    if (onActionClicked != null) {
                        onActionClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                if (viewState != null) {
                    // viewState.onNextSpotClick.invoke()
                    Function0<Unit> onNextSpotClick = viewState.getOnNextSpotClick();
                    if (onNextSpotClick != null) {
                        onNextSpotClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
        flag 2 (0x4L): viewState.spotSelected ? @string/pas_change_spot : @string/pas_reserve_spot
        flag 3 (0x8L): viewState.spotSelected ? @string/pas_change_spot : @string/pas_reserve_spot
    flag mapping end*/
}
