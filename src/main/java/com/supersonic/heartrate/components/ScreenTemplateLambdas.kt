/*
 * Holds a single empty composable lambda that can serve as screen content that draws nothing.
 */
package com.supersonic.heartrate.components

import androidx.compose.runtime.Composable

@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$ScreenTemplateKt` {
    // Empty screen content
    internal val lambda_1: @[Composable] () -> Unit = {
    }
}
