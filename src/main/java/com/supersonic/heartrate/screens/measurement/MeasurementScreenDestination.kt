/*
 * Names the measurement screen's navigation route, which takes no arguments.
 */
package com.supersonic.heartrate.screens.measurement

import com.supersonic.heartrate.navigation.NavigationDestination

object MeasurementScreenDestination : NavigationDestination {
    override val route = "measurement"
}
