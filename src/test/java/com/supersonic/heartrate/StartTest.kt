/*
 * Robolectric tests that launch MainActivity through a Compose rule, then check that the first
 * onboarding page shows and that a finished high-accuracy measurement becomes the only stored
 * heart-rate row, with a matching id and accuracy resource.
 */
package com.supersonic.heartrate

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.supersonic.heartrate.screens.MainActivity
import com.supersonic.heartrate.screens.measurement.MeasurementAccuracy
import com.supersonic.heartrate.screens.measurement.MeasurementViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityOpensOnOnboardingsFirstPage() {
        app.onNodeWithText(app.text(R.string.onboardingPage1_title)).assertExists()
    }

    @Test
    fun aReadingStoredThroughTheAppIsInItsDatabaseFile() {
        val measurement = ViewModelProvider(app.activity)[MeasurementViewModel::class.java]
        measurement.chooseAccuracy(MeasurementAccuracy.HIGH)
        measurement.finishMeasurement()
        // Waits until savedHeartRateId becomes non-null before reading storage.
        idleUntil { measurement.savedHeartRateId != null }

        // single() fails if zero or several rows are stored.
        val stored = app.storedHeartRates().single()
        assertEquals(measurement.savedHeartRateId, stored.id)
        // Accuracy is stored as a string resource id, so HIGH must map to
        // measurementAccuracy_high.
        assertEquals(R.string.measurementAccuracy_high, stored.measurementAccuracyStringResourceId)
    }
}
