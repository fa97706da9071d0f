/*
 * Resolves a wallet provider's package name: the provider's getPackageName extension gives a
 * string resource key, and resourceManager.getString turns it into the returned text.
 */
package io.dalledor.android.domain.usecase

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.domain.wc.client.MobileWalletProviderGetPackageNameUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.extensions.getPackageName

class MobileWalletProviderGetPackageNameUseCaseImpl(
    private val resourceManager: ResourceManager
) : MobileWalletProviderGetPackageNameUseCase{

    override fun invoke(provider: MobileWalletProvider): String {
        return resourceManager.getString(provider.getPackageName())
    }
}
