/*
 * Builds one composable lambda, held once in an object field, that lays out input fields in fixed
 * states for display. The column fills the available size, pads by Gap.gap, and uses SpaceBetween
 * so the space between fields grows with the height. Every onValueChange is a no-op, so typing
 * never changes value and each field keeps the text given here.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder

@Suppress("ktlint")
internal object ComposableSingletonsDalledorInputKt {
  // Sample column showing the input variants with and without error and icons.
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(Gap.gap),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
      // Called with no arguments, so it renders with the defaults it declares.
      DalledorInputWithoutLabel()
      // Empty value with isError left at its default, giving the base state for the fields below.
      DalledorInput(
        value = "",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
      )
      // Same inputs as the field above plus isError and errorText, so the two differ only in error
      // display.
      DalledorInput(
        value = "",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
      )
      // Differs from the first DalledorInput only by a non-empty value.
      DalledorInput(
        value = "Without label, no icon",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
      )
      DalledorInput(
        value = "Without label, no icon, error",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
      )
      // Both icon slots get the same Email vector wrapped in IconHolder.ImageVectorIcon.
      DalledorInput(
        value = "Without label, both icons",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
        leadingIcon = IconHolder.ImageVectorIcon(Icons.Filled.Email),
        trailingIcon =
            IconHolder.ImageVectorIcon(
                Icons.Filled
                    .Email,
            ),
      )
      // Only trailingIcon is set; leadingIcon keeps its default.
      DalledorInput(
        value = "Without label, trailing icon, error",
        onValueChange = {},
        labelValue = "Label",
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
        trailingIcon =
            IconHolder.ImageVectorIcon(
                Icons.Filled
                    .Email,
            ),
      )
    }
  }
}
