/*
 * Defines a TopAppBar shared across screens, with every slot coloured for a primary container. The
 * title slot puts the optional logo before the text. The navigation slot stays empty unless a back
 * callback is given, and action fills the trailing row.
 */
@file:JvmName("TopBarKt")

package com.supersonic.heartrate.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R

/**
 * The app's bar: an optional back arrow (shown when onNavigateBack is given), the logo and the
 * title, and the action row at its end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    shouldShowLogo: Boolean = false,
    onNavigateBack: (() -> Unit)? = null,
    action: @Composable RowScope.() -> Unit = `ComposableSingletons$TopBarKt`.lambda_1
) {
    // Title, navigation icon and action colours all use onPrimary, so they stay readable on the
    // primary background.
    TopAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The logo has no content description, so screen readers read only the title
                // beside it.
                if (shouldShowLogo) {
                    Image(
                        painter = painterResource(id = R.drawable.heart),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp).size(32.dp)
                    )
                }
                // With the default empty title, only the logo, if shown, is visible.
                Text(text = title, style = MaterialTheme.typography.titleLarge)
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (onNavigateBack != null) {
                // The button is built only when a back callback exists, so screens without one
                // show no back button.
                IconButton(onClick = onNavigateBack, content = `ComposableSingletons$TopBarKt`.lambda_2)
            }
        },
        actions = action,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    )
}
