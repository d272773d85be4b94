/*
 * Tests the history screen on readings written straight into the database before the onboarding is
 * walked. Rows show each bpm, time and date; a left swipe asks before deleting and removes the
 * reading from the list and the file; the info and clear-history icons open their dialogs; a
 * dismissed swipe restores the row.
 */
package com.supersonic.heartrate

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.supersonic.heartrate.models.HeartRate
import com.supersonic.heartrate.screens.MainActivity
import com.supersonic.heartrate.util.identifyAccuracyColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    /**
     * The three fixtures use the three accuracies, so their bars must get three different colours.
     */
    private val slow = HeartRate(bpm = 55, time = "07:05", date = "01/12/2026", measurementAccuracyStringResourceId = R.string.measurementAccuracy_low)
    private val usual = HeartRate(bpm = 75, time = "12:30", date = "02/12/2026", measurementAccuracyStringResourceId = R.string.measurementAccuracy_mid)
    private val fast = HeartRate(bpm = 115, time = "21:45", date = "03/12/2026", measurementAccuracyStringResourceId = R.string.measurementAccuracy_high)

    /**
     * Rows are found by their bpm text, which is unique among the fixtures.
     */
    private fun row(heartRate: HeartRate) = app.onNodeWithText(app.bpmText(heartRate.bpm))

    private fun openHistory(vararg heartRates: HeartRate) {
        // Stores before the onboarding, so the readings already exist when the history first
        // loads.
        app.store(*heartRates)
        app.finishOnboarding()
        app.clickHistoryIcon()
        // The rows load asynchronously; the first fixture's text showing means the list has
        // loaded.
        app.awaitText(app.bpmText(heartRates.first().bpm))
    }

    private fun swipe(heartRate: HeartRate) {
        // A left swipe opens the delete confirmation rather than deleting at once.
        row(heartRate).performTouchInput { swipeLeft() }
        app.waitForIdle()
        app.onNodeWithText(app.text(R.string.history_deleteMeasurement_dialog_title)).assertIsDisplayed()
    }

    @Test
    fun historyListsDeletesClearsAndInforms() {
        openHistory(slow, usual, fast)
        for (heartRate in listOf(slow, usual, fast)) {
            row(heartRate).assertIsDisplayed()
            app.onNodeWithText(heartRate.time).assertIsDisplayed()
            app.onNodeWithText(heartRate.date).assertIsDisplayed()
        }
        assertEquals(3, listOf(slow, usual, fast).map { identifyAccuracyColor(it.measurementAccuracyStringResourceId) }.toSet().size)

        swipe(usual)
        // The delete dialog's confirm button uses the clear-history confirm string.
        app.click(R.string.history_clearHistory_dialog_confirmButton)
        // Each fixture's time is unique, so the row is gone once 12:30 no longer shows.
        app.waitUntil(5_000) { !app.onAllNodesWithTextExists(usual.time) }
        // Newest first: fast was stored last, slow first, and usual is gone.
        assertEquals(listOf(fast.bpm, slow.bpm), app.storedHeartRates().map { it.bpm })

        // Among the textless buttons in the order they show, index 2 opens the info dialog and
        // index 1, below, the clear-history dialog.
        app.onAllNodes(textlessButton)[2].performClick()
        app.onNodeWithText(app.text(R.string.history_info_dialog_title)).assertIsDisplayed()
        app.click(R.string.history_info_dialog_confirmButton)
        app.onAllNodesWithText(app.text(R.string.history_info_dialog_title)).assertCountEquals(0)

        app.onAllNodes(textlessButton)[1].performClick()
        app.click(R.string.history_clearHistory_dialog_confirmButton)
        app.awaitText(app.text(R.string.history_empty_text))
        // Clearing empties the database file, not only the list.
        assertEquals(emptyList<HeartRate>(), app.storedHeartRates())
    }

    @Test
    fun aDismissedSwipePutsTheRowBack() {
        openHistory(usual)
        swipe(usual)
        // Dismissing cancels the swipe: the row shows again and the reading stays stored.
        app.click(R.string.history_clearHistory_dialog_dismissButton)
        row(usual).assertIsDisplayed()
        app.onAllNodesWithText(app.text(R.string.history_deleteMeasurement_dialog_title)).assertCountEquals(0)
        assertEquals(1, app.storedHeartRates().size)
    }
}
