/*
 * Holds a file-private database file name; the JvmName annotation fixes the generated class name.
 */
@file:JvmName("CheckinRoomDatabaseKt")

package com.galrelor.checkin

private fun databaseName() = "checkin.db"
