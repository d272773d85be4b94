package com.supersonic.heartrate.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored reading. time ("HH:mm") and date ("dd/MM/yyyy") are kept as the strings shown, and
 * the accuracy as the id of its measurementAccuracy_* string.
 */
@Entity(tableName = "heart_rates")
data class HeartRate(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val bpm: Int,
    val time: String,
    val date: String,
    val measurementAccuracyStringResourceId: Int
)
