/*
 * Binds EditWalletsFragment with ManageAccountModule in its subcomponent and, through the includes
 * chain, adds every general and connect-wallet fragment injector.
 */
package io.dalledor.android.di.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.ui.accounts.manage.EditWalletsFragment

@Module(includes = [GeneralFragmentsModule::class])
abstract class ManageWalletContainerModule {

    @ContributesAndroidInjector(modules = [ManageAccountModule::class])
    @PerFragment
    internal abstract fun manageWalletFragmentInjector(): EditWalletsFragment

}
