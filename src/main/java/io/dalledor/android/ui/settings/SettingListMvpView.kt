/*
 * Screen contract for the settings list: besides showing Setting items, it can refresh a toggle
 * row, show alerts, start a review and announce the hidden menu.
 */
package io.dalledor.android.ui.settings

import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.Setting

interface SettingListMvpView : ListMvpView<Setting> {
    fun updateCheckState(item: BindableGroupieItem<out ViewBinding>)
    fun showAlertMessage(title: String)
    fun launchReview()
    fun showSecretMenuActivated()
}
