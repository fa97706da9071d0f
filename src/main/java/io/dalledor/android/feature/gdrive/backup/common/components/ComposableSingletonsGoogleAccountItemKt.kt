/*
 * Holds a composable preview of the account row. The lambda fills the available space with the
 * theme's surface colour and draws one GoogleAccountItem inside it. The item spans the full width
 * and takes only the height its content needs. It shows a fixed sample email and name, and the
 * edit button does nothing.
 */
package io.dalledor.android.feature.gdrive.backup.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsGoogleAccountItemKt {
  internal val lambda_1: @Composable () -> Unit = {
      Box(modifier = Modifier
          .fillMaxSize()
          .background(color = DalledorTheme.colors.surface)) {
        val itemModifier: Modifier = (Modifier
            .fillMaxWidth())
            .wrapContentHeight()
        // The empty onEditClick means tapping edit in this preview has no effect.
        GoogleAccountItem(modifier = itemModifier, googleAccountUIItem = GoogleAccountUiItem(email = "account@mail.example" ,
            displayName = "John Doe"), onEditClick = {})
      }
  }
}
