/*
 * Room access to heart_rates: suspending writes and single lookups, plus a stream of all rows with
 * the highest id first.
 */
package com.supersonic.heartrate.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.supersonic.heartrate.models.HeartRate
import kotlinx.coroutines.flow.Flow

@Dao
interface HeartRateDao {
    @Insert
    suspend fun insert(heartRate: HeartRate): Long

    @Delete
    suspend fun delete(heartRate: HeartRate)

    @Query("DELETE FROM heart_rates")
    suspend fun deleteAll()

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM heart_rates WHERE id = :id")
    suspend fun getHeartRate(id: Int): HeartRate?

    @Query("SELECT * FROM heart_rates ORDER BY id DESC")
    fun getAllHeartRates(): Flow<List<HeartRate>>
}
