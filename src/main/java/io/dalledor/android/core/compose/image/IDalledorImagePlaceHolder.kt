/*
 * Contract for composable content that DalledorImage draws when loading fails.
 */
package io.dalledor.android.core.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface IDalledorImagePlaceHolder {
    @Composable
    fun render(modifier: Modifier)
}
