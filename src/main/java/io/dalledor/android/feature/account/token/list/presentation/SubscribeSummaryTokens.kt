/*
 * Asks the interactor to subscribe address updates using the SUMMARY_TOKENS request meta.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.data.api.socket.RequestMeta

fun AccountTokenListViewModel.subscribeSummaryTokens() {
    interactor.subscribeAddress(RequestMeta.SUMMARY_TOKENS)
}
