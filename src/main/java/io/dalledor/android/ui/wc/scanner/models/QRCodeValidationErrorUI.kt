/*
 * Describes the error shown when a scanned QR code or link is rejected, each case pairing a title
 * and a subtitle string resource for the UI to display.
 */
package io.dalledor.android.ui.wc.scanner.models

import androidx.annotation.StringRes
import io.dalledor.android.R

sealed class QRCodeValidationErrorUI(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
) {

    object GeneralValidationError : QRCodeValidationErrorUI(
        title = R.string.qr_code_is_not_valid,
        subtitle = R.string.try_again_with_another_qr_code,
    )

    object LinkValidationError : QRCodeValidationErrorUI(
        title = R.string.link_is_not_valid,
        subtitle = R.string.try_again_with_another_link,
    )

    /**
     * Reuses the link retry subtitle, so only its title differs from LinkValidationError.
     */
    object SyncFailureError : QRCodeValidationErrorUI(
        title = R.string.wallets_import_fail,
        subtitle = R.string.try_again_with_another_link,
    )
}
