/*
 * View contract for a QR scanner screen that receives decoded code text.
 */
package io.dalledor.android.ui.importing

import io.dalledor.android.core.ui.base.legacy.MvpView

interface QRCodeScannerMvpView : MvpView {
    fun onCodeParsed(code: String)
    fun isNowMainActivity(): Boolean
}
