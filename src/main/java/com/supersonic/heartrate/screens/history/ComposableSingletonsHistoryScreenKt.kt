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
import androidx.compose.runtime.internal.composableLambdaInstance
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
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HistoryScreenKt` {
    /**
     * Each value is created once in this object and shared, so call sites reuse one lambda instead
     * of allocating a new one on every recomposition. The false flag turns off capture tracking,
     * which fits because these blocks read only resources and the theme.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -548787341,
        false,
        @Composable { Text(text = stringResource(R.string.topAppBar_title_history)) }
    ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        987035306,
        false,
        @Composable {
            // A null description leaves this icon without an accessibility label.
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null
            )
        }
    ) as @Composable () -> Unit

    /**
     * The record comes in as a parameter rather than being captured, which lets this one shared
     * instance render every history row. Lambdas with a parameter or receiver are left to the
     * compiler to make single: a wrapped instance can only be called as a lambda without one.
     */
    internal val lambda_3: @Composable (HeartRate) -> Unit = @Composable fun(it: HeartRate) {
            HistoryCard(
                Modifier.padding(8.dp),
                it
            )
        }

    /**
     * The RowScope receiver matches a button content slot; the moreInfoDialog has only this
     * confirm label.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { // moreInfoDialog
            Text(stringResource(R.string.history_info_dialog_confirmButton))
        }

    /**
     * Same 28.dp size and primary tint as the clearHistoryDialog icon below; change both together
     * to keep the two dialogs alike.
     */
    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        1160892112,
        false,
        @Composable { // moreInfoDialog
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        -22125423,
        false,
        @Composable { // moreInfoDialog
            Text(
                text = stringResource(R.string.history_info_dialog_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
        -1205142958,
        false,
        @Composable { // moreInfoDialog
            Text(
                text = stringResource(R.string.history_info_dialog_body),
                textAlign = TextAlign.Center
            )
        }
    ) as @Composable () -> Unit

    /**
     * The clearHistoryDialog has both confirm and dismiss labels, unlike the moreInfoDialog.
     */
    internal val lambda_8: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { // clearHistoryDialog
            Text(stringResource(R.string.history_clearHistory_dialog_confirmButton))
        }

    internal val lambda_9: @Composable RowScope.() -> Unit = @Composable fun RowScope.() { // clearHistoryDialog
            Text(stringResource(R.string.history_clearHistory_dialog_dismissButton))
        }

    internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
        -64804299,
        false,
        @Composable { // clearHistoryDialog
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    ) as @Composable () -> Unit

    /**
     * Centered titleMedium, matching the moreInfoDialog title.
     */
    internal val lambda_11: @Composable () -> Unit = composableLambdaInstance(
        116928950,
        false,
        @Composable { // clearHistoryDialog
            Text(
                text = stringResource(R.string.history_clearHistory_dialog_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_12: @Composable () -> Unit = composableLambdaInstance(
        298662199,
        false,
        @Composable { // clearHistoryDialog
            Text(
                text = stringResource(R.string.history_clearHistory_dialog_body),
                textAlign = TextAlign.Center
            )
        }
    ) as @Composable () -> Unit
}
