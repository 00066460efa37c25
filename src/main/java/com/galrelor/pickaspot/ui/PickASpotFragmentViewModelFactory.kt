/*
 * Builds the ViewModelProvider.Factory for a PickASpotFragment from an optional producer, passing
 * the application, the fragment as saved-state owner, and the fragment's arguments.
 */
package com.galrelor.pickaspot.ui

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

internal class PickASpotFragmentViewModelFactory(
    private val factoryProducer: ((Application, SavedStateRegistryOwner, Bundle?) -> AbstractSavedStateViewModelFactory)?,
    private val fragment: PickASpotFragment,
) : () -> ViewModelProvider.Factory {
    /**
     * With a producer present, requireContext throws if the fragment is not attached, so invoke
     * must run only after attachment; arguments may be null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Without a producer, the fragment's own default factory is used.
        return factoryProducer?.invoke(
            fragment.requireContext().applicationContext as Application,
            fragment,
            fragment.arguments
        ) ?: fragment.defaultViewModelProviderFactory
    }
}
