/*
 * Holds fixed pieces of history-screen UI as composable lambda values: a title, a delete icon, a
 * card for one HeartRate entry, and the icon, title, body and button labels of two dialogs. None
 * of them holds state. Text comes from string resources, and colours and type come from the
 * enclosing MaterialTheme when composed, so these values can be handed to any matching content
 * slot in any order.
 */
package com.supersonic.heartrate.screens.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R
import com.supersonic.heartrate.components.HistoryCard
import com.supersonic.heartrate.models.HeartRate

/**
 * Singleton composable lambdas used by [HistoryScreen].
 */
object `ComposableSingletons$HistoryScreenKt` {
    /**
     * Each value is created once in this object and shared, so call sites reuse one lambda instead
     * of allocating a new one on every recomposition.
     */
    internal val lambda_1: @Composable () -> Unit = { Text(text = stringResource(R.string.topAppBar_title_history)) }

    /**
     * With a null contentDescription, screen readers get no label from this icon itself.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = null
        )
    }

    /**
     * Draws the given HeartRate as a HistoryCard with 8 dp padding on every side, so two cards
     * placed back to back with no extra spacing end up 16 dp apart.
     */
    internal val lambda_3: @Composable (HeartRate) -> Unit = {
        HistoryCard(
            Modifier.padding(8.dp),
            it
        )
    }

    /**
     * The RowScope receiver means a caller must invoke this inside a row-like scope, such as a
     * button's content slot.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = { // moreInfoDialog
        Text(stringResource(R.string.history_info_dialog_confirmButton))
    }

    /**
     * At 28 dp and tinted with the theme's primary colour, the icon follows whatever colour scheme
     * the surrounding MaterialTheme supplies.
     */
    internal val lambda_5: @Composable () -> Unit = { // moreInfoDialog
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The title is centred and set in titleMedium.
     */
    internal val lambda_6: @Composable () -> Unit = { // moreInfoDialog
        Text(
            text = stringResource(R.string.history_info_dialog_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * No style is given, so the body uses the ambient text style.
     */
    internal val lambda_7: @Composable () -> Unit = { // moreInfoDialog
        Text(
            text = stringResource(R.string.history_info_dialog_body),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Confirm label, and it needs the same RowScope receiver as lambda_4.
     */
    internal val lambda_8: @Composable RowScope.() -> Unit = { // clearHistoryDialog
        Text(stringResource(R.string.history_clearHistory_dialog_confirmButton))
    }

    /**
     * Dismiss label, which pairs with lambda_8.
     */
    internal val lambda_9: @Composable RowScope.() -> Unit = { // clearHistoryDialog
        Text(stringResource(R.string.history_clearHistory_dialog_dismissButton))
    }

    /**
     * Same 28 dp size and primary tint as lambda_5, so the icons of both dialogs match.
     */
    internal val lambda_10: @Composable () -> Unit = { // clearHistoryDialog
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Mirrors lambda_6's centring and titleMedium style.
     */
    internal val lambda_11: @Composable () -> Unit = { // clearHistoryDialog
        Text(
            text = stringResource(R.string.history_clearHistory_dialog_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Mirrors lambda_7, with centred text in the ambient style.
     */
    internal val lambda_12: @Composable () -> Unit = { // clearHistoryDialog
        Text(
            text = stringResource(R.string.history_clearHistory_dialog_body),
            textAlign = TextAlign.Center
        )
    }
}
