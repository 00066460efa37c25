/*
 * Room access to cached client rows, read by a list of ids or cleared from the table entirely.
 */
package com.galrelor.checkin.client

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class ClientDao : BaseDao<ClientModel>() {
  @Query("SELECT * FROM clientModel WHERE id IN (:ids)")
  abstract suspend fun get(ids: List<String>): List<ClientModel>

  @Query("DELETE FROM clientModel")
  abstract suspend fun clear()
}
