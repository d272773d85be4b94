/*
 * Pairs a swipe-to-dismiss state with a confirmation dialog. The swipe only moves the state to
 * EndToStart, and the dialog shown for that state chooses between onDelete and a reset.
 * DeleteBackground draws an error-coloured area with a delete icon.
 */
package com.supersonic.heartrate.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A row that is swiped from end to start to be deleted. The swipe asks first: confirm hands the
 * item to onDelete, dismiss puts the row back.
 */
@Composable
fun <T> SwipeToDeleteContainer(
    item: T,
    onDelete: (T) -> Unit,
    content: @Composable (T) -> Unit
) {
    // Needed because reset is a suspend call and the dialog's callbacks are not.
    val coroutineScope = rememberCoroutineScope()
    // The state is remembered per composition, so inside a keyed list it stays with its item.
    val state = rememberSwipeToDismissBoxState()

    // The dialog stays up as long as the row rests in the swiped state.
    if (state.currentValue == SwipeToDismissBoxValue.EndToStart) {
        // Used both by the dismiss button and by a tap outside the dialog, so either way the row
        // animates back to settled and the dialog closes.
        val putBack: () -> Unit = { coroutineScope.launch { state.reset() } }
        // Confirm only calls onDelete and leaves the state swiped, so the dialog closes once the
        // list drops this row.
        AlertDialog(
            onDismissRequest = putBack,
            confirmButton = {
                TextButton(onClick = { onDelete(item) }, content = SwipeToDeleteContainerLambdas.`lambda-1`)
            },
            dismissButton = {
                TextButton(onClick = putBack, content = SwipeToDeleteContainerLambdas.`lambda-2`)
            },
            icon = SwipeToDeleteContainerLambdas.`lambda-3`,
            title = SwipeToDeleteContainerLambdas.`lambda-4`,
            text = SwipeToDeleteContainerLambdas.`lambda-5`
        )
    }

    // Start-to-end swipes are turned off, so only EndToStart can reach the check above.
    SwipeToDismissBox(
        state = state,
        backgroundContent = SwipeToDeleteContainerLambdas.`lambda-6`,
        enableDismissFromStartToEnd = false
    ) {
        content(item)
    }
}

@Composable
fun DeleteBackground() {
    // The outer padding insets the coloured shape, and the inner horizontal padding keeps the icon
    // away from its end edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(MaterialTheme.colorScheme.error, RoundedCornerShape(12.dp))
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(imageVector = Icons.Outlined.Delete, contentDescription = null, tint = Color.White)
    }
}
