/*
 * Shows a confirmation screen after accounts are imported, driven by two fragment arguments that
 * newInstance writes and setUp reads back. setUp formats the imported count into the title, sets
 * up the toolbar with home and up hidden, and wires the action button. On tap, the navigation data
 * decides between leaving this screen and restarting navigation at the home screen. Build the
 * fragment through newInstance so that both argument keys are present.
 */
package io.dalledor.android.ui.importing.accounts

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.LayoutSuccessImportWalletBinding
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.models.NavigationDataImportAccounts
import javax.inject.Inject

class SuccessSyncAccountsFragment : BaseFragment() {
    @Inject
    lateinit var router: Router

    override val layoutRes: Int = R.layout.layout_success_import_wallet
    private val binding by viewBinding(LayoutSuccessImportWalletBinding::bind)
    private val appbarLayoutBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp runs here, after the view exists, so both view bindings can resolve their views.
        setUp(view)
    }

    override fun setUp(view: View) {
        // getInt falls back to 0 when the key is absent, so a fragment built without newInstance
        // shows a count of 0.
        val importedAccountCount = requireArguments().getInt(KEY_IMPORTED_ACCOUNT_COUNT)
        val titleHtml = String.format(
            requireContext().getString(R.string.wallets_imported_successfully),
            importedAccountCount
        )

        // API 33 and later take the typed getParcelable overload. Older versions use the untyped
        // call, where the safe cast turns any other stored type into null.
        val navDataImportAccounts: NavigationDataImportAccounts? =
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(
                    "NAVIGATION_DATA",
                    NavigationDataImportAccounts::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>("NAVIGATION_DATA") as? NavigationDataImportAccounts
            }

        baseActivity?.setSupportActionBar(appbarLayoutBinding.toolbar)
        setTitleToolbar(getString(R.string.sync_web_app))
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(false)

        binding.importSuccessTitleTV.text = titleHtml
        binding.buttonAction.setOnClickListener {
            // With no navigation data the button just exits. The when has no else branch, so with
            // both flags false a tap does nothing. If both are true, shouldBack wins because it is
            // checked first.
            navDataImportAccounts?.let {
                when {
                    navDataImportAccounts.shouldBack -> router.exit()
                    navDataImportAccounts.shouldReplaceToMain -> {
                        // Cicerone's newRootChain clears the back stack and makes the home screen
                        // the new root.
                        router.newRootChain(ScreensImpl.HomeScreen())
                    }
                }
            } ?: router.exit()
        }
    }

    companion object {
        private const val KEY_IMPORTED_ACCOUNT_COUNT = "IMPORTED_ACCOUNT_COUNT"

        fun newInstance(
            navigationData: NavigationDataImportAccounts,
            importedAccountsCount: Int
        ) = SuccessSyncAccountsFragment().apply {
            // The literal "NAVIGATION_DATA" key must match the string that setUp reads. Only the
            // count key has a shared constant.
            arguments = bundleOf(
                KEY_IMPORTED_ACCOUNT_COUNT to importedAccountsCount,
                "NAVIGATION_DATA" to navigationData
            )
        }
    }
}
