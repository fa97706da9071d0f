/*
 * Hosts the referral code screen as a Compose view inside a fragment, sending actions to the view
 * model and handling its side effects. A code that arrives from another screen through the "CODE"
 * fragment result becomes an OnCodeChanged action. A successful entry is published to the
 * activity's fragment manager under "KEY_CODE_ENTERED" with the invited wallet.
 */
package io.dalledor.android.feature.enter.referral.code.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.effects.AdjustResizeInputSideEffect
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.enter.referral.code.presentation.screens.EnterReferralCodeScreen
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralCodeState
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralUIState

class EnterReferralCodeFragment :
  BaseMVIFragment<EnterReferralCodeState, EnterReferralCodeSideEffect, EnterReferralUIState, EnterReferralCodeAction, EnterReferralCodeViewModel>() {

  override val viewModel: EnterReferralCodeViewModel by viewModels { viewModelFactory }

  /**
   * The view comes from onCreateView as a ComposeView, so no layout resource is given here.
   */
  override val layoutRes: Int = 0

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view lifecycle rather than the fragment's, so it
      // does not outlive a destroyed view while the fragment stays in the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
      setContent {
        DalledorTheme {
          AdjustResizeInputSideEffect(context = requireContext())
          TransparentStatusBarEffect(context = requireContext())
          EnterReferralCodeScreen(
            Modifier.fillMaxSize(),
            viewModel
          )
        }
      }
    }
  }

  override fun onSideEffect(sideEffect: EnterReferralCodeSideEffect) {
    when (sideEffect) {
      is EnterReferralCodeSideEffect.SetReferralCodeEnteredSuccessful -> {
        // Set on the activity's fragment manager, so a listener registered there for
        // KEY_CODE_ENTERED receives the wallet under ADDRESS_WALLET_KEY.
        requireActivity().supportFragmentManager.setFragmentResult(
          "KEY_CODE_ENTERED",
          bundleOf("ADDRESS_WALLET_KEY" to sideEffect.invitedWallet)
        )
      }
    }
  }

  /**
   * The listener is bound to this fragment's lifecycle, so results are delivered only while the
   * fragment is at least started.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Puts a code delivered by another screen into the input, cursor at the end
    parentFragmentManager.setFragmentResultListener(
      "CODE",
      this
    ) { _, bundle ->
      val code = bundle.getString("CODE") ?: ""
      // A bundle without CODE sends an empty code with the cursor at 0.
      action(
        EnterReferralCodeAction.OnCodeChanged(
          TextFieldValue(
            code,
            TextRange(code.length)
          )
        )
      )
    }
  }

  companion object {

    fun newInstance() = EnterReferralCodeFragment()

  }
}
