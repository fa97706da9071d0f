/*
 * Provides one stored composable that renders AnalyzingTransactionItem in a full-size padded box
 * aligned top-start, as a sample of the status changing from Simulating to SimulationFailed. The
 * status lives in a remembered state variable that the item reads and the launched effect writes,
 * so the item recomposes once with the new value.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.DAppActionUIItem
import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal object ComposableSingletonsAnalyzingTransactionItemKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(Gap.gap), contentAlignment = Alignment.TopStart) {
      // Remembered so that recomposition keeps the current status. The LaunchedEffect keyed on
      // Unit runs only once each time it enters composition, so a status reset here would never be
      // undone.
      var status by remember {
        mutableStateOf<DAppActionUIItem.AnalyzingStatusUI>(value = DAppActionUIItem.AnalyzingStatusUI.Simulating)
      }
      // The click and animation callbacks do nothing, so this sample shows only the status change.
      AnalyzingTransactionItem(modifier = Modifier.fillMaxWidth().height(height = 52.dp), status =
          status, shouldAnimate = true, onClick = {  }, onAnimated = {  })
      // Switches the preview to the failed state after a second
      LaunchedEffect(key1 = Unit, block = {
        delay(timeMillis = 1000L)
        status = DAppActionUIItem.AnalyzingStatusUI.SimulationFailed
      })
    }
  }
}
