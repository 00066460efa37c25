/*
 * Holds the selected business, its site locations and the user's chosen location as LiveData for
 * the location dialog to bind to. The business loads once at construction. Locations load only
 * when fetchLocations is called, and reset clears locations and the choice back to null.
 */
package com.galrelor.checkin.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.sitelocation.GetSiteLocations
import com.galrelor.checkin.sitelocation.SiteLocation

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single

class SelectLocationViewModel @Inject constructor(
    private val getSelectedBusiness: GetSelectedBusiness,
    private val getSiteLocations: GetSiteLocations
) : ViewModel() {
    val business = MutableLiveData<Business>()
    val locations = MutableLiveData<List<SiteLocation>>()
    val selectedLocation = MutableLiveData<SiteLocation?>()

    init {
        fetchBusinesses()
    }

    fun fetchBusinesses() {
        viewModelScope.launch {
            // single() requires exactly one emission, so a flow that emits none or several throws
            // inside this coroutine.
            business.postValue(getSelectedBusiness().single())
        }
    }

    fun fetchLocations() {
        viewModelScope.launch {
            // A failing location source becomes an empty list instead of leaving locations unset.
            locations.postValue(getSiteLocations().catch { emit(listOf()) }.single())
        }
    }

    fun selectLocation(location: SiteLocation) {
        selectedLocation.postValue(location)
    }

    fun reset() {
        locations.postValue(null)
        selectedLocation.postValue(null)
    }
}
