/*
 * A closed set of one-off events, each carrying only the strings its handler needs; since the
 * class is sealed, a when over it can cover every case without an else branch.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class TokenDetailsSideEffect : SideEffect {
    /**
     * The account address may be null here, unlike the non-null addresses in the other cases.
     */
    class ShowExplorersBottomSheet(
        val accountAddress: String?,
        val assetCode: String,
    ) : TokenDetailsSideEffect()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object ShowCreateWalletBottomSheet : TokenDetailsSideEffect()

    class ShowAccountSwitcherBottomSheet(
        val selectedAccountAddress: String,
        val tokenSymbol: String,
    ) : TokenDetailsSideEffect()

    class ReportToken(val url: String) : TokenDetailsSideEffect()

    class CopyChainAddress(val address: String) : TokenDetailsSideEffect()
    class ShowShareBottomSheet(val shareUrl: String) : TokenDetailsSideEffect()
    class OpenWebLink(val link: String) : TokenDetailsSideEffect()
    class OpenWebLinkInWebBrowserApp(val link: String) : TokenDetailsSideEffect()
    /**
     * The action arrives already serialized as a JSON string.
     */
    class ShowActionDetailsBottomSheet(val actionAsJson: String, val accountAddress: String) :
        TokenDetailsSideEffect()
}
