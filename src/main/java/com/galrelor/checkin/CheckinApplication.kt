/*
 * The application class for Hilt: it exposes itself as a static Context and initializes Firebase
 * on creation.
 */
package com.galrelor.checkin

import android.content.Context
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CheckinApplication : Hilt_CheckinApplication() {
    companion object {
        lateinit var instance: Context
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
