/*
 * Bundles settings-related use cases behind one injectable object. Each use case is a nested
 * interface with a single invoke operator, so callers write provider.someUseCase() as if it were a
 * function. Every implementation arrives as a dagger.Lazy and is only obtained when its property
 * is first read, so building the provider builds no use case. The first four properties wrap their
 * Lazy in Kotlin's lazy. The rest delegate straight to the dagger.Lazy through the getValue
 * operator imported from core.di.
 */
package io.dalledor.android.domain.settings.useCases

import com.jakewharton.rxrelay2.BehaviorRelay
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.data.settings.models.AppIcon
import javax.inject.Inject

/**
 * Parameters without val can still serve as property delegates below. The delegate expression is
 * evaluated during construction and the delegate keeps the reference, so no separate field is
 * needed.
 */
class SettingsUseCasesProvider @Inject constructor(
    private val _getChosenAppIconUseCase: dagger.Lazy<GetChosenAppIconUseCase>,
    private val _selectAppIconUseCase: dagger.Lazy<SelectAppIconUseCase>,
    private val _getChosenThemeUseCase: dagger.Lazy<GetChosenThemeUseCase>,
    private val _selectThemeUseCase: dagger.Lazy<SelectThemeUseCase>,
    private val _setEnabledTestNetsUseCase: dagger.Lazy<SetEnabledTestNetsUseCase>,
    private val _getEnabledTestNetsUseCase: dagger.Lazy<GetEnabledTestNetsUseCase>,
    _getUUIDUseCase: dagger.Lazy<GetUUIDUseCase>,
    _isUnverifiedWarningEnabledUseCase: dagger.Lazy<IsUnverifiedWarningEnabledUseCase>,
    _setUnverifiedWarningStateUseCase: dagger.Lazy<SetUnverifiedWarningStateUseCase>,
    private val _isHideSmallBalancesUseCase: dagger.Lazy<IsHideSmallBalancesUseCase>,
    private val _setHideSmallBalancesUseCase: dagger.Lazy<SetHideSmallBalancesUseCase>,
    private val _isBalancesHiddenUseCase: dagger.Lazy<IsBalancesHiddenUseCase>,
    private val _observeStoriesEventsUseCase: dagger.Lazy<ObserveStoriesEventsUseCase>,
    private val _isExploreTabHasNotBeenVisitedUseCase: dagger.Lazy<IsExploreTabHasNotBeenVisitedUseCase>,
    private val _setExploreTabHasBeenVisitedUseCase: dagger.Lazy<SetExploreTabHasBeenVisitedUseCase>,
    private val _provideUserAgentUseCase: dagger.Lazy<ProvideUserAgentUseCase>,
    private val _isNotificationAboutReadOnlyWalletShownUseCase: dagger.Lazy<IsNotificationAboutReadOnlyWalletShownUseCase>,
    private val _setNotificationAboutReadOnlyWalletShownUseCase: dagger.Lazy<SetNotificationAboutReadOnlyWalletShownUseCase>,
    private val _setEnabledCustomNonceUseCase: dagger.Lazy<SetEnabledCustomNonceUseCase>,
    private val _getEnabledCustomNonceUseCase: dagger.Lazy<GetEnabledCustomNonceUseCase>,
    private val _getAccountTokenListOverviewTypeUseCase: dagger.Lazy<GetAccountTokenListOverviewTypeUseCase>,
) {
    interface GetChosenAppIconUseCase {
        operator fun invoke(): AppIcon
    }

    // In its default synchronized mode, Kotlin's lazy calls dagger.Lazy.get once on the first read
    // and returns that cached instance on every later read, from any thread.
    val getChosenAppIconUseCase by lazy(_getChosenAppIconUseCase::get)

    interface SelectAppIconUseCase {
        operator fun invoke(appIcon: AppIcon)
    }

    val selectAppIconUseCase by lazy(_selectAppIconUseCase::get)

    interface GetChosenThemeUseCase {
        // The theme travels as a plain Int, and this contract does not define what each value
        // means; the implementation and its callers must agree on it.
        operator fun invoke(): Int
    }

    val getChosenThemeUseCase by lazy(_getChosenThemeUseCase::get)

    interface SelectThemeUseCase {
        operator fun invoke(theme: Int)
    }

    val selectThemeUseCase by lazy(_selectThemeUseCase::get)

    interface SetEnabledTestNetsUseCase {
        operator fun invoke(enabled: Boolean)
    }

    // From here on, each property delegates to the dagger.Lazy itself via the imported getValue
    // operator, with no Kotlin lazy wrapper in between. The property's type is inferred from that
    // operator's return type.
    val setEnabledTestNetsUseCase by _setEnabledTestNetsUseCase

    interface GetEnabledTestNetsUseCase {
        operator fun invoke(): Boolean
    }

    val getEnabledTestNetsUseCase by _getEnabledTestNetsUseCase

    interface GetUUIDUseCase {
        operator fun invoke(): String
    }

    val getUUIDUseCase by _getUUIDUseCase

    interface IsUnverifiedWarningEnabledUseCase {
        operator fun invoke(): Boolean
    }

    val isUnverifiedWarningEnabledUseCase by _isUnverifiedWarningEnabledUseCase

    interface SetUnverifiedWarningStateUseCase {
        operator fun invoke(enabled: Boolean)
    }

    val setUnverifiedWarningStateUseCase by _setUnverifiedWarningStateUseCase

    interface IsHideSmallBalancesUseCase {
        operator fun invoke(): Boolean
    }

    val isHideSmallBalancesUseCase by _isHideSmallBalancesUseCase

    interface SetHideSmallBalancesUseCase {
        operator fun invoke(hideSmallBalance: Boolean)
    }

    val setHideSmallBalancesUseCase by _setHideSmallBalancesUseCase

    interface IsBalancesHiddenUseCase {
        operator fun invoke(): Boolean
    }

    val isBalancesHiddenUseCase by _isBalancesHiddenUseCase

    interface ObserveStoriesEventsUseCase {
        /**
         * A BehaviorRelay holds its latest value and hands it to each new subscriber, and it never
         * emits terminal events. Observers that subscribe late still receive the current state,
         * and the stream cannot be ended by an error.
         */
        operator fun invoke(): BehaviorRelay<Boolean>
    }

    val observeStoriesEventsUseCase by _observeStoriesEventsUseCase

    interface IsExploreTabHasNotBeenVisitedUseCase {
        operator fun invoke(): Boolean
    }

    val isExploreTabHasNotBeenVisitedUseCase by _isExploreTabHasNotBeenVisitedUseCase

    interface SetExploreTabHasBeenVisitedUseCase {
        /**
         * Takes no argument and returns nothing, so it can only record the visit; this provider
         * offers no use case that resets it.
         */
        operator fun invoke()
    }

    val setExploreTabHasBeenVisitedUseCase by _setExploreTabHasBeenVisitedUseCase

    interface ProvideUserAgentUseCase {
        operator fun invoke(): String
    }

    val provideUserAgentUseCase by _provideUserAgentUseCase

    interface IsNotificationAboutReadOnlyWalletShownUseCase {
        /**
         * Suspending, so it can only be called from a coroutine or another suspend function, and
         * the flag is looked up per address.
         */
        suspend operator fun invoke(address: String): Boolean
    }

    val isNotificationAboutReadOnlyWalletShownUseCase by _isNotificationAboutReadOnlyWalletShownUseCase

    interface SetNotificationAboutReadOnlyWalletShownUseCase {
        /**
         * Writes the flag for one address, pairing with the lookup above. Unlike that lookup, this
         * setter does not suspend and returns nothing.
         */
        operator fun invoke(address: String, isShown: Boolean)
    }

    val setNotificationAboutReadOnlyWalletShownUseCase by _setNotificationAboutReadOnlyWalletShownUseCase

    interface SetEnabledCustomNonceUseCase {
        operator fun invoke(enabled: Boolean)
    }

    val setEnabledCustomNonceUseCase by _setEnabledCustomNonceUseCase

    interface GetEnabledCustomNonceUseCase {
        operator fun invoke(): Boolean
    }

    val getEnabledCustomNonceUseCase by _getEnabledCustomNonceUseCase

    interface GetAccountTokenListOverviewTypeUseCase {
        operator fun invoke(): OverviewViewType
    }

    val getAccountTokenListOverviewTypeUseCase by _getAccountTokenListOverviewTypeUseCase
}
