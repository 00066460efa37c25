/*
 * Contract for persisting one selected business; null clears it.
 */
package com.galrelor.checkin.businesslist

import kotlinx.coroutines.flow.Flow

interface IBusinessStorage {
    fun get(): Flow<Business?>
    suspend fun set(business: Business?)
}
