/*
 * Builds a DappActionRequestService for avatar authorization. When a request is submitted, it
 * records a dapp analytics event and then passes the Completable from signing the submitted data
 * to the caller's block. The returned object overrides only onSubmittedRequest and leaves every
 * other member to InsideDappActionRequestService.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import android.net.Uri
import io.reactivex.Completable
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.trackDappRequestEvent
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.model.DappActionEvent

/**
 * Request service that tracks the request and passes the signed avatar authorization message to [block].
 */
fun avatarDappService(
  analyticsManager: AnalyticsManager,
  accountAvatarInteractor: AccountAvatarInteractor,
  address: String,
  block: (Completable) -> Unit
): DappActionRequestService = object : InsideDappActionRequestService {
  // Id, event, chain slug, transaction info and redirect handler go unused here, and signing uses
  // the captured address rather than walletAddress.
  override fun onSubmittedRequest(
    id: Long,
    event: DappActionEvent,
    data: String,
    walletProvider: String,
    chainSlug: String,
    actionType: String,
    walletAddress: String,
    analyticsTransactionInfo: AnalyticsTransactionInfo?,
    handleRedirect: (Uri) -> Unit
  ) {
    // Tracking runs before the signing Completable is created, with an empty dapp domain and the
    // Avatar context.
    analyticsManager.trackDappRequestEvent(
      DappAnalyticsInformation(
        context = DappAnalyticsInformation.EventContext.Avatar,
        dAppDomain = "",
        walletProvider = walletProvider,
        walletAddress = walletAddress,
        type = DappAnalyticsInformation.Type.SignedMessage,
        actionType = actionType
      )
    )

    // Nothing here subscribes to the Completable, so block decides when signing runs and handles
    // its errors.
    block(accountAvatarInteractor.signAuthorizationMessage(address, data))
  }
}
