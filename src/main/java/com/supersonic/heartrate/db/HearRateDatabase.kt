/*
 * Room database holding the heart_rates table at schema version 1. It hands out the DAO that
 * AppModule provides.
 */
package com.supersonic.heartrate.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.supersonic.heartrate.models.HeartRate

@Database(entities = [HeartRate::class], version = 1, exportSchema = false)
abstract class HearRateDatabase : RoomDatabase() {
    abstract fun heartRateDao(): HeartRateDao
}
