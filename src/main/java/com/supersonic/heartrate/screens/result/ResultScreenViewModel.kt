/*
 * Loads one stored reading for the result screen, by the id that its route passes in, and exposes
 * it as Compose state that starts as a placeholder and is replaced once the repository answers.
 */
package com.supersonic.heartrate.screens.result

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.supersonic.heartrate.R
import com.supersonic.heartrate.db.HeartRateRepository
import com.supersonic.heartrate.models.HeartRate
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResultScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    heartRateRepository: HeartRateRepository
) : ViewModel() {
    /**
     * Throws IllegalStateException when the route carries no id, so the view model must be created
     * from a route that fills heartRateIdArg.
     */
    private val heartRateId: Int = checkNotNull(savedStateHandle[ResultScreenDestination.heartRateIdArg])

    /**
     * The stored reading of the route's id; an empty reading until the database has answered.
     */
    var heartRate by mutableStateOf(
        HeartRate(
            id = heartRateId,
            bpm = 0,
            time = "",
            date = "",
            measurementAccuracyStringResourceId = R.string.measurementAccuracy_low
        )
    )
        private set

    init {
        viewModelScope.launch {
            // If the repository returns null, the placeholder with bpm 0 and empty texts stays
            // shown.
            heartRateRepository.getHeartRate(heartRateId)?.let { heartRate = it }
        }
    }
}
