/*
 * Shows one stored heart-rate reading as a white card with a fixed height. One horizontal row
 * splits the width between three parts: the beats-per-minute text, a thin bar tinted by
 * identifyAccuracyColor from the reading's accuracy string resource id, and a column with the
 * reading's time above its date. All content comes from the HeartRate passed in, and the function
 * keeps no state of its own.
 */
@file:JvmName("HistoryCardKt")

package com.supersonic.heartrate.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.HeartRate
import com.supersonic.heartrate.ui.theme.HeartRateTheme
import com.supersonic.heartrate.util.identifyAccuracyColor

@Composable
fun HistoryCard(modifier: Modifier = Modifier, heartRate: HeartRate) {
    // The caller's modifier is extended here, so any size or padding it carries applies to the
    // card before the height is fixed at 86 dp.
    Card(
        modifier = modifier.height(86.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFEFEFE))
    ) {
        // Weights of 3, 0.1 and 3 give the bpm text and the time column about 49 percent of the
        // width each.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Builds text such as "72 BPM" from the numeric value, a space, and the localized bpm
            // label upper-cased in the default locale.
            Text(
                text = "${heartRate.bpm} ${stringResource(id = R.string.bpm).uppercase()}",
                style = MaterialTheme.typography.displayMedium,
                modifier = Modifier.weight(3f),
                color = Color.Black
            )
            // Colored bar showing the measurement accuracy
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.1f)
                    .width(6.dp)
                    .background(
                        color = identifyAccuracyColor(heartRate.measurementAccuracyStringResourceId),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp)
            )
            // The padding comes after weight, so the 16 dp start inset is taken from inside this
            // column's weighted share.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(3f)
                    .padding(start = 16.dp)
            ) {
                // Time and date are shown exactly as stored strings. Both use gray at 24 sp,
                // overriding the theme's displaySmall size.
                Text(
                    text = heartRate.time,
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontSize = 24.sp
                    ),
                    color = Color.Gray
                )
                Text(
                    text = heartRate.date,
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontSize = 24.sp
                    ),
                    color = Color.Gray
                )
            }
        }
    }
}

@Preview
@Composable
private fun HistoryCardPreview() {
    HeartRateTheme {
    }
}
