/*
 * Declares account-setting navigation: two methods return Cicerone FragmentScreen values for a
 * router to open, while the selection method shows its UI at once on a FragmentManager.
 */
package io.dalledor.android.navigation

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.navigation.models.WalletSelectionMode

interface AccountSettingScreens {
    fun RenameWalletScreen(address: String, name: String): FragmentScreen
    fun EditWalletsScreen(): FragmentScreen

    /**
     * Every parameter after mode has a default, so callers pass only what differs.
     */
    fun ShowAccountSelectionScreen(
        fragmentManager: FragmentManager,
        mode: WalletSelectionMode,
        selectedAddress: String? = null,
        notTrackedAccountAddress: String? = null,
        isOnlySelectionWithoutDetails: Boolean = false,
        addWalletConfiguration: Parcelable? = null,
        returnAddressAsResult: Boolean = false,
        requiredNamespace: String? = null
    )
}
