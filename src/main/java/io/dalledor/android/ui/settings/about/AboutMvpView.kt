package io.dalledor.android.ui.settings.about

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.AboutSectionUI

/**
 * Extends the list view with the actions the about screen's presenter asks for on item clicks.
 */
interface AboutMvpView : ListMvpView<AboutSectionUI> {

    /**
     * Launches URI
     * @param url uri to open
     */
    fun launchUri(url: String)

    /**
     * Copies text to clipboard
     * @param text string to be copied
     */
    fun copyToClipboard(text: String)
}
