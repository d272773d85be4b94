/*
 * Turns camera preview frames into a stored heart-rate reading. Each NV21 frame is reduced by
 * meanColour to one mean colour, and isCoveredByFinger decides from it whether a finger lies on
 * the lens. While a finger does, the view model appends the frame's red level and its time to
 * samples; a frame without a finger empties that list. finishMeasurement passes the samples to
 * computeBpm, which takes beats as rises of the red level through its local mean. It then stores
 * the result with the chosen accuracy, so chooseAccuracy has to run first.
 */
package com.supersonic.heartrate.screens.measurement

import android.os.SystemClock
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.supersonic.heartrate.R
import com.supersonic.heartrate.db.HeartRateRepository
import com.supersonic.heartrate.models.HeartRate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Each accuracy is a measurement's duration, the one its _sec string states. */
enum class MeasurementAccuracy(@StringRes val titleRes: Int, @StringRes val durationRes: Int, val durationSeconds: Int) {
    LOW(R.string.measurementAccuracy_low, R.string.measurementAccuracy_low_sec, 15),
    MID(R.string.measurementAccuracy_mid, R.string.measurementAccuracy_mid_sec, 30),
    HIGH(R.string.measurementAccuracy_high, R.string.measurementAccuracy_high_sec, 60)
}

class MeasurementViewModel @Inject constructor(
    private val heartRateRepository: HeartRateRepository
) : ViewModel() {
    /**
     * Null until chooseAccuracy runs; finishMeasurement throws IllegalStateException while it is
     * still null.
     */
    var accuracy by mutableStateOf<MeasurementAccuracy?>(null)
        private set

    var isFingerDetected by mutableStateOf(false)
        private set

    /**
     * Red levels with their elapsedRealtime times in arrival order, so the times never decrease;
     * the list only ever spans one unbroken stretch of finger contact.
     */
    private val samples = mutableListOf<RedSample>()

    fun chooseAccuracy(measurementAccuracy: MeasurementAccuracy) {
        accuracy = measurementAccuracy
    }

    /**
     * Takes one NV21 preview frame. Frames count only while a finger covers the lens: when it
     * leaves, those gathered so far are dropped and the measurement starts over.
     */
    fun onPreviewFrame(nv21: ByteArray) {
        val colour = meanColour(nv21)
        isFingerDetected = isCoveredByFinger(colour)
        if (isFingerDetected) {
            // elapsedRealtime is monotonic, so the gaps that computeBpm measures do not jump when
            // the wall clock is changed.
            samples += RedSample(SystemClock.elapsedRealtime(), colour.red)
        } else {
            // Clearing means the reading only covers the latest unbroken contact; frames from
            // before the finger left never mix in.
            samples.clear()
        }
    }

    /** The id of the stored reading, once the measurement has finished. */
    var savedHeartRateId by mutableStateOf<Int?>(null)
        private set

    /** Stores the reading computed from the gathered frames. */
    fun finishMeasurement() {
        // One Date feeds both formats, so the stored time and date always name the same instant.
        val now = Date()
        // computeBpm runs here on the calling thread; only the insert below runs in the coroutine.
        val heartRate = HeartRate(
            bpm = computeBpm(samples),
            time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now),
            date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now),
            measurementAccuracyStringResourceId = checkNotNull(accuracy).titleRes
        )
        // The id arrives only after the insert completes, so savedHeartRateId stays null until
        // then; the Long row id from insertHeartRate is narrowed to Int.
        viewModelScope.launch {
            savedHeartRateId = heartRateRepository.insertHeartRate(heartRate).toInt()
        }
    }
}

/**
 * Mean red, green and blue of one frame on the 0..255 scale of its bytes, though the conversion
 * can go past either end.
 */
internal data class FrameColour(val red: Double, val green: Double, val blue: Double)

internal data class RedSample(val timeMillis: Long, val red: Double)

/**
 * The mean colour of an NV21 frame: the mean luma of its Y plane and the mean chroma of its
 * interleaved V and U plane, turned into red, green and blue.
 */
