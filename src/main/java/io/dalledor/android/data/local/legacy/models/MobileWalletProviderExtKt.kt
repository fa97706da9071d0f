/*
 * Extensions that resolve an AddressName's provider string through MobileWalletProvider.forName.
 * Java callers see the function as mobileProviderOf.
 */
@file:JvmName("MobileWalletProviderExtKt")

package io.dalledor.android.data.local.legacy.models

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName

val AddressName.mobileProvider: MobileWalletProvider?
    get() = MobileWalletProvider.forName(provider)

@JvmName("mobileProviderOf")
fun AddressName.getMobileProvider(): MobileWalletProvider? = mobileProvider

/**
 * True only when the provider resolves; PortfolioUiMapper uses this to choose between wallet
 * states.
 */
val AddressName.hasMobileProvider: Boolean
    get() = mobileProvider != null
