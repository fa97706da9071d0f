/*
 * Shows a screen for editing a wallet's name, reading the address and current name from the
 * arguments that newInstance builds. onViewCreated attaches the presenter, passes it both values,
 * then sets up the toolbar, the save menu and the edit field. Saving checks the trimmed text and
 * passes a non-blank name to presenter.renameWallet, while close and back both go to
 * presenter.onBackPressed. While the field has focus, the soft input mode is forced to always
 * visible. The earlier mode is saved once and restored in onDestroyView, where the presenter is
 * also detached.
 */
package io.dalledor.android.ui.accounts.rename

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.FragmentRenameWalletBinding
import io.dalledor.android.presentation.manage.RenamePresenter
import javax.inject.Inject

class RenameWalletFragment : BaseFragment(), RenameWalletMvpView {
    private val appbarlayoutBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)
    private val fragmentRenameWalletBinding by viewBinding(FragmentRenameWalletBinding::bind)
    /**
     * Holds the window's soft input mode from before the edit field first gained focus, and stays
     * null until then, so onDestroyView restores a mode only if this screen changed it.
     */
    private var previousSoftInputMode: Int? = null

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_rename_wallet

    @Inject
    lateinit var presenter: RenamePresenter<RenameWalletMvpView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)

        // Both arguments are required, and the !! throws if the fragment was created without the
        // bundle that newInstance sets.
        val address = requireArguments().getString(ARG_ADDRESS)!!
        val name = requireArguments().getString(ARG_NAME)!!
        presenter.init(address, name)
        setUp(view)
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        // The provider is tied to viewLifecycleOwner at RESUMED, so the save item is shown only
        // while the view is resumed and is removed with the view.
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.save_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true marks the item as handled, and any other id returns false so
                    // other menu handlers can take it.
                    when (menuItem.itemId) {
                        android.R.id.home -> presenter.onBackPressed()
                        R.id.navigation_save -> validate()
                        else -> return false
                    }
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private fun validate() {
        // Clears the error from an earlier attempt, so a now-valid name does not keep the old
        // message.
        fragmentRenameWalletBinding.textInputLayout.error = null
        // Trims before testing, so input of only spaces shows the error and returns without
        // calling the presenter, while a name like "  Main  " is passed on as "Main".
        val name: String = if (fragmentRenameWalletBinding.editView.text?.trim().isNullOrBlank()) {
            fragmentRenameWalletBinding.textInputLayout.error = getString(R.string.error_empty_wallet_name)
            return
        } else {
            fragmentRenameWalletBinding.editView.text?.trim().toString()
        }
        presenter.renameWallet(name)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        // Puts back the mode saved on first focus, and if the field never gained focus, the
        // window's mode is left untouched.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        baseActivity?.setSupportActionBar(appbarlayoutBinding.toolbar)
        setupMenu()
        setTitleToolbar(getString(R.string.rename_wallet))
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        appbarlayoutBinding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        appbarlayoutBinding.appbar.applyTopInset()

        ViewCompat.requestApplyInsets(appbarlayoutBinding.appbar)

        fragmentRenameWalletBinding.editView.setOnFocusChangeListener { view, b ->
            if (b) {
                // Saves the mode only once, so later focus changes cannot overwrite the original
                // with the forced always-visible mode.
                if (previousSoftInputMode == null) previousSoftInputMode = activity?.window?.attributes?.softInputMode
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
        // Prefills the field with the name passed to newInstance.
        fragmentRenameWalletBinding.editView.setText(requireArguments().getString(ARG_NAME)!!)
        fragmentRenameWalletBinding.editView.showKeyboard(requireContext())
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the back press is consumed here and its handling is left to the
        // presenter.
        presenter.onBackPressed()
        return true
    }

    companion object {
        private const val ARG_ADDRESS = "ADDRESS_KEY"
        private const val ARG_NAME = "NAME_KEY"
        /**
         * Builds the fragment with the address and name bundle that onViewCreated and setUp read
         * back under the same keys.
         */
        fun newInstance(address: String, name: String): RenameWalletFragment {
            val fragment = RenameWalletFragment()
            val bundle = Bundle()
            bundle.putString(ARG_ADDRESS, address)
            bundle.putString(ARG_NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
