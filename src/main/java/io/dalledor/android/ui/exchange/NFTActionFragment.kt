package io.dalledor.android.ui.exchange

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.databinding.LayoutExchangeInputFieldsBinding
import io.dalledor.android.databinding.ReviewErrorItemBinding
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.exchange.NFTActionPresenter
import io.dalledor.android.ui.exchange.common.BaseExchangeFragment
import io.dalledor.android.ui.onboarding.DnaNftOnboardingFragment

/**
 * The NFT claim screen of the exchange flow: the presenter loads the claim transaction for the
 * current wallet and shows its review rows; the exchange button signs it. There is no amount to
 * enter, so the input fields stay hidden.
 */
class NFTActionFragment : BaseExchangeFragment<NFTActionMvpView, NFTActionPresenter<NFTActionMvpView>>(), NFTActionMvpView {

    override val appbarExchangeBinding by viewBinding(AppbarExchangeBinding::bind, R.id.appbar)

    override val inputFieldsBinding: LayoutExchangeInputFieldsBinding by viewBinding(LayoutExchangeInputFieldsBinding::bind, R.id.container)

    override val errorCardViewBinding: ReviewErrorItemBinding by viewBinding(ReviewErrorItemBinding::bind, R.id.errorCardView)

    companion object {
        fun newInstance() = NFTActionFragment().apply {
            arguments = bundleOf("EXCHANGE_MODE" to ExchangeMode.ClaimNFT.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.router = (parentFragment as RouterProvider).getRouter()
        mPresenter.init(exchangeMode)
        setUp(view)
    }

    override fun setUp(view: View) {
        super.setUp(view)
        tokenSelectorView = inputFieldsBinding.inputTextView
        inputFieldsBinding.inputViews.visible(false)
        view.findViewById<View>(R.id.outputViews).visible(false)
        // A claim takes no amount: the DNA onboarding pages stand above the claim's rows, in the room the form leaves them
        view.findViewById<View>(R.id.onboardingContainer).visible(true)
        if (childFragmentManager.findFragmentById(R.id.onboardingContainer) == null) {
            childFragmentManager.beginTransaction().add(R.id.onboardingContainer, DnaNftOnboardingFragment.newInstance).commit()
        }
    }
}
