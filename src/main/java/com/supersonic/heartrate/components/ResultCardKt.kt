/*
 * Renders a single stored reading as a card. identifyHeartRateRange maps the bpm to one of three
 * range names, and ResultCard lists heartRateRanges, highlighting the row whose name equals that
 * result. The name ids in heartRateRanges must stay the same three that identifyHeartRateRange
 * returns, or no row is marked.
 */
@file:JvmName("ResultCardKt")

package com.supersonic.heartrate.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.HeartRate

/** The ranges in the order shown, each its name and its bounds as the _value strings state. */
private val heartRateRanges = listOf(
    R.string.resultCard_delayed to R.string.resultCard_delayed_value,
    R.string.resultCard_standard to R.string.resultCard_standard_value,
    R.string.resultCard_frequent to R.string.resultCard_frequent_value
)

/**
 * The range a reading falls in: below 60 bpm delayed, 60 to 100 standard, above 100 frequent.
 */
@StringRes
fun identifyHeartRateRange(bpm: Int): Int = when {
    // At the bounds, 59 gives delayed, 60 and 100 both give standard, and 101 gives frequent. Zero
    // or negative values also fall in delayed.
    bpm < 60 -> R.string.resultCard_delayed
    bpm <= 100 -> R.string.resultCard_standard
    else -> R.string.resultCard_frequent
}

/**
 * Shows a reading: its bpm, the three ranges with the reading's one marked, and its accuracy.
 */
@Composable
fun ResultCard(modifier: Modifier = Modifier, heartRate: HeartRate) {
    // Worked out on each composition: for bpm 72 this is resultCard_standard, so the middle row is
    // marked.
    val range = identifyHeartRateRange(heartRate.bpm)
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFEFEFE))
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.resultCard_title),
                style = MaterialTheme.typography.titleMedium,
                color = Color.Black
            )
            Text(
                text = "${heartRate.bpm} ${stringResource(R.string.bpm).uppercase()}",
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.displayMedium,
                color = MaterialTheme.colorScheme.primary
            )
            // The list order is the display order, from top to bottom.
            heartRateRanges.forEach { (nameRes, valueRes) ->
                val isMarked = nameRes == range
                val color = if (isMarked) MaterialTheme.colorScheme.primary else Color.Gray
                val weight = if (isMarked) FontWeight.Bold else FontWeight.Normal
                // Merging makes the name and the value one accessibility node, and selected tells
                // screen readers which range the reading is in.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .semantics(mergeDescendants = true) { selected = isMarked },
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = stringResource(nameRes), color = color, fontWeight = weight)
                    Text(text = stringResource(valueRes), color = color, fontWeight = weight)
                }
            }
            // The accuracy's text is looked up from the id stored with the reading, so that id
            // must name a string resource in the running app.
            Text(
                text = "${stringResource(R.string.resultCard_measurementAccuracy_text)} " +
                    stringResource(heartRate.measurementAccuracyStringResourceId),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Black
            )
        }
    }
}
