/*
 * Scanner view contract for account import; it adds nothing to QRCodeScannerMvpView.
 */
package io.dalledor.android.ui.importing.accounts

import io.dalledor.android.ui.importing.QRCodeScannerMvpView

interface ImportAccountMvpView : QRCodeScannerMvpView
