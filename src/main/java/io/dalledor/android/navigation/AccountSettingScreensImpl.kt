/*
 * Implements AccountSettingScreens as a stateless singleton. Screen methods wrap a fragment
 * factory in a FragmentScreen, so the fragment is built only when the router applies the screen.
 * The selection method forwards its arguments unchanged to FeatureCreatorWalletSelection.show.
 */
package io.dalledor.android.navigation

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.navigation.models.WalletSelectionMode
import io.dalledor.android.ui.accounts.manage.EditWalletsFragment
import io.dalledor.android.ui.accounts.rename.RenameWalletFragment

object AccountSettingScreensImpl : AccountSettingScreens {

    override fun RenameWalletScreen(address: String, name: String): FragmentScreen {
        // The lambda runs on each navigation, so every open gets a new fragment carrying these two
        // arguments.
        return FragmentScreen { RenameWalletFragment.newInstance(address, name) }
    }

    override fun EditWalletsScreen(): FragmentScreen {
        return FragmentScreen { EditWalletsFragment.newInstance() }
    }

    override fun ShowAccountSelectionScreen(
        fragmentManager: FragmentManager,
        mode: WalletSelectionMode,
        selectedAddress: String?,
        notTrackedAccountAddress: String?,
        isOnlySelectionWithoutDetails: Boolean,
        addWalletConfiguration: Parcelable?,
        returnAddressAsResult: Boolean,
        requiredNamespace: String?
    ) {
        // Arguments pass through in declared order. addWalletConfiguration is a plain Parcelable
        // in the interface, and the safe cast turns null or any other type into null.
        FeatureCreatorWalletSelection.show(
            fragmentManager,
            mode,
            selectedAddress,
            notTrackedAccountAddress,
            isOnlySelectionWithoutDetails,
            addWalletConfiguration as? AddWalletConfiguration,
            returnAddressAsResult,
            requiredNamespace
        )
    }
}
