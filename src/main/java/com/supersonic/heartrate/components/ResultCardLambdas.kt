/*
 * Keeps one composable lambda that renders ResultCard, padded by 30 dp on every side, with a fixed
 * sample HeartRate, so the card can be shown without a real measurement.
 */
package com.supersonic.heartrate.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.HeartRate

@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$ResultCardKt` {
    /**
     * Unlike the HistoryCard sample, this one uses 85 bpm and the high accuracy resource, while
     * its id, time and date are the same.
     */
    internal val lambda_1: @[Composable] () -> Unit = {
        ResultCard(
            modifier = Modifier.padding(30.dp),
            heartRate = HeartRate(
                id = 0,
                bpm = 85,
                time = "12:54",
                date = "19/06/2024",
                measurementAccuracyStringResourceId = R.string.measurementAccuracy_high
            )
        )
    }
}
