/*
 * Groups message-signing requests so handlers can match them by one type.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

sealed interface AnySignMessageRequestDTO : AnyDAppRequestDTO
