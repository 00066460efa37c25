/*
 * Loads the app settings once when the ViewModel is created and publishes them through LiveData;
 * the load runs in viewModelScope, so clearing the ViewModel cancels it.
 */
package com.galrelor.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrelor.checkin.settings.GetSettings
import com.galrelor.checkin.settings.Settings

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

@HiltViewModel
class GlobalSettingsViewModel @Inject constructor(
    private val getSettings: GetSettings
) : ViewModel() {

    /**
     * Holds null until the initial load posts a value.
     */
    val settings = MutableLiveData<Settings>()

    init {
        viewModelScope.launch {
            // single() requires the flow to emit exactly one value and throws otherwise.
            settings.postValue(getSettings().single())
        }
    }

}
