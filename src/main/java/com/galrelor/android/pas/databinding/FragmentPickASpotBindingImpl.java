/*
 * Binds the pick-a-spot fragment layout to four variables (loading, viewState, title and error)
 * and turns them into view visibility, button text and click handling. Each setter that takes part
 * in binding stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, and updates only the views whose inputs
 * changed. Three click listeners are created once in the constructor and route clicks back through
 * _internalCallbackOnClick, which reads the current viewState at click time. invalidateAll runs in
 * the constructor so that the first pass sets every view and listener.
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
 * Implements the OnClickListener.Listener callback so the three listener objects can report their
 * source id back to this binding.
 */
public class FragmentPickASpotBindingImpl extends FragmentPickASpotBinding implements com.galrelor.android.pas.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression and maps them to slots 9 to 14 of
        // the bindings array; the remaining slots of the 15 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_toolbar, 9);
        sViewsWithIds.put(R.id.room_layout_view_container, 10);
        sViewsWithIds.put(R.id.room_layout_view, 11);
        sViewsWithIds.put(R.id.error_image, 12);
        sViewsWithIds.put(R.id.error_text, 13);
        sViewsWithIds.put(R.id.refresh_button, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPickASpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array; the count must cover
        // the highest slot index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPickASpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in the order of the superclass constructor's view parameters, or a
        // slot mismatch throws ClassCastException or wires the wrong view. The 0 is the number of
        // observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galrelor.pickaspot.ui.RoomLayoutView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.galrelor.pickaspot.ui.SpotControlView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the layout binding tags left on these views once they have been mapped into the
        // array.
        this.contentGroup.setTag(null);
        this.errorLayout.setTag(null);
        this.groupSelectionContainer.setTag(null);
        this.loadingLayout.setTag(null);
        this.roomLayoutControlRoot.setTag(null);
        this.selectGroupButton.setTag(null);
        this.spotControlView.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view find the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galrelor.android.pas.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every input mask tested in executeBindings
                // (0x10, 0x11, 0x12, 0x18, 0x1a) includes it, so this one bit forces a full pass;
                // assigning rather than or-ing is enough because the derived bits are recomputed
                // each pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids route each layout variable to its typed setter. An unknown id returns false so
        // the caller can tell the variable is not used here, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((com.galrelor.pickaspot.ui.PickASpotViewState) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Bit 0x1 feeds only the visibility of the loading layout.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable com.galrelor.pickaspot.ui.PickASpotViewState ViewState) {
        // Bit 0x2 drives the select-group button text and, together with error, the visibility of
        // the group container and the spot control.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        // Bit 0x8 drives the content and error visibility and also gates the group container and
        // spot control through mask 0x1a.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so this never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        java.lang.String viewStateRoomLayoutViewStateSelectedGroupName = null;
        com.galrelor.pickaspot.ui.RoomLayoutViewState viewStateRoomLayoutViewState = null;
        int contentIsErrorIntViewGoneContentIsErrorIntViewVisible = 0;
        boolean roomLayoutViewStateSelectedGroupNameBoolean = false;
        com.galrelor.pickaspot.ui.PickASpotViewState viewState = mViewState;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVisibleViewGone = 0;
        boolean contentViewErrorBoolean = false;
        java.lang.Boolean loading = mLoading;
        boolean roomLayoutViewStateSelectedGroupNameBooleanRoomLayoutViewStateShowSelectGroupButton = false;
        boolean contentViewErrorGroupSelectSpotControlBoolean = false;
        boolean groupSelectionContainerVisible = false;
        boolean spotControlViewVisible = false;
        java.lang.Boolean error = mError;

        // A null loading value unboxes to false, so a missing value hides the loading layout.
        if ((dirtyFlags & 0x11L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x11L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null viewState or a null room layout state both leave the group name null, and a null
        // name later selects the all-groups string.
        if ((dirtyFlags & 0x12L) != 0) {



                if (viewState != null) {
                    // read viewState.getRoomLayoutViewState()
                    viewStateRoomLayoutViewState = viewState.getRoomLayoutViewState();
                }


                if (viewStateRoomLayoutViewState != null) {
                    // read viewState.getRoomLayoutViewState().getSelectedGroupName()
                    viewStateRoomLayoutViewStateSelectedGroupName = viewStateRoomLayoutViewState.getSelectedGroupName();
                }


                // read viewState.getRoomLayoutViewState().getSelectedGroupName() == null
                roomLayoutViewStateSelectedGroupNameBoolean = (viewStateRoomLayoutViewStateSelectedGroupName) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(roomLayoutViewStateSelectedGroupNameBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x1a runs on error or viewState changes because the group container and spot
        // control depend on both inputs. A null error unboxes to false, so the content is shown.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(error)
            contentViewErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(error);
        if((dirtyFlags & 0x18L) != 0) {
            if(contentViewErrorBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(error)
            contentViewErrorBoolean = !contentViewErrorBoolean;
        // From here on contentViewErrorBoolean holds "not error". When it is true, bits 0x1000 and
        // 0x400 ask the next block to read the two show flags; when there is an error, 0xa00 is
        // set instead and both flags stay false.
        if((dirtyFlags & 0x1aL) != 0) {
            if(contentViewErrorBoolean) {
                    dirtyFlags |= 0x1400L;
            }
            else {
                    dirtyFlags |= 0xa00L;
            }
        }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(error) ? View.VISIBLE : View.GONE
            contentIsErrorIntViewGoneContentIsErrorIntViewVisible = ((contentViewErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when there is no error. viewState is read again here because the earlier read
        // happens only under mask 0x12, so after an error-only change (bit 0x8) the local would
        // still be null.
        if ((dirtyFlags & 0x1400L) != 0) {



                if (viewState != null) {
                    // read viewState.getRoomLayoutViewState()
                    viewStateRoomLayoutViewState = viewState.getRoomLayoutViewState();
                }


            if((dirtyFlags & 0x1000L) != 0) {


                    if (viewStateRoomLayoutViewState != null) {
                        // read viewState.getRoomLayoutViewState().getShowSelectGroupButton()
                        roomLayoutViewStateSelectedGroupNameBooleanRoomLayoutViewStateShowSelectGroupButton = viewStateRoomLayoutViewState.getShowSelectGroupButton();
                    }
            }
            if((dirtyFlags & 0x400L) != 0) {


                    if (viewStateRoomLayoutViewState != null) {
                        // read viewState.getRoomLayoutViewState().getShowSpotControlView()
                        contentViewErrorGroupSelectSpotControlBoolean = viewStateRoomLayoutViewState.getShowSpotControlView();
                    }
            }
        }
        // Example: error false, showSelectGroupButton true and showSpotControlView false make the
        // group container visible and hide the spot control; error true hides both, whatever the
        // view state says.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(error) ? viewState.getRoomLayoutViewState().getShowSelectGroupButton() : false
                groupSelectionContainerVisible = ((contentViewErrorBoolean) ? (roomLayoutViewStateSelectedGroupNameBooleanRoomLayoutViewStateShowSelectGroupButton) : (false));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(error) ? viewState.getRoomLayoutViewState().getShowSpotControlView() : false
                spotControlViewVisible = ((contentViewErrorBoolean) ? (contentViewErrorGroupSelectSpotControlBoolean) : (false));
        }

            if ((dirtyFlags & 0x18L) != 0) {

                    // contentGroup is shown only when error unboxes to false, while errorLayout is
                    // handed the raw Boolean, null included.
                    this.contentGroup.setVisibility(contentIsErrorIntViewGoneContentIsErrorIntViewVisible);
                    com.galrelor.view.ktx.ViewKt.isVisible(this.errorLayout, error);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVisibleViewGone);
            }
            // Listeners are set only on a full invalidation. They need no reattaching when
            // viewState changes, because each click reads mViewState at that moment.
            if ((dirtyFlags & 0x10L) != 0) {

                    this.selectGroupButton.setOnClickListener(mCallback1);
                    this.zoomInButton.setOnClickListener(mCallback2);
                    this.zoomOutButton.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                // A null group name, whether from no selection or no state, falls back to the
                // all_groups string resource.
                if(roomLayoutViewStateSelectedGroupNameBoolean) {



                    viewStateRoomLayoutViewStateSelectedGroupName = this.selectGroupButton.getResources().getString(R.string.all_groups);
                }
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectGroupButton, viewStateRoomLayoutViewStateSelectedGroupName);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    com.galrelor.view.ktx.ViewKt.isVisible(this.groupSelectionContainer, groupSelectionContainerVisible);
                    com.galrelor.view.ktx.ViewKt.isVisible(this.spotControlView, spotControlViewVisible);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the whole dispatch works on one state reference even if setViewState
        // replaces it meanwhile.
        com.galrelor.pickaspot.ui.PickASpotViewState viewState = mViewState;

        // A null state or a null callback makes the click do nothing, and so does a source id
        // outside 1 to 3.
        switch(sourceId) {
            case 2: {
                if (viewState != null) {
                    // viewState.onZoomInClick.invoke()
                    Function0<Unit> onZoomInClick = viewState.getOnZoomInClick();
                    if (onZoomInClick != null) {
                        onZoomInClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                if (viewState != null) {
                    // viewState.onZoomOutClick.invoke()
                    Function0<Unit> onZoomOutClick = viewState.getOnZoomOutClick();
                    if (onZoomOutClick != null) {
                        onZoomOutClick.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (viewState != null) {
                    // viewState.onSelectGroupClick.invoke()
                    Function0<Unit> onSelectGroupClick = viewState.getOnSelectGroupClick();
                    if (onSelectGroupClick != null) {
                        onSelectGroupClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
