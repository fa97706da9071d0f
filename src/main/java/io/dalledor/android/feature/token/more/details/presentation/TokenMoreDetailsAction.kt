/*
 * Defines the screen's user actions: objects for plain clicks and tab or expand events, and
 * classes carrying an address or URL.
 */
package io.dalledor.android.feature.token.more.details.presentation

import io.dalledor.android.core.arch.Action

sealed class TokenMoreDetailsAction : Action {
    object BackButtonClick : TokenMoreDetailsAction()
    object BuyPremiumClick : TokenMoreDetailsAction()

    object NetworkDistributionExpanded : TokenMoreDetailsAction()

    object DefiTabClick : TokenMoreDetailsAction()
    object WalletTabClick : TokenMoreDetailsAction()

    /**
     * AccountClick and AppClick are plain classes, so two instances with the same value are not
     * equal.
     */
    class AccountClick(val address: String) : TokenMoreDetailsAction()
    class AppClick(val url: String) : TokenMoreDetailsAction()

}