internal fun meanColour(nv21: ByteArray): FrameColour {
    /**
     * In NV21 the luma plane takes two thirds of the bytes and the interleaved chroma the last
     * third: a 16x12 frame has 288 bytes, 192 of luma and 48 V,U pairs.
     */
    val frameSize = nv21.size * 2 / 3
    var luma = 0L
    /**
     * Masking with 0xFF reads each signed byte as 0..255.
     */
    for (i in 0 until frameSize) luma += nv21[i].toInt() and 0xFF
    var v = 0L
    var u = 0L
    var i = frameSize
    /**
     * Steps over whole V,U pairs only, so a lone trailing byte is skipped.
     */
    while (i + 1 < nv21.size) {
        v += nv21[i].toInt() and 0xFF
        u += nv21[i + 1].toInt() and 0xFF
        i += 2
    }
    val chromaCount = (nv21.size - frameSize) / 2
    /**
     * For an empty array both counts are zero and the means come out NaN, which fails every
     * comparison in isCoveredByFinger, so such a frame counts as no finger.
     */
    val y = luma.toDouble() / frameSize
    /**
     * Chroma is stored around 128, so subtracting it centres V and U on zero; V and U of 128 give
     * red, green and blue all equal to the luma.
     */
    val vMean = v.toDouble() / chromaCount - 128
    val uMean = u.toDouble() / chromaCount - 128
    /**
     * Worked example: luma 80, U 98, V 198 give vMean 70 and uMean -30, so red ≈ 178.1, green ≈
     * 40.3 and blue ≈ 26.8, which passes isCoveredByFinger; luma 200 with neutral chroma gives red
     * equal to green and fails its ratio.
     */
    return FrameColour(
        red = y + 1.402 * vMean,
        green = y - 0.344 * uMean - 0.714 * vMean,
        blue = y + 1.772 * uMean
    )
}

/**
 * A finger lit by the torch turns the frame mostly red and bright: mean red at least 100, and
 * more than twice both the mean green and the mean blue.
 */
internal fun isCoveredByFinger(colour: FrameColour) =
    colour.red >= 100 && colour.red > 2 * colour.green && colour.red > 2 * colour.blue

/**
 * Half of this on each side of a sample forms its baseline, so the mean spans the samples within
 * 750 ms before and after it.
 */
private const val BASELINE_WINDOW_MILLIS = 1_500L
private const val MIN_BEAT_INTERVAL_MILLIS = 300L

/**
 * Beats per minute from the red level over time. Each level is compared with the mean level of
 * the 1.5 s around it, and each rise through that mean, at least 300 ms (200 bpm) after the last
 * beat, is a beat. The rate is the beats counted over the time from the first beat to the last.
 */
internal fun computeBpm(samples: List<RedSample>): Int {
    val beats = mutableListOf<Long>()
    // Starting as above means a series that opens above its mean counts no beat until it has first
    // dropped below, so the first beat is always a real rise.
    var wasAbove = true
    for (sample in samples) {
        // The window includes the sample itself, so it is never empty; near the ends of the series
        // it is one-sided and shorter.
        val window = samples.filter { abs(it.timeMillis - sample.timeMillis) <= BASELINE_WINDOW_MILLIS / 2 }
        val isAbove = sample.red > window.sumOf { it.red } / window.size
        // A rise within 300 ms of the last beat is not counted, but wasAbove still updates below,
        // so that same rise cannot be counted later either.
        if (isAbove && !wasAbove && (beats.isEmpty() || sample.timeMillis - beats.last() >= MIN_BEAT_INTERVAL_MILLIS)) {
            beats += sample.timeMillis
        }
        wasAbove = isAbove
    }
    // Fewer than two beats give no interval, and 0 becomes the reading.
    if (beats.size < 2) return 0
    // Beats at 0, 800, 1600 and 2400 ms give 3 intervals over 2400 ms, so 3 × 60000 / 2400 = 75
    // bpm; with two or more beats the 300 ms spacing keeps the span above zero.
    return ((beats.size - 1) * 60_000.0 / (beats.last() - beats.first())).roundToInt()
}
