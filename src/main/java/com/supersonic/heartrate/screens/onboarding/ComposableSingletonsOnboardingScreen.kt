/*
 * Holds the onboarding screen's composable lambdas as values of one object, so each is built once
 * and shared by every caller. The first three take a RowScope receiver and fit a button's content
 * slot. The next two are the centered title and body of the camera permission dialog. The last two
 * make a standalone screen: a Scaffold whose content pads the onboarding pages.
 */
package com.supersonic.heartrate.screens.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.supersonic.heartrate.R
import com.supersonic.heartrate.util.onboarding.OnboardingPages

object ComposableSingletonsOnboardingScreen {

    /**
     * Shows the camera button label as the button's row content.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.onboardingPage2_button_camera))
    }

    /**
     * Confirm label for the camera permission dialog; the next lambda holds the dismiss label.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.onboardingScreen_cameraPermission_dialog_confirmButton))
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.onboardingScreen_cameraPermission_dialog_dismissButton))
    }

    /**
     * Title and body both center their text, with titleMedium over bodyMedium.
     */
    internal val lambda4: @Composable () -> Unit = {
        Text(
            stringResource(id = R.string.onboardingScreen_cameraPermission_dialog_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        Text(
            stringResource(id = R.string.onboardingScreen_cameraPermission_dialog_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * The Scaffold's inner padding is applied to the content so it stays clear of any bars. The
     * finish callback is empty, so finishing onboarding does nothing here.
     */
    internal val lambda6: @Composable (PaddingValues) -> Unit = {
        OnboardingScreenContent(
            modifier = Modifier.padding(it),
            onboardPagesList = OnboardingPages.pagesList,
            onFinish = {}
        )
    }

    /**
     * Needs no outside state, since the pages come from OnboardingPages.
     */
    internal val lambda7: @Composable () -> Unit = {
        Scaffold(content = lambda6)
    }
}
