/*
 * Defines the Room migrations that step the auth database from schema 1 up to 5 with raw SQL, plus
 * the database file name. JvmName sets the class name that Java callers see.
 */
@file:JvmName("CheckinAuthRoomDatabaseKt")

package com.galrelor.checkin

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Empties the token table, then rebuilds user with its new columns. Existing user rows are
        // discarded, not copied.
        database.execSQL("DELETE FROM userToken")
        database.execSQL("DROP TABLE user")
        database.execSQL("CREATE TABLE user (id TEXT NOT NULL, username TEXT NOT NULL, firstName TEXT, lastName TEXT, type TEXT, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes the token table that the 1→2 step only emptied.
        database.execSQL("DROP TABLE userToken")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The columns and primary key must match OAuthTokenModel, because Room validates the table
        // after migrating.
        database.execSQL("CREATE TABLE oauthToken (accessToken TEXT NOT NULL, expiresIn INTEGER NOT NULL, refreshToken TEXT, scope TEXT, tokenType TEXT, timestamp INTEGER NOT NULL, PRIMARY KEY(accessToken))")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The same rule applies here, with UniversalAccountModel.
        database.execSQL("CREATE TABLE universalaccount (id TEXT NOT NULL, siteId TEXT NOT NULL, regionId TEXT, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
    }
}

private fun databaseName() = "checkin-auth.db"
