/*
 * Room entity for the client_service table, keyed by serviceId; VisitModel also embeds it in visit
 * rows.
 */
package com.galrelor.checkin.visit

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "client_service")
class ClientServiceModel(

    @PrimaryKey
    val serviceId: String,
    val name: String,
    val expirationDate: String,
    val remaining: Int,
    val total: Int
)
