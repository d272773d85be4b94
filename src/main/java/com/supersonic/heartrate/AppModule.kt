/*
 * Hilt module that gives the whole app one Room database and hands out its DAO, so the repository
 * can ask for HeartRateDao by type. The DAO provider has no scope and asks the single database
 * each time it is injected.
 */
package com.supersonic.heartrate

import android.content.Context
import androidx.room.Room
import com.supersonic.heartrate.db.HearRateDatabase
import com.supersonic.heartrate.db.HeartRateDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** One database for the whole app, kept in the file heart_rate_database. */
    @Provides
    @Singleton
    fun provideHearRateDatabase(@ApplicationContext context: Context): HearRateDatabase =
        Room.databaseBuilder(context, HearRateDatabase::class.java, "heart_rate_database").build()

    @Provides
    fun provideHeartRateDao(hearRateDatabase: HearRateDatabase): HeartRateDao = hearRateDatabase.heartRateDao()
}
