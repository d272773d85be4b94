/*
 * Tests the onboarding. The dots jump between pages, the finish button waits for the camera
 * permission, and finishing lands on the homepage with the onboarding gone from the back stack. A
 * second camera request after a refusal offers the app's settings, and the homepage opens both the
 * measurement and the history.
 */
package com.supersonic.heartrate

import android.Manifest
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.supersonic.heartrate.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    private fun assertPage(titleId: Int) = app.onNodeWithText(app.text(titleId)).assertIsDisplayed()

    @Test
    fun pagesDotsAndCameraPermissionLeadToTheHomepage() {
        assertPage(R.string.onboardingPage1_title)
        // The textless buttons here are the page dots in order, so index 2 is the third page and
        // index 0 the first.
        app.onAllNodes(textlessButton)[2].performClick()
        app.waitForIdle()
        assertPage(R.string.onboardingPage3_title)
        // Without the camera permission the last page's finish button stays disabled.
        app.onNodeWithText(app.text(R.string.onboardingPage_button1)).assertIsNotEnabled()
        app.onAllNodes(textlessButton)[0].performClick()
        app.waitForIdle()
        assertPage(R.string.onboardingPage1_title)

        app.click(R.string.onboardingPage_button2)
        assertPage(R.string.onboardingPage2_title)
        app.click(R.string.onboardingPage2_button_camera)
        app.activity.answerCameraRequest(granted = true)
        app.waitForIdle()
        // Once the camera is granted, its button is disabled.
        app.onNodeWithText(app.text(R.string.onboardingPage2_button_camera)).assertIsNotEnabled()
        app.click(R.string.onboardingPage_button2)
        assertPage(R.string.onboardingPage3_title)
        app.onNodeWithText(app.text(R.string.onboardingPage_button1)).assertIsEnabled()
        app.click(R.string.onboardingPage_button1)

        assertPage(R.string.homePage_title1)
        // The onboarding has left the back stack: back from the homepage leaves the app.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // isFinishing after one back press shows nothing was left under the homepage.
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun askingAgainAfterARefusalOffersTheAppSettings() {
        app.click(R.string.onboardingPage_button2)
        app.click(R.string.onboardingPage2_button_camera)
        app.activity.answerCameraRequest(granted = false)
        app.waitForIdle()
        // The second tap after a refusal shows the app's own dialog.
        app.click(R.string.onboardingPage2_button_camera)
        assertPage(R.string.onboardingScreen_cameraPermission_dialog_title)

        app.click(R.string.onboardingScreen_cameraPermission_dialog_confirmButton)
        // The confirm button starts the app details settings for this package, given as a URI with
        // the package scheme.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.fromParts("package", app.activity.packageName, null), intent.data)
        // The dialog closes once the settings are opened.
        app.onAllNodesWithText(app.text(R.string.onboardingScreen_cameraPermission_dialog_title)).assertCountEquals(0)
        // The last permission request still names only the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun homepageOpensTheMeasurementAndTheHistory() {
        app.finishOnboarding()
        app.clickMeasureButton()
        assertPage(R.string.measurement_chooseMeasurementAccuracy)
        // Back from the accuracy chooser returns to the homepage, where the history icon opens an
        // empty history.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForIdle()
        app.clickHistoryIcon()
        assertPage(R.string.history_empty_text)
    }
}
