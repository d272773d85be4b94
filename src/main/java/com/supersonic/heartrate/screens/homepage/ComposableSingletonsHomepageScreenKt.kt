/*
 * Holds reusable composable lambdas for the homepage screen: an icon, an image, the screen content
 * laid out inside the scaffold padding, and a scaffold that wraps that content.
 */
package com.supersonic.heartrate.screens.homepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.R

internal object `ComposableSingletons$HomepageScreenKt` {
    /**
     * The icon is decorative, so it has no content description, and its size is fixed at 24 dp.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_time_machine),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
    /**
     * The image is drawn at 100 dp and has no description for accessibility services.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.button),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
    }
    /**
     * Applies the scaffold's insets before filling the space, so the content stays clear of any
     * bars. The button click does nothing here.
     */
    internal val `lambda-3`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        HomepageScreenContent(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            onButtonClick = { }
        )
    }
    internal val `lambda-4`: @Composable () -> Unit = {
        Scaffold(content = `lambda-3`)
    }
}
