/*
 * Tests the result screen after real measurements fed through the shadowed camera: the bpm, its
 * range label and the accuracy line show, the history and home can be reached from it, and back
 * from the homepage leaves the app. A unit test pins the range bounds.
 */
package com.supersonic.heartrate

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertCountEquals
import com.supersonic.heartrate.components.identifyHeartRateRange
import com.supersonic.heartrate.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OpenedCameraShadow::class])
class ResultTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    private fun measure(bpm: Int) {
        // 15.5 s of pulse at low accuracy passes its 15 s, so the measurement finishes.
        app.clickMeasureButton()
        app.click(R.string.measurementAccuracy_low)
        app.feedPulse(bpm, millis = 15_500)
        app.awaitResult()
    }

    private fun assertMarked(rangeId: Int) {
        app.onNode(hasText(app.text(rangeId)) and isSelected()).assertExists()
        // Exactly one selected node means only the reading's own range is marked.
        app.onAllNodes(isSelected()).assertCountEquals(1)
    }

    @Test
    fun resultShowsTheReadingAndLeadsHomeAndToTheHistory() {
        app.finishOnboarding()
        measure(bpm = 50)
        val bpm = app.storedHeartRates().single().bpm
        app.onNodeWithText(app.bpmText(bpm)).assertIsDisplayed()
        // 50 bpm is below 60, the delayed range.
        assertMarked(R.string.resultCard_delayed)
        app.onNodeWithText(
            "${app.text(R.string.resultCard_measurementAccuracy_text)} ${app.text(R.string.measurementAccuracy_low)}"
        ).assertIsDisplayed()

        app.clickHistoryIcon()
        app.awaitText(app.bpmText(bpm))
        app.onNodeWithText(app.bpmText(bpm)).assertIsDisplayed()
        // In the history, the first textless button leads back to the result, whose first button
        // returns home.
        app.onAllNodes(textlessButton)[0].performClick()
        app.waitForIdle()
        app.click(R.string.resultPage_button1)
        app.onNodeWithText(app.text(R.string.homePage_title1)).assertIsDisplayed()

        measure(bpm = 130)
        // 130 bpm is above 100, the frequent range.
        assertMarked(R.string.resultCard_frequent)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForIdle()
        app.onNodeWithText(app.text(R.string.homePage_title1)).assertIsDisplayed()
        // Neither the measurement nor the result is left under the homepage.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun rangesMeetAtTheirBounds() {
        // 60 and 100 both fall in the standard range, so its bounds are inclusive; 59 and 101 fall
        // just outside.
        assertEquals(R.string.resultCard_delayed, identifyHeartRateRange(59))
        assertEquals(R.string.resultCard_standard, identifyHeartRateRange(60))
        assertEquals(R.string.resultCard_standard, identifyHeartRateRange(100))
        assertEquals(R.string.resultCard_frequent, identifyHeartRateRange(101))
    }
}
