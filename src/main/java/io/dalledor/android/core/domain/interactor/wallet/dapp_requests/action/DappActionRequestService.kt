package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import android.net.Uri
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.domain.model.DappActionEvent

/**
 * A base interface for handling dApp action requests.
 */
interface DappActionRequestService {
  /**
   * handleRedirect defaults to a no-op, so callers without a return URI can omit it.
   */
  fun rejectRequest(id: Long, message: String, handleRedirect: (Uri) -> Unit = {})

  /**
   * On user interaction errors cancel request.
   */
  fun onCancel(id: Long, shouldDestroySession: Boolean)

  fun onClosed(id: Long)
  fun onError(id: Long, message: String, handleRedirect: (Uri) -> Unit = {})
  val openedFromBrowser: Boolean
  /**
   * Default is empty, so implementations override it only when they need to react to a signature.
   */
  fun onSigned(
    event: DappActionEvent,
    walletAddress: String,
    walletProvider: String,
    chainSlug: String,
    actionType: String,
    interpretationActionJson: String?
  ) {
    // Do nothing
  }

  /**
   * analyticsTransactionInfo defaults to null and handleRedirect to a no-op; overrides must still
   * declare every parameter.
   */
  fun onSubmittedRequest(
    id: Long,
    event: DappActionEvent,
    data: String,
    walletProvider: String,
    chainSlug: String,
    actionType: String,
    walletAddress: String,
    analyticsTransactionInfo: AnalyticsTransactionInfo? = null,
    handleRedirect: (Uri) -> Unit = {}
  )

  fun onShow(id: Long)

  /** The submitted transaction of request [requestId] was stored as the pending history action [actionId]. */
  fun onSubmittedTransactionCreated(requestId: Long, actionId: String) {
    // Do nothing
  }
}
