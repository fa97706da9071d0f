/*
 * Shows a rounded bottom sheet. Its Compose content combines fee comparison items, mapped from
 * remote config, with a fee string and plan flags passed in the fragment arguments. Callers open
 * it through show, which packs those values into a bundle. The sheet reads them back each time it
 * composes. The injected remote config must be set in onAttach before the content first reads it.
 */
package io.dalledor.android.feature.trade.common

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.feature.trade.common.components.RateInfoBottomSheetContent
import io.dalledor.android.feature.trade.common.mappers.FeeComparisonMapper
import io.dalledor.android.feature.trade.common.models.FeeComparisonUIItem
import javax.inject.Inject

class RateInfoBottomSheet : ComposeRoundedBottomSheet() {

    @Inject
    lateinit var remoteConfig: RemoteConfigSource

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so remoteConfig is assigned before any composition
        // reads it; otherwise the lateinit access would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(Gap.gap)

        // A null feeComparisonResponse is replaced by its empty value, so the mapper never
        // receives null.
        val components: List<FeeComparisonUIItem> =
            FeeComparisonMapper.map(remoteConfig.feeComparisonResponse.orEmpty())

        // requireArguments throws if the sheet has no bundle, so it must be created through show.
        // Missing flags read as false, and a missing fee reads as "".
        RateInfoBottomSheetContent(
            modifier,
            components,
            requireArguments().getString(DALLEDOR_FEE, "")!!,
            requireArguments().getBoolean(IS_FREE, false),
            requireArguments().getBoolean(IS_PREMIUM),
            requireArguments().getBoolean(IS_LIFETIME_PREMIUM),
            this::dismissAllowingStateLoss,
        )
    }

    companion object {
        private const val TAG = "RateInfoBottomSheet"
        private const val IS_PREMIUM = "IS_PREMIUM"
        private const val IS_LIFETIME_PREMIUM = "IS_LIFETIME_PREMIUM"
        private const val DALLEDOR_FEE = "DALLEDOR_FEE"
        private const val IS_FREE = "IS_FREE"

        fun show(
            fragmentManager: FragmentManager,
            isPremium: Boolean,
            isLifetimePremium: Boolean,
            isFree: Boolean,
            dalledorFee: String,
        ) {
            // The tag lookup keeps a second sheet from opening while one is already attached, for
            // example on a quick double tap.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                RateInfoBottomSheet().apply {
                    arguments = bundleOf(
                        IS_PREMIUM to isPremium,
                        IS_LIFETIME_PREMIUM to isLifetimePremium,
                        DALLEDOR_FEE to dalledorFee,
                        IS_FREE to isFree,
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }
}
