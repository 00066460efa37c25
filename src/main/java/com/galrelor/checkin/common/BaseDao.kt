/*
 * Base Room DAO that gives every cached entity type insert, replace, update and delete methods,
 * each in a suspend form and a blocking Sync form. The add methods skip rows whose key already
 * exists. The update methods are REPLACE inserts, which swap in the whole row on conflict.
 */
package com.galrelor.checkin.common

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
abstract class BaseDao<T : CacheModel> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun add(obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun addSync(obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun add(objs: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun addSync(objs: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun addOrIgnore(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun addSyncOrIgnore(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateSync(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(objs: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateSync(objs: List<T>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun updateOrAbort(obj: T)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun updateSyncOrAbort(obj: T)

    open suspend fun addOrUpdate(obj: T) {
        // An IGNORE insert returns -1 when the row was skipped on conflict, and only then is the
        // existing row updated in place. A new row costs one statement; an existing one costs two.
        if (addOrIgnore(obj) == -1L) updateOrAbort(obj)
    }

    open suspend fun addOrUpdate(objs: List<T>) = objs.forEach { addOrUpdate(it) }

    open fun addOrUpdateSync(obj: T) {
        if (addSyncOrIgnore(obj) == -1L) updateSyncOrAbort(obj)
    }

    open fun addOrUpdateSync(objs: List<T>) = objs.forEach { addOrUpdateSync(it) }

    @Delete
    abstract suspend fun remove(obj: T)

    @Delete
    abstract fun removeSync(obj: T)

    @Delete
    abstract suspend fun remove(objs: List<T>)

    @Delete
    abstract fun removeSync(objs: List<T>)
}
