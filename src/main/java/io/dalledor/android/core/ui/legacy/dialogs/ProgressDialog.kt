package io.dalledor.android.core.ui.legacy.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.annotation.StyleRes

/**
 * A blocking wait: a dialog holding only a spinning progress bar over a clear background, in the
 * given theme; callers decide whether it can be cancelled and dismiss it when the work is done.
 */
class ProgressDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
