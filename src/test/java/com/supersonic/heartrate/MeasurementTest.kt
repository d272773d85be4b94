/*
 * Tests the measurement end to end on a shadowed camera. Picking an accuracy starts the torch and
 * the preview, frames decide whether a finger is detected, lifting the finger restarts the count,
 * and after low accuracy's 15 s of contact the reading is stored and shown. Two unit tests check
 * computeBpm on synthetic waves and isCoveredByFinger on sample frames.
 */
package com.supersonic.heartrate

import android.hardware.Camera
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.supersonic.heartrate.screens.MainActivity
import com.supersonic.heartrate.screens.measurement.RedSample
import com.supersonic.heartrate.screens.measurement.computeBpm
import com.supersonic.heartrate.screens.measurement.isCoveredByFinger
import com.supersonic.heartrate.screens.measurement.meanColour
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OpenedCameraShadow::class])
class MeasurementTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPulseOnTheCameraIsMeasuredStoredAndShown() {
        app.finishOnboarding()
        app.clickMeasureButton()
        app.click(R.string.measurementAccuracy_low)
        // The camera exists only once picking the accuracy has opened it.
        val camera = shadowOf(OpenedCameraShadow.camera)
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, OpenedCameraShadow.camera.parameters.flashMode)
        assertTrue(camera.isPreviewing)

        // Dark frames, and bright frames that are not red, are no finger and store nothing.
        camera.invokePreviewCallback(nv21(luma = 10, u = 128, v = 128))
        // Luma 10 fails the brightness bound; luma 200 with neutral chroma is grey, with red equal
        // to green, and fails the ratio.
        camera.invokePreviewCallback(nv21(luma = 200, u = 128, v = 128))
        app.waitForIdle()
        app.onNodeWithText(app.text(R.string.measurement_fingerNotDetected_text1)).assertExists()
        // Frames without a finger never finish a measurement, so nothing is stored.
        assertTrue(app.storedHeartRates().isEmpty())

        // 8 s of pulse is under the 15 s that low accuracy needs, so there is no result yet.
        app.feedPulse(bpm = 72, millis = 8_000)
        app.onNodeWithText(app.text(R.string.measurement_fingerDetected_text1)).assertExists()
        assertFalse(app.resultIsShown())
        // The finger goes: the measurement starts over, and takes its whole duration again.
        camera.invokePreviewCallback(nv21(luma = 10, u = 128, v = 128))
        // Runs the dark frame's work, then one Compose frame so the not-detected text can show.
        shadowOf(Looper.getMainLooper()).idle()
        app.mainClock.advanceTimeByFrame()
        app.onNodeWithText(app.text(R.string.measurement_fingerNotDetected_text1)).assertExists()
        // No result after 10 s, a result once 15.5 s have passed since the restart: the 8 s before
        // the finger left do not count.
        app.feedPulse(bpm = 72, millis = 10_000)
        assertFalse(app.resultIsShown())
        app.feedPulse(bpm = 72, millis = 5_500)
        app.awaitResult()

        val stored = app.storedHeartRates().single()
        // Within 2 bpm of the fed 72, since beat times are only as fine as the 40 ms between
        // frames.
        assertEquals(72.0, stored.bpm.toDouble(), 2.0)
        assertEquals(R.string.measurementAccuracy_low, stored.measurementAccuracyStringResourceId)
        // Uses the same pattern as finishMeasurement, compared with today's date on the host.
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), stored.date)
        assertTrue(stored.time.matches(Regex("\\d\\d:\\d\\d")))
        app.onNodeWithText(app.bpmText(stored.bpm)).assertExists()
        // Leaving the measurement releases the camera.
        assertTrue(camera.isReleased)
    }

    @Test
    fun bpmComesFromTheRiseAndFallOfTheRedLevel() {
        for (bpm in listOf(48, 120)) {
            // Samples every 33 ms over 30 s: a wave of amplitude 8 around 170 plus a drift that
            // rises 15 over the run, which the 1.5 s moving mean follows so that only the wave
            // crosses the baseline.
            val samples = (0..30_000 step 33).map { t ->
                RedSample(t.toLong(), 170 + 8 * sin(2 * PI * bpm * t / 60_000.0) + t / 2_000.0)
            }
            // 48 bpm gives a 1250 ms period, close to the 1.5 s window, and 120 bpm one of 500 ms;
            // both must come out within 1 bpm.
            assertEquals(bpm.toDouble(), computeBpm(samples).toDouble(), 1.0)
        }
    }

    @Test
    fun onlyABrightRedFrameIsAFinger() {
        // fingerFrame gives red about 178 against green about 40 and blue about 27, so it passes
        // both the brightness bound and the ratio.
        assertTrue(isCoveredByFinger(meanColour(fingerFrame())))
        assertFalse(isCoveredByFinger(meanColour(nv21(luma = 10, u = 128, v = 128))))
        assertFalse(isCoveredByFinger(meanColour(nv21(luma = 200, u = 128, v = 128))))
    }
}
