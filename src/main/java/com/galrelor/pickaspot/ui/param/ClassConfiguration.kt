/*
 * Domain-typed settings for one class instance: its id, location, waitlist permission and
 * read-only flag.
 */
package com.galrelor.pickaspot.ui.param

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation

public data class ClassConfiguration(
    val classInstanceId: ClassInstanceId,
    val classLocation: ClassLocation,
    val canWaitlist: Boolean,
    val readOnly: Boolean,
)
