/*
 * Builds a CreationPasswordFragment and packs its title and subtitle string resources and an
 * optional wallet container id into the fragment's arguments bundle under fixed string keys.
 */
package io.dalledor.android.feature.password.creation

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.password.creation.presentation.CreationPasswordFragment

object FeatureCreationPasswordCreator {

    fun newInstance(
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        walletContainerId: String? = null
    ): Fragment {
        return CreationPasswordFragment().apply {
            // A null walletContainerId is still put into the bundle, as a null entry under its
            // key.
            arguments = bundleOf(
                "TITLE" to titleRes,
                "SUBTITLE" to subtitleRes,
                "WALLET_CONTAINER_ID" to walletContainerId
            )
        }
    }
}
