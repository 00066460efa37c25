/*
 * Treats an account as expired once more than seven days have passed since its timestamp.
 */
@file:JvmName("UniversalCustomerAccountKt")

package com.galrelor.checkin.login

import java.util.concurrent.TimeUnit

val UniversalCustomerAccount.isExpired: Boolean
    get() = timestamp + TimeUnit.DAYS.toMillis(EXPIRY_OFFSET) < System.currentTimeMillis()

val EXPIRY_OFFSET = 7L
