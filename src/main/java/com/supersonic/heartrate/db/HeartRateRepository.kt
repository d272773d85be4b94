/*
 * Thin layer that callers use instead of the DAO. Each method forwards to the matching DAO call
 * unchanged.
 */
package com.supersonic.heartrate.db

import com.supersonic.heartrate.models.HeartRate
import javax.inject.Inject

class HeartRateRepository @Inject constructor(private val heartRateDao: HeartRateDao) {
    /**
     * The Flow emits again whenever the table changes, newest id first.
     */
    fun getAllHeartRatesStream() = heartRateDao.getAllHeartRates()

    suspend fun getHeartRate(id: Int) = heartRateDao.getHeartRate(id)

    /** Returns the new row's id. */
    suspend fun insertHeartRate(heartRate: HeartRate) = heartRateDao.insert(heartRate)

    suspend fun deleteHeartRate(heartRate: HeartRate) = heartRateDao.delete(heartRate)

    suspend fun deleteAllHeartRates() = heartRateDao.deleteAll()
}
