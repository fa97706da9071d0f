/*
 * Bottom sheet that opens fully expanded, loops a Lottie animation and reports the user's choice
 * through the fragment result API. The enable button posts a true flag under FRG_REQUEST_CODE and
 * then dismisses. Skip only dismisses.
 */
package io.dalledor.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.FragmentBalanceHidingBsBinding

class BalanceHidingBottomSheet : RoundedBottomSheet() {

    /**
     * Binds to the root view with bind(), so it depends on onCreateView inflating the matching
     * layout.
     */
    private val binding by viewBinding(FragmentBalanceHidingBsBinding::bind)

    override val launchExpanded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_balance_hiding_bs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deviceFlipAnimationView.playAnimation()
        binding.deviceFlipAnimationView.repeatCount = LottieDrawable.INFINITE
        binding.enableHidingBalanceButton.setOnClickListener {
            val bundle = Bundle()
            // A listener registered for FRG_REQUEST_CODE reads the choice under FRG_RESULT_CODE.
            // Only true is ever sent.
            bundle.putBoolean(FRG_RESULT_CODE, true)
            // The result is set before dismiss() so that it is posted while the fragment is still
            // attached.
            setFragmentResult(FRG_REQUEST_CODE, bundle)
            dismiss()
        }
        // Skipping sets no fragment result, so a listener receives nothing rather than false.
        binding.skipButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val FRG_REQUEST_CODE = "FRG_REQUEST_CODE"
        const val FRG_RESULT_CODE = "FRG_RESULT_CODE"

        fun newInstance(): BalanceHidingBottomSheet = BalanceHidingBottomSheet()

    }
}
