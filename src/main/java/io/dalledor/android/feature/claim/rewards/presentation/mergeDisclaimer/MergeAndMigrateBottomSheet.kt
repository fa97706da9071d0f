/*
 * Shows a disclaimer bottom sheet with a title, a description, a confirm button and a cancel
 * button. Callers open it through show, which stores their result key in the sheet's arguments.
 * Confirming reads that key back and posts a fragment result holding ACCEPT_TERMS = true on the
 * host activity's supportFragmentManager, whichever manager was passed to show, so the listener
 * must be registered there under the same key. Cancelling only dismisses and posts nothing.
 */
package io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.feature.claim.rewards.R

class MergeAndMigrateBottomSheet : ComposeRoundedBottomSheet() {

    @Composable
    override fun BottomSheetContent() {
        Column(
            modifier = Modifier.padding(horizontal = Gap.gap),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerSheetTitle),
                modifier = Modifier.padding(top = Gap.gap),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
                textAlign = TextAlign.Start,
            )
            Text(
                text = stringResource(
                    R.string.loyalty_xpDrop_mergeDisclaimerSheetDescription
                ),
                modifier = Modifier.padding(top = Gap.gap),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular,
                textAlign = TextAlign.Start,
            )
            DalledorPrimaryButton(
                text = stringResource(
                    R.string.loyalty_xpDrop_mergeDisclaimerSheetButtonTitle
                ),
                onClick = {
                    val fm = requireActivity().supportFragmentManager
                    val key = requireArguments().getString(RESULT_KEY) ?: "ACCEPT_TERMS"
                    fm.setFragmentResult(
                        key,
                        bundleOf("ACCEPT_TERMS" to true)
                    )
                    dismissAllowingStateLoss()
                },
                modifier = Modifier
                    .padding(top = Gap.l)
                    .fillMaxWidth()
            )
            // Cancel posts no result, so a listener hears only about acceptance.
            DalledorSecondaryButton(
                text = stringResource(R.string.cancel),
                onClick = {
                    dismissAllowingStateLoss()
                },
                modifier = Modifier
                    .padding(top = Gap.xs, bottom = Gap.gap)
                    .fillMaxWidth()
            )
        }
    }

    companion object {
        /**
         * TAG is both the tag the sheet is shown under and the lookup key for the duplicate check
         * in show.
         */
        private const val TAG = "MergeAndMigrateBottomSheet"
        private const val RESULT_KEY = "RESULT_KEY"

        fun show(fragmentManager: FragmentManager, resultKey: String) {
            // If a fragment is already registered under TAG in this manager, the call does
            // nothing, so repeated calls such as double taps open only one sheet.
            val exist = fragmentManager.findFragmentByTag(TAG) != null
            if (!exist) {
                MergeAndMigrateBottomSheet().apply {
                    arguments = bundleOf(RESULT_KEY to resultKey)
                }.show(fragmentManager, TAG)
            }
        }
    }
}
