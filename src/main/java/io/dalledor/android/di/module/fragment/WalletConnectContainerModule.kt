/*
 * Declares injectors for the active sessions, scanner and suggested-address screens under the
 * wallet connect container. WalletConnectModule's bindings are available to all three.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.ui.wc.active.WCActiveSessionsFragment
import io.dalledor.android.ui.wc.scanner.WCScannerFragment
import io.dalledor.android.ui.wc.scanner.address.SuggestedAddressBottomSheet

@Module(
    includes = [
        WalletConnectModule::class
    ]
)
internal abstract class WalletConnectContainerModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun connectedToBottomSheetModuleInjector(): WCActiveSessionsFragment

    /**
     * Unlike its neighbours, this injector has no scope. Its subcomponent can therefore hold only
     * unscoped bindings, which matches the unscoped presenter provider in SuggestedAddressModule.
     */
    @ContributesAndroidInjector(
        modules = [
            SuggestedAddressModule::class
        ]
    )
    internal abstract fun suggestedModuleInjector(): SuggestedAddressBottomSheet

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun wcScannerInjector(): WCScannerFragment
}
