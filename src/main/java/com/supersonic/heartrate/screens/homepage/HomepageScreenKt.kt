/*
 * Home screen: a Scaffold with the app-name bar and a history button, over centred content whose
 * round button starts a measurement. Both actions only forward to the callbacks that the
 * navigation graph passes in.
 */
@file:JvmName("HomepageScreenKt")

package com.supersonic.heartrate.screens.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R
import com.supersonic.heartrate.components.BackgroundedSurface
import com.supersonic.heartrate.components.TopBar

/**
 * The home screen: the round button starts a measurement, the bar's icon opens the history.
 */
@Composable
fun HomepageScreen(
    modifier: Modifier = Modifier,
    onNavigateToMeasurement: () -> Unit,
    onNavigateToHistory: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(title = stringResource(R.string.app_name), shouldShowLogo = true) {
                IconButton(
                    onClick = onNavigateToHistory,
                    content = `ComposableSingletons$HomepageScreenKt`.`lambda-1`
                )
            }
        }
    ) { innerPadding ->
        BackgroundedSurface(modifier = Modifier.padding(innerPadding)) {
            // The measurement callback is handed down as the content's only action.
            HomepageScreenContent(onButtonClick = onNavigateToMeasurement)
        }
    }
}

/**
 * Kept apart from the Scaffold and taking only the click, so the centred layout can be used
 * without the bar.
 */
@Composable
fun HomepageScreenContent(modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    // fillMaxSize lets the vertical centring work over the whole area below the bar.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.homePage_title1),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The padding comes before size, so the button is 100 dp square with the 32 dp gap outside
        // it.
        IconButton(
            onClick = onButtonClick,
            modifier = Modifier.padding(top = 32.dp).size(100.dp),
            content = `ComposableSingletons$HomepageScreenKt`.`lambda-2`
        )
    }
}
