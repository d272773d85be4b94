/*
 * Holds composable lambdas as singleton fields: lambda_2 renders BackgroundedSurface with content
 * that only calls the empty lambda_1, so nothing is drawn inside the surface.
 */
package com.supersonic.heartrate.components

import androidx.compose.runtime.Composable

@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$BackgroundedSurfaceKt` {
    // Empty surface content
    internal val lambda_1: @[Composable] () -> Unit = {
    }

    internal val lambda_2: @[Composable] () -> Unit = {
        BackgroundedSurface {
            lambda_1()
        }
    }
}
