/*
 * Actions the dev tools UI sends to its view model: a back press, a click on a setting by id, a
 * link click carrying its URL, and a switch change with the id and its new checked value.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.settings.common.models.SettingId

sealed class DevToolsAction : Action {
    object BackClick : DevToolsAction()
    class ItemClick(val id: SettingId) : DevToolsAction()
    class LinkClick(val link: String) : DevToolsAction()
    class SwitchChange(val id: SettingId, val checked: Boolean) : DevToolsAction()
}
