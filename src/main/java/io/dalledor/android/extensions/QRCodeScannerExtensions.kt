/*
 * Applies a fixed scanner setup and returns the same CodeScanner, so the call can be chained.
 */
package io.dalledor.android.extensions

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode

object QRCodeScannerExtensions {

    /**
     * Uses the back camera and accepts all formats. Autofocus is on in SAFE mode, the flash is
     * off, and scanning runs in single-scan mode.
     */
    fun CodeScanner.initDefaultConfiguration(): CodeScanner {
        this.camera = CodeScanner.CAMERA_BACK
        this.formats = CodeScanner.ALL_FORMATS
        this.autoFocusMode = AutoFocusMode.SAFE
        this.scanMode = ScanMode.SINGLE
        this.isAutoFocusEnabled = true
        this.isFlashEnabled = false

        return this
    }
}
