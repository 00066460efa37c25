/*
 * Drives a client search-and-pick screen: searches fill `clients` through `loadingClients` and
 * `searchClientError`, and picking a client runs the add-to-class flow before reporting it through
 * `addedClientToClass`. `clientListEmpty` is derived from the search text, the loading flag and
 * the results.
 */
package com.galrelor.checkin.clientlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.classlist.AddClientToClassWorkflow
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.PickClient
import com.galrelor.checkin.client.SearchClients
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.singleOrNull
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ClientListViewModel @Inject constructor(
    private val getClients: SearchClients,
    private val addClientToClass: AddClientToClassWorkflow,
    private val pickClient: PickClient
) : ViewModel() {
    val searchString = MutableLiveData<String>()
    val loadingClients = MutableLiveData<Boolean>()
    val searchClientError = MutableLiveData<Throwable>()

    val loadingAddClient = MutableLiveData<Boolean>()
    val addClientError = MutableLiveData<Throwable>()
    val addedClientToClass = MutableLiveData<Client>()

    val clients = MutableLiveData<List<Client>>()
    val clientListEmpty = MediatorLiveData<Boolean>()

    /**
     * Holds the running search so that a newer query cancels it and only the latest results reach
     * `clients`.
     */
    private var searchJob: Job? = null

    init {
        clientListEmpty.addSource(searchString) { updateClientListEmpty() }
        clientListEmpty.addSource(loadingClients) { updateClientListEmpty() }
        clientListEmpty.addSource(clients) { updateClientListEmpty() }
    }

    private fun updateClientListEmpty() {
        val firstName = searchString.value
        val loadingSearch = loadingClients.value ?: false
        val clientList = clients.value
        // True only for a finished search with no hits: text "an", not loading, empty list gives
        // true, while a null list during a search gives false.
        clientListEmpty.value = !firstName.isNullOrEmpty() && !loadingSearch && clientList != null && clientList.isEmpty()
    }

    fun searchForClients(query: String?) {
        loadingClients.value = true
        // Clearing the list first keeps `clientListEmpty` false until new results arrive.
        clients.value = null
        searchClientError.value = null

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getClients(query)
                .catch {
                    // Cancellation from a superseded search is ignored so it cannot overwrite the
                    // newer search's loading state.
                    if (it !is CancellationException) {
                        loadingClients.value = false
                        searchClientError.value = it
                    }
                }
                .singleOrNull()
                ?.let {
                    loadingClients.value = false
                    clients.value = it
                }
        }
    }

    fun selectClient(client: Client) {
        loadingAddClient.value = true
        viewModelScope.launch {
            addClientToClass(client)
                .catch {
                    addClientError.postValue(it)
                    loadingAddClient.postValue(false)
                    // Emitting null lets `single()` complete, and the following `let` is skipped
                    // on failure.
                    emit(null)
                }
                .single()
                ?.let {
                    // The client is passed to `pickClient` before observers of
                    // `addedClientToClass` are notified.
                    pickClient(client)
                    addedClientToClass.postValue(client)
                    loadingAddClient.postValue(false)
                }
        }
    }

    fun cleanUp() {
        // An empty search string makes `clientListEmpty` false.
        searchString.postValue("")
    }
}
