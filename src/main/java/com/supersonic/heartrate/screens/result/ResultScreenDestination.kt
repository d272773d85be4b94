/*
 * Names the result screen's route; routeWithArgs, "result/{heartRateId}", is the pattern whose
 * placeholder carries the stored reading's id.
 */
package com.supersonic.heartrate.screens.result

import com.supersonic.heartrate.navigation.NavigationDestination

object ResultScreenDestination : NavigationDestination {
    override val route = "result"

    /** Name of the route argument that holds the stored reading's id. */
    const val heartRateIdArg = "heartRateId"

    val routeWithArgs = "$route/{$heartRateIdArg}"
}
