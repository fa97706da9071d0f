/*
 * Dagger module that binds the quest navigation use case interface to its implementation, so
 * injection sites depend only on the interface.
 */
package io.dalledor.android.feature.quests.common.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCase
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCaseImpl

@Module
abstract class QuestsCommonModule {
    @Binds
    internal abstract fun bindResolveQuestNavigationUseCase(
        usecase: ResolveQuestNavigationUseCaseImpl
    ): ResolveQuestNavigationUseCase
}
