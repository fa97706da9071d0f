/*
 * Declares the view contract for a security settings list: on top of the base list view, the
 * presenter can ask it to refresh one item's checked state or show an alert with a title.
 */
package io.dalledor.android.ui.settings.security

import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.SecurityItemUI

interface SecurityListMvpView : ListMvpView<SecurityItemUI> {

    fun updateCheckState(item: BindableGroupieItem<out ViewBinding>)

    fun showAlertMessage(title: String)
}
