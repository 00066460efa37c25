package com.galrelor.pickaspot.ui.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class that is used to send the results back to client app
 */
@Parcelize
public data class ReservationResultAndroid(
    val reservationId: String? = null,
    val spotId: String? = null,
    val groupName: String? = null,
    val spotIconUrl: String? = null,
    val full: Boolean = false,
    val cancelled: Boolean = false,
) : Parcelable
