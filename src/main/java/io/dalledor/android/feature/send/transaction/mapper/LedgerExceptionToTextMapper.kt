/*
 * Turns four known Ledger failure kinds into a localized title and description pair, and returns
 * null for any other throwable so the caller can fall back to generic text. The object keeps no
 * state, and the caller supplies the ResourceManager on each call. Version strings and the app id
 * are formatted into the description strings as arguments.
 */
package io.dalledor.android.feature.send.transaction.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.android.feature.send.transaction.R

object LedgerExceptionToTextMapper {

    /**
     * Subclasses match through is checks. SendTransactionUIStateMapper.mapErrorTitle reads only
     * errorTitle from the result and substitutes a general signing error when this returns null.
     */
    fun mapErrorToText(throwable: Throwable, resourceManager: ResourceManager): LedgerExceptionTexts? {
        return when (throwable) {
            is LedgerException.OutdatedLedgerAppException -> {
                // The current version is the first format argument of the description and the
                // minimum version is the second.
                LedgerExceptionTexts(
                    resourceManager.getString(R.string.ledger_error_outdated_app_title),
                    resourceManager.getString(
                        R.string.ledger_error_outdated_app_description,
                        throwable.current.versionString,
                        throwable.min.versionString
                    )
                )
            }
            is LedgerException.WrongAppLaunchedException -> {
                // A null app selects the no-app-opened texts. Otherwise the opened app's appId
                // fills the wrong-app description.
                if (throwable.app == null) {
                    LedgerExceptionTexts(
                        resourceManager.getString(R.string.ledger_error_no_app_opened_title),
                        resourceManager.getString(R.string.ledger_error_no_app_opened_description)
                    )
                } else {
                    LedgerExceptionTexts(
                        resourceManager.getString(R.string.ledger_error_wrong_app_opened_title),
                        resourceManager.getString(
                            R.string.ledger_error_wrong_app_opened_description,
                            throwable.app!!.appId
                        )
                    )
                }
            }
            is LedgerException.LedgerScreenIsLockedException -> {
                LedgerExceptionTexts(
                    resourceManager.getString(R.string.ledger_error_screensaver_device_locked_title),
                    resourceManager.getString(R.string.ledger_error_screensaver_device_locked_description)
                )
            }
            is LedgerException.ActionNotAuthorizedException -> {
                LedgerExceptionTexts(
                    resourceManager.getString(R.string.ledger_error_action_not_authorized_title),
                    resourceManager.getString(R.string.ledger_error_action_not_authorized_description)
                )
            }
            else -> null
        }
    }
}
