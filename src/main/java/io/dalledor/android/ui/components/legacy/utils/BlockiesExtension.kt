/*
 * Chooses an identicon generator from the address's chain namespace: only Solana addresses get a
 * bitmap, and any other namespace yields null.
 */
package io.dalledor.android.ui.components.legacy.utils

import android.graphics.Bitmap
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.api.chain.ChainNamespace

fun createAnyAddressIcon(address: String, scale: Int = 16): Bitmap? =
    when (with(AddressUtil) { address.chainNamespace() }) {
        ChainNamespace.SOLANA -> SolanaBlockies.generate(address, scale.toFloat())
        else -> null
    }
