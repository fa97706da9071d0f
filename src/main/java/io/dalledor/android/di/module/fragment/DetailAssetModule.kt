/*
 * Lets Dagger Android inject the token list bottom sheet opened from the asset detail screen, in a
 * child fragment scope.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.ui.explore.assets.detail.tokenlist.TokenListBottomSheetFragment

@Module
abstract class DetailAssetModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun tokenListInjector(): TokenListBottomSheetFragment
}
