/*
 * Has dagger-android generate a subcomponent, scoped to PerFragment, that injects the members of
 * each MyWalletsListFragment instance.
 */
package io.dalledor.android.feature.wallets.list.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListFragment

@Module
internal abstract class WalletsListBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun myWalletsListFragmentInjector(): MyWalletsListFragment

}
