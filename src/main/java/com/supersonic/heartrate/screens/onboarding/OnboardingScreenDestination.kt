/*
 * Gives the onboarding screen its navigation route, the string "onboarding".
 */
package com.supersonic.heartrate.screens.onboarding

import com.supersonic.heartrate.navigation.NavigationDestination

object OnboardingScreenDestination : NavigationDestination {
    override val route = "onboarding"
}
