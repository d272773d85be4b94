/*
 * Identifies the homepage screen to navigation by the route string "homepage".
 */
package com.supersonic.heartrate.screens.homepage

import com.supersonic.heartrate.navigation.NavigationDestination

object HomepageScreenDestination : NavigationDestination {
    override val route = "homepage"
}
