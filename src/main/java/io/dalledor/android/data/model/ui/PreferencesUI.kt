package io.dalledor.android.data.model.ui

/**
 * Class that determines UI model for each of preferences options.
 */
sealed class PreferencesUI(
    open val title: String,
    open val subtitle: String,
    open val iconDrawable: Int
) {

    /**
     * Language preference model.
     */
    data class Language(
        override val title: String,
        override val subtitle: String,
        override val iconDrawable: Int
    ) : PreferencesUI(title, subtitle, iconDrawable)

    /**
     * Notification permission preference option model.
     */
    data class NotificationPermission(
        override val title: String,
        override val subtitle: String,
        override val iconDrawable: Int
    ) : PreferencesUI(title, subtitle, iconDrawable)

    /**
     * Currency preference option model.
     */
    data class Currency(
        override val title: String,
        override val subtitle: String,
        override val iconDrawable: Int
    ) : PreferencesUI(title, subtitle, iconDrawable)

    /**
     * Combine balances switcher preference option model.
     */
    data class CombineBalances(
        override val title: String,
        override val subtitle: String,
        override val iconDrawable: Int,
        val isEnabled: Boolean
    ) : PreferencesUI(title, subtitle, iconDrawable)

}
