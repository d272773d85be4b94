/*
 * Builds a sample TopBar from small composable lambdas held as singleton fields. lambda_5 passes
 * the title, shouldShowLogo set to true and lambda_4 as the action. lambda_4 places the title text
 * beside an IconButton whose content is lambda_3's time-machine icon. lambda_2 draws a back-arrow
 * icon, and lambda_1 is an empty row body.
 */
package com.supersonic.heartrate.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.supersonic.heartrate.R

@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$TopBarKt` {
    // Empty row content
    internal val lambda_1: @[Composable] RowScope.() -> Unit = {
    }

    /**
     * The AutoMirrored arrow flips on its own in right-to-left layouts.
     */
    internal val lambda_2: @[Composable] () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }

    internal val lambda_3: @[Composable] () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_time_machine),
            contentDescription = null
        )
    }

    /**
     * This runs in RowScope, so the text and the button sit side by side. onClick is empty, so
     * tapping the icon does nothing here.
     */
    internal val lambda_4: @[Composable] RowScope.() -> Unit = {
        Text(
            text = "Історія",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.titleSmall
        )
        IconButton(
            onClick = {},
            colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.onPrimary),
            content = lambda_3
        )
    }

    internal val lambda_5: @[Composable] () -> Unit = {
        TopBar(
            title = "Історія",
            shouldShowLogo = true,
            action = lambda_4
        )
    }
}
