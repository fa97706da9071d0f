package io.dalledor.android.feature.dapp.requests.action.presentation

// Reports a fee loading failure when no network fee data is present yet
internal class NetworkFeeStringHandler(
    private val viewModel: DappActionRequestViewModel
) : (String) -> Unit {
    /**
     * The string argument is ignored; only the presence of fee data decides.
     */
    override operator fun invoke(it: String) {
        // Once fee data exists, a later failure is not reported over it.
        if (viewModel.state.networkFeeData == null) {
            viewModel.reduceState(
                onState = NetworkFeeLoadingFailedReducer(
                    viewModel = viewModel
                )
            )
        }
    }
}
