/*
 * Lets any holder signal a reauthentication request by posting a fresh Event to observers each
 * time.
 */
package com.galrelor.checkin.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrelor.checkin.common.Event

class ReauthViewModel : ViewModel() {

    val reauthRequested = MutableLiveData<Event<Unit>>()

    fun requestReauth() {
        reauthRequested.postValue(Event(Unit))
    }
}
