/*
 * Holds reauthentication UI state: whether reauth is needed, whether it has loaded, and an
 * optional address name.
 */
package io.dalledor.android.feature.trade.common.reauth

import io.dalledor.android.core.data.realm.model.AddressName

data class ReauthenticateComponentState(
    val isNeedReauthenticate: Boolean = false,
    val isReauthenticateLoaded: Boolean = true,
    val addressName: AddressName? = null
)
