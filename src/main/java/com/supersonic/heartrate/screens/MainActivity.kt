/*
 * The single activity. After Hilt injection in its base class, it sets the Compose content to the
 * themed navigation graph, whose controller is remembered across recompositions.
 */
package com.supersonic.heartrate.screens

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.supersonic.heartrate.navigation.HeartRateNavHost
import com.supersonic.heartrate.ui.theme.HeartRateTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HeartRateTheme {
                HeartRateNavHost(navController = rememberNavController())
            }
        }
    }
}
