/*
 * Collects the view model's list of readings and shows either an empty message or a keyed
 * LazyColumn of swipe-to-delete rows. Two remembered flags decide which dialog is open. The
 * confirm actions launch the view model's suspend calls in a scope bound to this composition.
 */
@file:JvmName("HistoryScreenKt")

package com.supersonic.heartrate.screens.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.supersonic.heartrate.R
import com.supersonic.heartrate.components.BackgroundedSurface
import com.supersonic.heartrate.components.TopBar
import kotlinx.coroutines.launch

/**
 * The stored readings, newest first. A row is deleted by a confirmed swipe; the bar's icons clear
 * the whole history after a confirm, and explain the accuracy colours.
 */
@Composable
fun HistoryScreen(
    modifier: Modifier = Modifier,
    viewModel: HistoryViewModel,
    onNavigateBack: () -> Unit
) {
    // collectAsState recomposes the screen on every new list, so deletes and clears show up
    // without any refresh code here.
    val heartRates by viewModel.heartRatesList.collectAsState()
    // Work launched in this scope is cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // These use plain remember, not rememberSaveable, so an open dialog closes on a configuration
    // change.
    var showInfoDialog by remember { mutableStateOf(false) }
    var showClearHistoryDialog by remember { mutableStateOf(false) }

    // The info dialog only closes; it changes no data.
    if (showInfoDialog) {
        AlertDialog(
            onDismissRequest = { showInfoDialog = false },
            confirmButton = {
                TextButton(
                    onClick = { showInfoDialog = false },
                    content = `ComposableSingletons$HistoryScreenKt`.lambda_4
                )
            },
            icon = `ComposableSingletons$HistoryScreenKt`.lambda_5,
            title = `ComposableSingletons$HistoryScreenKt`.lambda_6,
            text = `ComposableSingletons$HistoryScreenKt`.lambda_7
        )
    }
    // The confirm button closes the dialog first and then starts the clear, so the dialog does not
    // wait for the database.
    if (showClearHistoryDialog) {
        AlertDialog(
            onDismissRequest = { showClearHistoryDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showClearHistoryDialog = false
                        coroutineScope.launch { viewModel.clearHistory() }
                    },
                    content = `ComposableSingletons$HistoryScreenKt`.lambda_8
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { showClearHistoryDialog = false },
                    content = `ComposableSingletons$HistoryScreenKt`.lambda_9
                )
            },
            icon = `ComposableSingletons$HistoryScreenKt`.lambda_10,
            title = `ComposableSingletons$HistoryScreenKt`.lambda_11,
            text = `ComposableSingletons$HistoryScreenKt`.lambda_12
        )
    }

    // The bar has a back arrow and no title. Its action row holds the clear-history and info
    // buttons.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(onNavigateBack = onNavigateBack) {
                `ComposableSingletons$HistoryScreenKt`.lambda_1()
                IconButton(
                    onClick = { showClearHistoryDialog = true },
                    content = `ComposableSingletons$HistoryScreenKt`.lambda_2
                )
                IconButton(onClick = { showInfoDialog = true }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    ) { innerPadding ->
        BackgroundedSurface(modifier = Modifier.padding(innerPadding)) {
            // An empty list shows only the centred message, and no LazyColumn is built.
            if (heartRates.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.history_empty_text))
                }
            } else {
                LazyColumn {
                    // Keying by id keeps each row's swipe state with its reading when other rows
                    // are removed or a new one lands at the top. A confirmed delete launches in
                    // the screen's scope.
                    items(heartRates, key = { it.id }) { heartRate ->
                        SwipeToDeleteContainer(
                            item = heartRate,
                            onDelete = { coroutineScope.launch { viewModel.deleteItem(it) } },
                            content = `ComposableSingletons$HistoryScreenKt`.lambda_3
                        )
                    }
                }
            }
        }
    }
}
