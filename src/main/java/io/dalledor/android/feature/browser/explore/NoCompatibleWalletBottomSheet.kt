/*
 * A bottom sheet that shows NotCompatibleWalletItem. The close action only dismisses the sheet.
 * The learn-more action first replaces the current screen with the explore screen at a
 * help-article URL, then dismisses. Dependencies are injected in onAttach, so they are ready
 * before any content uses them. The companion's show adds the sheet only if the fragment manager
 * holds no fragment with its tag.
 */
package io.dalledor.android.feature.browser.explore

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Router

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.compose.NotCompatibleWalletItem

import javax.inject.Inject

class NoCompatibleWalletBottomSheet : ComposeRoundedBottomSheet() {

    @Composable
    override fun BottomSheetContent() {
        NotCompatibleWalletItem(
            modifier = Modifier.fillMaxWidth(),
            closeButtonClick = { dismissAllowingStateLoss() },
            learnMoreTextClick = {
                router.replaceScreen(appScreens.BrowserExploreScreen(HOW_TO_IMPORT_WALLETS))
                dismissAllowingStateLoss()
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so appScreens and router are set before the
        // sheet's content is composed.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var router: Router

    companion object {

        private const val TAG = "NoCompitableWalletBottomSheet"

        private const val HOW_TO_IMPORT_WALLETS = "https://help.example/en/articles/import-existing-wallets"

        fun show(fragmentManager: FragmentManager) {
            // The tag check means a second call does nothing while a sheet with this tag is
            // already in the fragment manager.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                NoCompatibleWalletBottomSheet().show(
                    fragmentManager,
                    TAG
                )
            }
        }
    }
}
