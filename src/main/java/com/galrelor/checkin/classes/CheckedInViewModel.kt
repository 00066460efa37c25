/*
 * Loads the selected client once into LiveData for the checked-in popup, and signals a timeout
 * either five seconds after creation or when cleanUp runs. The init coroutine posts either error
 * or success, client and service. cleanUp cancels the scheduled task, posts timeout at once and
 * clears the selection in viewModelScope.
 */
package com.galrelor.checkin.classes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.client.GetSelectedClient
import com.galrelor.checkin.client.PickClient
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckedInViewModel @Inject constructor(
    private val getSelectedClient: GetSelectedClient,
    private val clearClient: PickClient
) : ViewModel() {

    companion object {
        private val TIMEOUT = TimeUnit.SECONDS.toMillis(5)
    }

    val success = MutableLiveData<Boolean>()
    val client = MutableLiveData<Client>()
    val service = MutableLiveData<ClientService>()
    val timeout = MutableLiveData<Any?>()
    val error = MutableLiveData<String>()

    /**
     * Scheduled as soon as the view model is built; after TIMEOUT (5000 ms) the task posts null,
     * so observers react to the emission itself rather than to its value.
     */
    private val timer: TimerTask = object : TimerTask() {
        override fun run() {
            timeout.postValue(null)
        }
    }.also { Timer("Checked in popup timeout", false).schedule(it, TIMEOUT) }

    init {
        viewModelScope.launch {
            val data = getSelectedClient().single()
            if (data == null) {
                error.postValue("No data. Erroneous dialog launch")
            } else {
                val (client, service) = data
                // False both when service is null and when it is unpaid; only a non-null paid
                // service gives true.
                success.postValue(service?.isPaid() == true)
                this@CheckedInViewModel.client.postValue(client)
                service?.let { this@CheckedInViewModel.service.postValue(it) }
            }
        }
    }

    fun cleanUp() {
        timer.cancel()
        // Posting here lets observers see the timeout without waiting for the scheduled task.
        timeout.postValue(null)
        viewModelScope.launch { clearClient() }
    }

}
