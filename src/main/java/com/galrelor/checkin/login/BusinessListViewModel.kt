/*
 * Runs business searches and exposes their state as LiveData for the list screen. Each query
 * cancels the previous search job before launching a new one, so only the latest query posts
 * results. The loading, empty and error flags are reset at the start of each search. When a search
 * returns, the flags are updated from its single emitted list or from its error.
 */
package com.galrelor.checkin.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.GetBusinessList
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch

class BusinessListViewModel @Inject constructor(
    private val getBusinessList: GetBusinessList,
    private val logger: ILogger
) :
    ViewModel() {
    val searchString = MutableLiveData<String>()
    val resultList = MutableLiveData<List<Business>>()
    val businessListEmpty = MutableLiveData<Boolean>()
    val businessListError = MutableLiveData<Boolean>()
    val searchLoading = MutableLiveData<Boolean>()

    /**
     * Remembers the query last searched, so that a repeated query is skipped.
     */
    private var lastSearch = ""
    private var searchJob: Job? = null

    init {
        searchLoading.postValue(false)
    }

    fun searchBusinesses(query: String) {
        // do not search for the same thing twice
        if (query == lastSearch) {
            return
        }
        lastSearch = query

        businessListEmpty.postValue(false)
        businessListError.postValue(false)
        searchLoading.postValue(true)

        // Cancelling first keeps a slower, older search from posting results after a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getBusinessList(query)
                .catch { error ->
                    if (error !is CancellationException) {
                        businessListError.postValue(true)
                        searchLoading.postValue(false)
                    }
                }
                .singleOrNull()?.let { business ->
                    resultList.postValue(business)
                    searchLoading.postValue(false)

                    // For example, an empty result for "   " is not reported, but an empty result
                    // for "cafe" logs the event and sets businessListEmpty.
                    if (business.isEmpty() && query.isNotBlank()) {
                        logger.event(Region.LOGIN, Category.GENERIC, Action.SUCCEEDED, BusinessListViewModel::class, "Business not found")
                        businessListEmpty.postValue(true)
                    }
                }
        }
    }
}
