/*
 * Identifies the history screen to navigation by the route string "history".
 */
package com.supersonic.heartrate.screens.history

import com.supersonic.heartrate.navigation.NavigationDestination

object HistoryScreenDestination : NavigationDestination {
    override val route = "history"
}
