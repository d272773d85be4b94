/*
 * Shows the outcome of a heart-rate measurement. ResultScreen reads the HeartRate from its view
 * model and passes it into a Scaffold. The top bar leads to the history screen. The body shows a
 * ResultCard above one button that returns to the homepage. The system back gesture is routed to
 * that same homepage callback, so both exits take the same path.
 */
package com.supersonic.heartrate.screens.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R
import com.supersonic.heartrate.components.ResultCard
import com.supersonic.heartrate.components.TopBar
import com.supersonic.heartrate.models.HeartRate

@Composable
fun ResultScreen(
    modifier: Modifier = Modifier,
    viewModel: ResultScreenViewModel,
    onNavigateToHomepage: () -> Unit,
    onNavigationToHistory: () -> Unit
) {
    // The value is read from the view model during composition and handed straight down to
    // ResultScreenContent and then to ResultCard.
    val heartRate = viewModel.heartRate
    // back should have same effect as back to home button
    BackHandler(onBack = { onNavigateToHomepage() })

    // The `it` passed to the content lambda is the Scaffold's inner padding. Applying it to the
    // caller's modifier keeps the content from being drawn under the top bar.
    Scaffold(
        topBar = {
            ResultTopBar(onNavigationToHistory)

        },
        content = {
            ResultScreenContent(
                modifier = modifier.padding(it),
                heartRate = heartRate,
                onNavigateToHomepage = onNavigateToHomepage
            )
        }
    )
}

@Composable
fun ResultTopBar(onNavigationToResultsHistory: () -> Unit) {
    // The title text and the history icon button are passed together as TopBar's content lambda.
    TopBar {
        Text(
            text = stringResource(id = R.string.topAppBar_title_history),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onPrimary
        )

        // Tapping the button invokes the history callback. The icon is tinted onPrimary so it
        // matches the title colour.
        IconButton(
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.icon_time_machine),
                    contentDescription = ""
                )
            },
            onClick = onNavigationToResultsHistory,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = MaterialTheme.colorScheme.onPrimary
            )
        )
    }
}


@Composable
private fun ResultScreenContent(modifier: Modifier = Modifier, heartRate: HeartRate, onNavigateToHomepage: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights split the column's height 5:1 between the card area and the button area. For
        // example, a 600dp body gives the card 500dp and the button 100dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(5f),
            contentAlignment = Alignment.Center
        ) {
            ResultCard(modifier = Modifier.padding(16.dp), heartRate = heartRate)
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The padding comes after the fixed 62dp height, so it eats into that height. The
            // visible button is 46dp tall and inset 16dp from each side.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .padding(16.dp, 8.dp),
                content = {
                    Text(
                        text = stringResource(id = R.string.resultPage_button1),
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.White
                    )
                },
                onClick = onNavigateToHomepage
            )
        }
    }
}
