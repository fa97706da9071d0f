/*
 * Contract that maps a mobile wallet provider to a package-name string.
 */
package io.dalledor.android.core.domain.wc.client

import io.dalledor.android.core.accounts.models.MobileWalletProvider

interface MobileWalletProviderGetPackageNameUseCase {
    operator fun invoke(provider: MobileWalletProvider): String
}
