/*
 * Gives the history screen the stored heart-rate readings and passes delete requests on to the
 * repository.
 */
package com.supersonic.heartrate.screens.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.supersonic.heartrate.db.HeartRateRepository
import com.supersonic.heartrate.models.HeartRate
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class HistoryViewModel @Inject constructor(
    private val heartRateRepository: HeartRateRepository
) : ViewModel() {
    /**
     * Starts as an empty list. Keeps collecting the repository stream until five seconds after the
     * last subscriber leaves, so short gaps don't restart it.
     */
    val heartRatesList: StateFlow<List<HeartRate>> = heartRateRepository.getAllHeartRatesStream()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), listOf())

    suspend fun clearHistory() {
        heartRateRepository.deleteAllHeartRates()
    }

    suspend fun deleteItem(heartRate: HeartRate) {
        heartRateRepository.deleteHeartRate(heartRate)
    }
}
