/*
 * Keeps one composable lambda that renders HistoryCard with a fixed sample HeartRate, so the card
 * can be shown without real measurement data.
 */
package com.supersonic.heartrate.components

import androidx.compose.runtime.Composable
import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.HeartRate

@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$HistoryCardKt` {
    /**
     * The sample reading is 100 bpm with the mid accuracy string resource, id 0, and literal time
     * and date strings.
     */
    internal val lambda_1: @[Composable] () -> Unit = {
        HistoryCard(
            heartRate = HeartRate(
                id = 0,
                bpm = 100,
                time = "12:54",
                date = "19/06/2024",
                measurementAccuracyStringResourceId = R.string.measurementAccuracy_mid
            )
        )
    }
}
