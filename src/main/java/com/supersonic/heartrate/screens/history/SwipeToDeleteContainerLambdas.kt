/*
 * Holds ready-made composable content blocks for delete prompts: confirm and dismiss labels, a
 * delete icon, a title, a body text and a background slot. Each block is created once as a value
 * on this object, so the same lambda can be reused instead of being rebuilt at every composition.
 */
package com.supersonic.heartrate.screens.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R

@Suppress("ktlint:standard:function-naming")
object SwipeToDeleteContainerLambdas {
    /**
     * The RowScope receiver lets this fit row-shaped slots such as a button label. The text comes
     * from string resources, so it follows the device locale.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.history_clearHistory_dialog_confirmButton),
            )
        }
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.history_clearHistory_dialog_dismissButton),
            )
        }
    /**
     * A null contentDescription marks the icon as decorative for accessibility. The tint is read
     * from the current theme when the icon is composed.
     */
    internal val `lambda-3` =
        @Composable {
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    internal val `lambda-4` =
        @Composable {
            // Centering and the titleMedium style keep the title in line with the theme's
            // typography.
            Text(
                text = stringResource(id = R.string.history_deleteMeasurement_dialog_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    internal val `lambda-5` =
        @Composable {
            Text(
                text = stringResource(id = R.string.history_deleteMeasurement_dialog_body),
                textAlign = TextAlign.Center,
            )
        }
    /**
     * The RowScope receiver is unused here. It only makes DeleteBackground fit slots that expect
     * row content.
     */
    internal val `lambda-6`: @Composable RowScope.() -> Unit =
        { DeleteBackground() }
}
