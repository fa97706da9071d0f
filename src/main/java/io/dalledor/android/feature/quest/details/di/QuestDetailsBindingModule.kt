package io.dalledor.android.feature.quest.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsFragment

@Module
abstract class QuestDetailsBindingModule {
    /**
     * Generates a subcomponent that injects the quest details fragment, scoped per child fragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun QuestDetailsInjector(): QuestDetailsFragment
}
