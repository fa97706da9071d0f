/*
 * Provides the chat screen's presenter for fragment-scoped injection. It is built from
 * ChatWalletInteractor, navigation through Router and AppScreens, the onboarding-passed use case,
 * and the shared resource, analytics and error services. The binding is @PerFragment, so each
 * fragment-scoped component shares one presenter.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.chat.useCases.ChatWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.chat.ChatPresenter
import io.dalledor.android.ui.wallet.chat.ChatMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ChatBotModule {

    @Module
    companion object {

        /**
         * errorHandler goes third in the call, before resourceManager and analyticsManager,
         * because the constructor is called positionally in its own order. ChatWalletInteractor is
         * not bound in this module and comes from the wider graph.
         */
        @Provides
        @PerFragment
        internal fun importMvpPresenter(
            interactor: ChatWalletInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler,
            setOnboardingPassedUseCase: SetOnboardingPassedUseCase,
            appScreens: AppScreens
        ): ChatPresenter<ChatMvpView> =
            ChatPresenter(
                interactor,
                router,
                errorHandler,
                resourceManager,
                analyticsManager,
                setOnboardingPassedUseCase,
                appScreens
            )
    }
}
