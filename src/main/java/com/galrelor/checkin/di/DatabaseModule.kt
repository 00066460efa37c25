/*
 * Opens the app's two Room databases as singletons tied to the application Context, so they
 * outlive any single screen. The two take different upgrade policies.
 */
package com.galrelor.checkin.di

import android.content.Context

import androidx.room.Room

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.CheckinRoomDatabase
import com.galrelor.checkin.MIGRATION_1_2
import com.galrelor.checkin.MIGRATION_2_3
import com.galrelor.checkin.MIGRATION_3_4
import com.galrelor.checkin.MIGRATION_4_5

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * When no migration path covers a version change, fallbackToDestructiveMigration makes Room
     * drop and recreate the tables, so the stored data is lost.
     */
    @Provides
    @Singleton
    fun provideCheckinDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            CheckinRoomDatabase::class.java,
            "checkin.db"
        )
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Upgrades chain through the listed migrations, for example version 2 runs MIGRATION_2_3 and
     * then MIGRATION_3_4. A version with no path and no fallback makes Room throw when the
     * database opens.
     */
    @Provides
    @Singleton
    fun provideCheckinAuthDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            CheckinAuthRoomDatabase::class.java,
            "checkin-auth.db"
        )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
            .build()
}
