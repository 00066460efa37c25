/*
 * Room queries, run as suspend calls, that read one client_service row by serviceId or delete rows
 * with it.
 */
package com.galrelor.checkin.visit

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class ClientServiceDao {

    @Query("SELECT * FROM client_service WHERE serviceId = :clientServiceId LIMIT 1")
    abstract suspend fun get(clientServiceId: String): ClientServiceModel

    @Query("DELETE FROM client_service WHERE serviceId = :clientServiceId")
    abstract suspend fun delete(clientServiceId: String)
}
