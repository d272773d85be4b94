/*
 * The contract each screen's destination object implements so the graph can use its route.
 */
package com.supersonic.heartrate.navigation

/**
 * A screen of the app's navigation graph, reached by its route.
 */
interface NavigationDestination {
    val route: String
}
