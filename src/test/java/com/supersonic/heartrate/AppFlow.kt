/*
 * Shared steps for the Robolectric tests against MainActivity: finding and clicking nodes by
 * string id, walking the onboarding, answering the camera request, building NV21 frames and
 * feeding them to the shadowed camera in step with two clocks, and reading or writing the app's
 * database file directly. Most steps end by idling or waiting, so each call leaves Compose settled
 * before the next assertion.
 */
package com.supersonic.heartrate

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.supersonic.heartrate.models.HeartRate
import com.supersonic.heartrate.screens.MainActivity
import java.time.Duration
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

fun AppRule.text(id: Int): String = activity.getString(id)

/**
 * fetchSemanticsNodes does not fail on zero matches the way an assertion does, so this can sit
 * inside waitUntil.
 */
fun AppRule.onAllNodesWithTextExists(text: String) =
    onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

/** A reading's bpm as the result card and the history rows show it. */
fun AppRule.bpmText(bpm: Int) = "$bpm ${text(R.string.bpm).uppercase()}"

/** Waits for a text that shows once the database has answered on its own threads. */
fun AppRule.awaitText(text: String) = waitUntil(5_000) { onAllNodesWithTextExists(text) }

/**
 * onNodeWithText fails unless exactly one node shows the text, so each id clicked must be unique
 * on screen.
 */
fun AppRule.click(id: Int) {
    onNodeWithText(text(id)).performClick()
    waitForIdle()
}

/** Runs the main looper until the condition holds, while the database works on its own threads. */
fun idleUntil(condition: () -> Boolean) {
    // 250 rounds with a 20 ms sleep each make up the 5 s that the error names.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("Condition not met in 5 s")
}

/** Answers the camera permission request that the app made last. */
fun ComponentActivity.answerCameraRequest(granted: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
    // The grant is recorded on the shadow application before the result is delivered, so a
    // permission check made while handling the result already sees it.
    if (granted) shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
}

/** Walks the onboarding as a user does, granting the camera, to the homepage. */
fun AppRule.finishOnboarding() {
    // Page 1's next button, the camera button, the grant, page 2's next button, then page 3's
    // finish button, which stays disabled until the camera is granted.
    click(R.string.onboardingPage_button2)
    click(R.string.onboardingPage2_button_camera)
    activity.answerCameraRequest(granted = true)
    click(R.string.onboardingPage_button2)
    click(R.string.onboardingPage_button1)
}

/** The clickable icons, which carry no text, in the order that they show. */
val textlessButton = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

/** The history icon of the homepage's and the result's bars. */
fun AppRule.clickHistoryIcon() {
    // The measure button sits beside the homepage title; excluding it leaves the history icon as
    // the single match.
    onNode(textlessButton and !hasAnySibling(hasText(text(R.string.homePage_title1)))).performClick()
    waitForIdle()
}

fun AppRule.clickMeasureButton() {
    // The measure button is found by its sibling title rather than by a text of its own.
    onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.homePage_title1)))).performClick()
    waitForIdle()
}

/**
 * An NV21 frame (16x12) of one colour: a finger lit by the torch is bright red, with its red
 * level raised by pulse (-1..1).
 */
fun fingerFrame(pulse: Double = 0.0) = nv21(luma = 80 + (10 * pulse).roundToInt(), u = 98, v = 198)

fun nv21(luma: Int, u: Int, v: Int): ByteArray {
    val size = 16 * 12
    // 16x12 luma bytes, then half as many chroma bytes alternating V and U in NV21 order.
    return ByteArray(size) { luma.toByte() } + ByteArray(size / 2) { if (it % 2 == 0) v.toByte() else u.toByte() }
}

/**
 * Feeds the opened camera a frame every 40 ms of Compose's clock, which stops running by itself,
 * for the given time, the finger's red level beating at bpm on the host's clock.
 */
fun AppRule.feedPulse(bpm: Int, millis: Long) {
    // Fails unless the measurement screen has already opened the camera through
    // OpenedCameraShadow.
    val camera = checkNotNull(OpenedCameraShadow.camera)
    val start = SystemClock.elapsedRealtime()
    // With the clock held, Compose time moves only by the 40 ms below, in step with the system
    // clock that onPreviewFrame reads; 8 000 ms gives 200 frames.
    mainClock.autoAdvance = false
    repeat((millis / 40).toInt()) {
        val time = SystemClock.elapsedRealtime() - start
        // The phase comes from the shadow system clock, so the wave matches the times that
        // onPreviewFrame stamps on its samples.
        shadowOf(camera).invokePreviewCallback(fingerFrame(sin(2 * PI * bpm * time / 60_000.0)))
        // Runs the frame's work on the main looper before either clock moves on.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowSystemClock.advanceBy(Duration.ofMillis(40))
        mainClock.advanceTimeBy(40)
    }
}

fun AppRule.resultIsShown() = onAllNodesWithTextExists(text(R.string.resultCard_title))

/** Lets Compose's clock run by itself again, and waits for the result screen to show the stored reading. */
fun AppRule.awaitResult() {
    mainClock.autoAdvance = true
    waitUntil(5_000) { resultIsShown() }
    // Waiting for the newest stored bpm ensures the result shows the database row rather than its
    // placeholder with bpm 0.
    awaitText(bpmText(storedHeartRates().first().bpm))
}

/** Stores readings in the app's database file, through a second instance that is closed again. */
fun AppRule.store(vararg heartRates: HeartRate) {
    // The second instance opens the same file as the app's, so rows written here show up once the
    // app queries.
    val database = AppModule.provideHearRateDatabase(activity.applicationContext)
    runBlocking { heartRates.forEach { database.heartRateDao().insert(it) } }
    database.close()
}

/** The readings in the app's database file, newest first, read by a second instance. */
fun AppRule.storedHeartRates(): List<HeartRate> {
    val database = AppModule.provideHearRateDatabase(activity.applicationContext)
    // Takes only the first emission of the Flow, a snapshot, and closes the instance afterwards.
    return runBlocking { database.heartRateDao().getAllHeartRates().first() }.also { database.close() }
}
