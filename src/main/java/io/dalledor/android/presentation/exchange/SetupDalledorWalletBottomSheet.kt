/*
 * Shows a bottom sheet that offers to import or create a wallet, with a caller-supplied title and
 * an option to hide two step texts. Both buttons open a passcode screen that carries "IMPORT" or
 * "CREATE" as its next-screen value. Dependencies are injected in onAttach. The view is then
 * inflated in onCreateView and filled in onViewCreated from the arguments bundle. The passcode
 * screen is chosen from the stored preferences each time a button is clicked.
 */
package io.dalledor.android.presentation.exchange

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.databinding.FragmentSetupDalledorWalletBottomSheetBinding
import io.dalledor.android.navigation.PincodeScreensImpl
import javax.inject.Inject

class SetupDalledorWalletBottomSheet : RoundedBottomSheet() {
    companion object {
        /**
         * The title and flag go into the arguments bundle so they survive fragment recreation. A
         * sheet built with the plain constructor has no arguments, and requireArguments throws in
         * onViewCreated.
         */
        fun newInstance(title: CharSequence, hideSteps: Boolean): SetupDalledorWalletBottomSheet {
            val fragment = SetupDalledorWalletBottomSheet()
            fragment.arguments = bundleOf(
                KEY_TITLE to title,
                KEY_HIDE_STEPS to hideSteps
            )
            return fragment
        }

        private const val KEY_HIDE_STEPS = "HIDE_STEPS"
        private const val KEY_TITLE = "TITLE"
    }

    @Inject
    lateinit var passcodePreferencesStorage: UserPreferences

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var router: Router

    /**
     * The binding is bound to the view returned by onCreateView, so it can only be used while that
     * view exists.
     */
    private val binding by viewBinding(FragmentSetupDalledorWalletBottomSheetBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before later
        // lifecycle methods read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setup_dalledor_wallet_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupWalletTitleTextView.text = SpannableString(requireArguments().getCharSequence(KEY_TITLE))
        // If the key is missing, getBoolean returns false and both step texts stay visible. When
        // true, both are hidden together.
        val hideSteps = requireArguments().getBoolean(KEY_HIDE_STEPS)
        binding.setupWallet1stStepTextView.isVisible = !hideSteps
        binding.setupWallet2ndStepTextView.isVisible = !hideSteps

        binding.importWalletButton.setOnClickListener {
            // The string is passed as nextScreen to whichever passcode screen createPinCodeScreen
            // returns.
            router.navigateTo(createPinCodeScreen("IMPORT"))
        }
        binding.createWalletButton.setOnClickListener {
            router.navigateTo(createPinCodeScreen("CREATE"))
        }
    }

    // Without a passcode yet, one is created first; otherwise the existing one is asked for.
    private fun createPinCodeScreen(nextScreen: String) = if (!passcodePreferencesStorage.isPasswordProtectionEnabled()) {
        PincodeScreensImpl.CreationPinCodeScreen(
            resourceManager,
            nextScreen = nextScreen,
            subtitle = R.string.set_passcode_hint
        )
    } else {
        // The biometric setting is read at click time and passed along with the same nextScreen
        // value.
        PincodeScreensImpl.PincodeAuthScreen(
            resourceManager,
            passcodePreferencesStorage.isBiometricEnabled,
            nextScreen = nextScreen
        )
    }
}
