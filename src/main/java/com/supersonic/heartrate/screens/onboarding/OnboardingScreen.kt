/*
 * Shows a swipeable onboarding flow and asks for camera permission along the way. OnboardingScreen
 * wraps OnboardingScreenContent in a Scaffold and supplies the page list from OnboardingPages. The
 * content renders each OnboardingPage in a HorizontalPager, with a row of tappable indicator dots
 * and a bottom button that advances the pager. All of these controls read the same pager state and
 * camera permission state. The bottom button stays disabled on the last page until the camera
 * permission is granted, and only then does it call the finish callback.
 * CameraPermissionNotGrantedDialog sends the user to the app's system settings if an earlier
 * request did not grant the permission.
 */
package com.supersonic.heartrate.screens.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.OnboardingPage
import com.supersonic.heartrate.ui.theme.HeartRateTheme
import com.supersonic.heartrate.util.onboarding.OnboardingPages
import kotlinx.coroutines.launch

/**
 * Passes the Scaffold's innerPadding down so the onboarding content is laid out inside the
 * Scaffold's padded area.
 */
@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    onOnboardingFinish: () -> Unit
) {
    Scaffold(modifier = modifier) { innerPadding ->
        OnboardingScreenContent(
            modifier = Modifier.padding(innerPadding),
            onboardPagesList = OnboardingPages.pagesList,
            onFinish = onOnboardingFinish
        )
    }
}

/**
 * Opt-ins are needed for the pager and the Accompanist permission APIs. With the default empty
 * list the pager has no pages and the dot row draws nothing.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun OnboardingScreenContent(
    modifier: Modifier = Modifier,
    onboardPagesList: List<OnboardingPage> = emptyList(),
    onFinish: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Set to true by the camera button on a page and back to false by the dialog's dismiss
    // callback. While true, the dialog is part of the composition.
    var showCameraPermissionNotGrantedDialog by remember { mutableStateOf(false) }

    if (showCameraPermissionNotGrantedDialog) {
        CameraPermissionNotGrantedDialog(
            onDismiss = { showCameraPermissionNotGrantedDialog = false }
        )
    }

    // The page count is a lambda that reads the list size, so the pager's count follows whatever
    // list is passed in.
    val pagerState = rememberPagerState(pageCount = { onboardPagesList.size })

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 5 against the bottom column's weight 1 gives the pager five sixths of the height
        // that the two share.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(5f)
        ) { page ->
            val onboardingPage = onboardPagesList[page]
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(onboardingPage.imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(256.dp)
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 80.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(onboardingPage.titleRes),
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(onboardingPage.bodyRes),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The camera request button appears only on pages flagged with
                    // cameraPermission.
                    if (onboardingPage.cameraPermission) {
                        TextButton(
                            onClick = {
                                if (cameraPermissionState.permissionRequested) {
                                    // A permission request was already made, so a second tap opens
                                    // the dialog that leads to app settings instead of launching
                                    // the request again.
                                    showCameraPermissionNotGrantedDialog = true
                                } else {
                                    // First tap: shows the system permission prompt. The button is
                                    // disabled once hasPermission is true, so it cannot be tapped
                                    // after the permission is granted.
                                    cameraPermissionState.launchPermissionRequest()
                                }
                            },
                            modifier = Modifier.padding(top = 16.dp),
                            enabled = !cameraPermissionState.hasPermission
                        ) {
                            Text(
                                text = stringResource(R.string.onboardingPage2_button_camera),
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.height(32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per page. The range 0..<size is empty for an empty list.
                for (i in 0..<onboardPagesList.size) {
                    // The current page's dot grows to 44 dp wide and the others shrink to 14 dp,
                    // animating over 200 ms with cubic ease-in. For example, swiping from page 0
                    // to page 1 shrinks dot 0 while dot 1 widens.
                    val width by animateDpAsState(
                        targetValue = if (pagerState.currentPage == i) 44.dp else 14.dp,
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = EaseInCubic
                        ),
                        label = "OnboardingPages"
                    )
                    // The current page's dot uses the primary colour and every other dot uses the
                    // secondary colour.
                    val color = if (pagerState.currentPage == i)
                        MaterialTheme.colorScheme.primary
                    else
                        MaterialTheme.colorScheme.secondary
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(width, 14.dp)
                            .background(color, RoundedCornerShape(8.dp))
                            .clickable {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-bound coroutine scope instead of directly in the
                                // click handler.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(i)
                                }
                            }
                    )
                }
            }
            // On the last page the button is enabled only once the camera permission is granted.
            // The comparison with size - 1 is the same as with lastIndex. With an empty list this
            // is -1, so currentPage 0 never matches and the button stays enabled.
            Button(
                onClick = {
                    coroutineScope.launch {
                        // The scroll is launched asynchronously, so the check that follows still
                        // reads the page that was showing at tap time. With three pages, a tap on
                        // page 2 while permission is granted calls onFinish. A tap on page 1 only
                        // scrolls to page 2.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                    if (pagerState.currentPage == onboardPagesList.lastIndex && cameraPermissionState.hasPermission) onFinish()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                enabled = if (pagerState.currentPage == onboardPagesList.size - 1)
                    cameraPermissionState.hasPermission
                else
                    true
            ) {
                // The last page shows the onboardingPage_button1 label and every other page shows
                // onboardingPage_button2.
                Text(
                    text = if (pagerState.currentPage == onboardPagesList.lastIndex) {
                        stringResource(R.string.onboardingPage_button1)
                    } else {
                        stringResource(R.string.onboardingPage_button2)
                    },
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
/**
 * When clickOutsideDismiss is false, back presses and taps outside the dialog are ignored, and
 * only the buttons can close it. The confirm button opens this app's details screen in system
 * settings and then dismisses the dialog.
 */
@Composable
fun CameraPermissionNotGrantedDialog(
    onDismiss: () -> Unit = {},
    clickOutsideDismiss: Boolean = true
) {
    // The Context is needed both for the package name and to start the settings activity.
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = {
            if (clickOutsideDismiss) onDismiss()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Builds a "package:" URI with this app's package name, which tells the
                        // application-details settings screen which app to show.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                    onDismiss()
                }
            ) {
                Text(
                    text = stringResource(R.string.onboardingScreen_cameraPermission_dialog_confirmButton),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(contentColor = Color.Gray)
            ) {
                // The dismiss button uses gray text so it looks secondary to the confirm action.
                Text(
                    text = stringResource(R.string.onboardingScreen_cameraPermission_dialog_dismissButton),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        },
        title = {
            Text(
                text = stringResource(R.string.onboardingScreen_cameraPermission_dialog_title),
                style = MaterialTheme.typography.titleMedium
            )
        },
        text = {
            Text(
                text = stringResource(R.string.onboardingScreen_cameraPermission_dialog_body),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}

/**
 * Preview only: renders the content with the real page list and a no-op finish callback.
 */
@Preview
@Composable
private fun OnboardingScreenContentPreview() {
    // The theme supplies the MaterialTheme typography and colour scheme that the content reads.
    HeartRateTheme {
        OnboardingScreenContent(
            onboardPagesList = OnboardingPages.pagesList,
            onFinish = {}
        )
    }
}
