/*
 * Builds the navigation graph. Each route maps to one screen, and the screens receive only
 * callbacks, so every move between screens is decided here. Onboarding is always the start
 * destination. The measurement passes the saved reading's id to the result route as an Int path
 * argument.
 */
package com.supersonic.heartrate.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.supersonic.heartrate.screens.history.HistoryScreen
import com.supersonic.heartrate.screens.history.HistoryScreenDestination
import com.supersonic.heartrate.screens.homepage.HomepageScreen
import com.supersonic.heartrate.screens.homepage.HomepageScreenDestination
import com.supersonic.heartrate.screens.measurement.MeasurementScreen
import com.supersonic.heartrate.screens.measurement.MeasurementScreenDestination
import com.supersonic.heartrate.screens.onboarding.OnboardingScreen
import com.supersonic.heartrate.screens.onboarding.OnboardingScreenDestination
import com.supersonic.heartrate.screens.result.ResultScreen
import com.supersonic.heartrate.screens.result.ResultScreenDestination

/**
 * The app's screens. Onboarding comes first and leaves the back stack when it finishes; the
 * result screen goes back to the homepage, past the measurement.
 */
@Composable
fun HeartRateNavHost(navController: NavHostController, modifier: Modifier = Modifier) {
    // Shared by the homepage and the result screen so both open history the same way. Each call
    // pushes a new history entry.
    val navigateToHistory = { navController.navigate(HistoryScreenDestination.route) }
    NavHost(
        navController = navController,
        startDestination = OnboardingScreenDestination.route,
        modifier = modifier
    ) {
        composable(route = OnboardingScreenDestination.route) {
            OnboardingScreen(onOnboardingFinish = {
                navController.navigate(HomepageScreenDestination.route) {
                    // Removing onboarding, inclusive, means back on the homepage leaves the app
                    // instead of returning to onboarding.
                    popUpTo(OnboardingScreenDestination.route) { inclusive = true }
                }
            })
        }
        composable(route = HomepageScreenDestination.route) {
            HomepageScreen(
                onNavigateToMeasurement = { navController.navigate(MeasurementScreenDestination.route) },
                onNavigateToHistory = navigateToHistory
            )
        }
        composable(route = MeasurementScreenDestination.route) {
            // The result route is built as the base route, a slash and the id, so id 7 ends in /7.
            // It must match routeWithArgs below, and the measurement stays on the stack beneath
            // it.
            MeasurementScreen(
                viewModel = hiltViewModel(),
                onMeasurementFinish = { heartRateId ->
                    navController.navigate("${ResultScreenDestination.route}/$heartRateId")
                }
            )
        }
        // The id is declared as IntType, so the path segment is read back as an Int.
        composable(
            route = ResultScreenDestination.routeWithArgs,
            arguments = listOf(navArgument(ResultScreenDestination.heartRateIdArg) { type = NavType.IntType })
        ) {
            // Going home pops back to the homepage but keeps it. Result and measurement are
            // dropped in one step, so back from home does not reopen them.
            ResultScreen(
                viewModel = hiltViewModel(),
                onNavigateToHomepage = {
                    navController.popBackStack(HomepageScreenDestination.route, inclusive = false)
                },
                onNavigationToHistory = navigateToHistory
            )
        }
        composable(route = HistoryScreenDestination.route) {
            // navigateUp returns to whichever screen opened history, homepage or result.
            HistoryScreen(viewModel = hiltViewModel(), onNavigateBack = { navController.navigateUp() })
        }
    }
}
