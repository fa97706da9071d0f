/*
 * Implements the image placeholder interface by drawing an identicon generated from an address.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import io.dalledor.android.core.compose.image.IDalledorImagePlaceHolder
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.ui.components.legacy.utils.createAnyAddressIcon

/**
 * The address's identicon in place of an image that did not load.
 */
class BlockiesPlaceholder(private val address: String) : IDalledorImagePlaceHolder {
    @Composable
    override fun render(modifier: Modifier) {
        // The bitmap is keyed on the address, so it is built once and rebuilt only when the
        // address changes. createAnyAddressIcon is tried first, and Blockies.createUncroppedIcon
        // is used when it returns null.
        val bitmap = remember(address) {
            (createAnyAddressIcon(address) ?: Blockies.createUncroppedIcon(address)).asImageBitmap()
        }
        // Crop fills the bounds from the caller's modifier and trims whatever part of the bitmap
        // does not fit.
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
