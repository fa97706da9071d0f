/*
 * List view of support sections that can also open a URL or start a chat.
 */
package io.dalledor.android.ui.settings.support

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.SupportSectionUI

interface SupportMvpView : ListMvpView<SupportSectionUI> {
    fun launchUri(url: String)
    fun launchChat()
}
