/*
 * Maps each of the three accuracy title ids that a reading stores to a colour of its own; any
 * other id falls back to gray.
 */
package com.supersonic.heartrate.util

import androidx.compose.ui.graphics.Color
import com.supersonic.heartrate.R

/**
 * The colour of a reading's accuracy bar, from the id of its measurementAccuracy_* string.
 */
fun identifyAccuracyColor(measurementAccuracyStringResourceId: Int): Color =
    when (measurementAccuracyStringResourceId) {
        R.string.measurementAccuracy_low -> Color(0xFFE53935)
        R.string.measurementAccuracy_mid -> Color(0xFFFDD835)
        R.string.measurementAccuracy_high -> Color(0xFF43A047)
        else -> Color.Gray
    }
