// Stand-in for com.budiyev.android.codescanner, which no registry here serves: the scanner's view.
// The camera is a device this build does not drive, so the view is handed camera frames through
// decodeFrame() and its CodeScanner decodes them.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private CodeScanner scanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner scanner) {
        this.scanner = scanner;
    }

    /** Decodes one camera frame while the scanner previews; true when a code was found. */
    public boolean decodeFrame(Bitmap frame) {
        return scanner != null && scanner.decode(frame);
    }
}
