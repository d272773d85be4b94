/*
 * Keeps two ready-made composable lambdas for the result screen as object fields, so callers reuse
 * the same instances as content slots: a drawable icon and a row-scoped text label.
 */
package com.supersonic.heartrate.screens.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.supersonic.heartrate.R

internal object ComposableSingletonsResultScreen {
  internal val lambda_1: @Composable (() -> Unit) =
    @Composable {
      // A null contentDescription leaves the icon unannounced by accessibility services.
      Icon(painter = painterResource(id = R.drawable.icon_time_machine),
          contentDescription = null)
    }

  internal val lambda_2: @Composable (RowScope.() -> Unit) =
    @Composable {
      // Under HeartRateTheme, labelMedium resolves to 16sp Medium text.
      Text(
        text = stringResource(id = R.string.resultPage_button1),
        style = MaterialTheme.typography.labelMedium
      )
    }
}
