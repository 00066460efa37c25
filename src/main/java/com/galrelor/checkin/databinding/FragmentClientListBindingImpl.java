/*
 * Binds the client list screen to a ClientListViewModel, where five LiveData values drive the list
 * contents, the search text and the visibility of the list, its progress bar, the empty message
 * and an included loading overlay. Each observed LiveData has a registration slot from 0 to 4 and
 * a matching dirty bit from 0x1 to 0x10; 0x20 marks a new view model and 0x40 a full invalidation.
 * Setters and change callbacks only OR in bits and request a rebind. executeBindings later takes
 * and clears the bits, rereads only the values whose masks match and writes them into the views,
 * while typing in the search field flows back into searchString.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galrelor.checkin.R;
import com.galrelor.checkin.client.Client;
import com.galrelor.checkin.clientlist.ClientListViewModel;
import com.galrelor.checkin.common.RecyclerListAdapterKt;

import java.util.List;

public class FragmentClientListBindingImpl extends FragmentClientListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 bound views; view 1, the ConstraintLayout, includes view_loading, and
        // that layout's binding is stored at index 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {6},
            new int[] {R.layout.view_loading});
        // Views with ids but no binding expressions still get fixed indexes so the constructor can
        // cast them: guideline_start at 7, guideline_end at 8 and the search input layout at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.client_search, 9);
    }
    // views
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final ViewLoadingBinding mboundView1;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into
        // viewModel.searchString; it does nothing while there is no view model or its searchString
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.getValue()
            //         is viewModel.searchString.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ClientListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchString = viewModel.getSearchString();
                if (viewModelSearchString != null) {
                    viewModelSearchString.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentClientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array from the layout tags and
        // sViewsWithIds; the private constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots, one for each observed view model
        // property, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[4]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clientList.setTag(null);
        this.clientListConstraint.setTag(null);
        this.clientListContainer.setTag(null);
        this.empty.setTag(null);
        this.mboundView1 = (ViewLoadingBinding) bindings[6];
        // Registers the included view_loading binding as contained, so this binding can drive it
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and 0x40 alone is enough: every mask in
                // executeBindings includes 0x40, so each view refreshes and the text watcher is
                // installed.
                mDirtyFlags = 0x40L;
        }
        // The included loading binding is invalidated as well, so its own views refresh too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included loading binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, routed to setViewModel; any other id returns false so the
        // caller knows nothing was set.
        if (7 == variableId) {
            setViewModel((ClientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask, so a new view model makes executeBindings reread
            // all five LiveData values and register them again; a null view model leaves every
            // slot unregistered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientListEmpty((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingClients((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelClients((MutableLiveData<List<Client>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchString((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingAddClient((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed; the bit is set and true is returned so a
     * rebind follows. Any other fieldId is ignored. The four handlers below follow the same
     * pattern with bits 0x2 to 0x10.
     */
    private boolean onChangeViewModelClientListEmpty(MediatorLiveData<Boolean> ViewModelClientListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingClients(MutableLiveData<Boolean> ViewModelLoadingClients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClients(MutableLiveData<List<Client>> ViewModelClients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(MutableLiveData<String> ViewModelSearchString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingAddClient(MutableLiveData<Boolean> ViewModelLoadingAddClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediatorLiveData<Boolean> viewModelClientListEmpty = null;
        boolean viewModelClientListEmptyGetValue = false;
        List<Client> viewModelClientsGetValue = null;
        int viewModelLoadingClientsViewVISIBLEViewGONE = 0;
        int viewModelLoadingAddClientViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelSearchString = null;
        MutableLiveData<Boolean> viewModelLoadingClients = null;
        MutableLiveData<Boolean> viewModelLoadingAddClient = null;
        MutableLiveData<List<Client>> viewModelClients = null;
        boolean viewModelLoadingAddClientGetValue = false;
        ClientListViewModel viewModel = mViewModel;
        String viewModelSearchStringGetValue = null;
        boolean viewModelLoadingClientsGetValue = false;
        int viewModelLoadingClientsViewINVISIBLEViewVISIBLE = 0;
        int viewModelClientListEmptyViewVISIBLEViewGONE = 0;

        // 0x7f covers the seven change bits; if none is set, nothing is reread.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is clientListEmpty (0x1) plus view model (0x20) plus full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.clientListEmpty
                    if (viewModel != null) {
                        viewModelClientListEmpty = viewModel.getClientListEmpty();
                    }
                    // Registers slot 0 on the current LiveData, replacing any observer on an
                    // earlier one; with a null LiveData the slot is just cleared. safeUnbox below
                    // turns a null value into false, so the empty message stays GONE.
                    updateLiveDataRegistration(0, viewModelClientListEmpty);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clientListEmpty.getValue())
                    viewModelClientListEmptyGetValue = ViewDataBinding.safeUnbox(((viewModelClientListEmpty != null) ? viewModelClientListEmpty.getValue() : null));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelClientListEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clientListEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelClientListEmptyViewVISIBLEViewGONE = ((viewModelClientListEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // When loadingClients is true, the list becomes INVISIBLE and keeps its layout space
            // while the progress bar shows; when it is false or null, the list shows and the bar
            // is removed with GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.loadingClients
                    if (viewModel != null) {
                        viewModelLoadingClients = viewModel.getLoadingClients();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingClients);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingClients.getValue())
                    viewModelLoadingClientsGetValue = ViewDataBinding.safeUnbox(((viewModelLoadingClients != null) ? viewModelLoadingClients.getValue() : null));
               dirtyFlags |= (viewModelLoadingClientsGetValue) ? 0x1100L : 0x880L;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingClients.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingClientsViewINVISIBLEViewVISIBLE = ((viewModelLoadingClientsGetValue) ? (View.INVISIBLE) : (View.VISIBLE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingClients.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingClientsViewVISIBLEViewGONE = ((viewModelLoadingClientsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The list is read as it is; with no view model, or no value yet, null is passed to
            // bindList.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.clients
                    if (viewModel != null) {
                        viewModelClients = viewModel.getClients();
                    }
                    updateLiveDataRegistration(2, viewModelClients);

                    // read viewModel.clients.getValue()
                    viewModelClientsGetValue = viewModelClients != null ? viewModelClients.getValue() : null;
            }
            // searchString is read here for display; writes to it come from the inverse listener
            // above.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.searchString
                    if (viewModel != null) {
                        viewModelSearchString = viewModel.getSearchString();
                    }
                    updateLiveDataRegistration(3, viewModelSearchString);

                    // read viewModel.searchString.getValue()
                    viewModelSearchStringGetValue = viewModelSearchString != null ? viewModelSearchString.getValue() : null;
            }
            // loadingAddClient drives the included loading overlay: true makes it VISIBLE, while
            // false or null makes it GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.loadingAddClient
                    if (viewModel != null) {
                        viewModelLoadingAddClient = viewModel.getLoadingAddClient();
                    }
                    updateLiveDataRegistration(4, viewModelLoadingAddClient);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingAddClient.getValue())
                    viewModelLoadingAddClientGetValue = ViewDataBinding.safeUnbox(((viewModelLoadingAddClient != null) ? viewModelLoadingAddClient.getValue() : null));
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelLoadingAddClientGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingAddClient.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingAddClientViewVISIBLEViewGONE = ((viewModelLoadingAddClientGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only for the groups whose bits are dirty. For example, with only 0x2
        // set, just the clientList and progress bar visibilities change, because 0x2 & 0x64, 0x68,
        // 0x61 and 0x70 are all zero.
        if ((dirtyFlags & 0x62L) != 0) {
            this.clientList.setVisibility(viewModelLoadingClientsViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelLoadingClientsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the current client list, which may be null, to bindList for the RecyclerView.
            RecyclerListAdapterKt.bindList(this.clientList, (List) viewModelClientsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.empty.setVisibility(viewModelClientListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Visibility is set on the included layout's root view, so the whole overlay shows or
            // hides together.
            this.mboundView1.getRoot().setVisibility(viewModelLoadingAddClientViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs on 0x8, 0x20 or 0x40, so after the view model is replaced the field shows that
            // model's stored search string.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchStringGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on 0x40 passes, which means the first pass and each invalidateAll; the
            // inverse listener is the only callback given to the watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The included loading binding then runs its own pending pass, after its root visibility
        // has been set above.
        executeBindingsOn(mboundView1);
    }
}
