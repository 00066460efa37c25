/*
 * Declares the Room database holding users, businesses, locations, OAuth tokens and universal
 * accounts. It exposes one DAO for each table and a clear routine that wipes them all.
 */
package com.galrelor.checkin

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galrelor.checkin.business.BusinessDao
import com.galrelor.checkin.business.BusinessModel
import com.galrelor.checkin.location.LocationDao
import com.galrelor.checkin.location.LocationModel
import com.galrelor.checkin.universalaccount.UniversalAccountDao
import com.galrelor.checkin.universalaccount.UniversalAccountModel
import com.galrelor.checkin.user.UserDao
import com.galrelor.checkin.user.UserModel
import com.galrelor.checkin.userToken.OAuthTokenDao
import com.galrelor.checkin.userToken.OAuthTokenModel

/**
 * Raising the version needs a new Migration like those ending at version 5. With exportSchema
 * false, no schema JSON is written.
 */
@Database(
    entities = [UserModel::class, BusinessModel::class, LocationModel::class, OAuthTokenModel::class, UniversalAccountModel::class],
    version = 5,
    exportSchema = false
)
abstract class CheckinAuthRoomDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun businessDao(): BusinessDao

    abstract fun locationDao(): LocationDao

    abstract fun oauthTokenDao(): OAuthTokenDao

    abstract fun universalAccountDao(): UniversalAccountDao

    /**
     * Clears each table through separate suspend calls, one after another. If one call throws, the
     * tables after it keep their rows.
     */
    suspend fun clear() {
        businessDao().clear()
        locationDao().clear()
        userDao().clear()
        oauthTokenDao().clear()
        universalAccountDao().clear()
    }
}
