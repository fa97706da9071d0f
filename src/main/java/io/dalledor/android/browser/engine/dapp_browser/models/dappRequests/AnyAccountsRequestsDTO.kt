/*
 * Groups account requests, such as EvmDAppRequestDTO.Accounts, under AnyDAppRequestDTO.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

sealed interface AnyAccountsRequestsDTO : AnyDAppRequestDTO
