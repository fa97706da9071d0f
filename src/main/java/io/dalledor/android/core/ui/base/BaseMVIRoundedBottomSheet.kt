package io.dalledor.android.core.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.DalledorTheme
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Rounded bottom sheet whose content is the Compose screen of CreateScreen, wired to a view model
 * like BaseMVIFragment: side effects are handled while the sheet is started, common side effects
 * while its view exists.
 */
abstract class BaseMVIRoundedBottomSheet<
        S : State,
        SE : SideEffect,
        UI : UIState,
        A : Action,
        VM : BaseViewModel<S, SE, UI, A>> : RoundedBottomSheet() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonBottomSheets: CommonBottomSheets

    abstract val viewModel: VM

    // Set once onViewCreated reached this class; until then the view model is not touched
    private var viewCreated = false

    private var sideEffects: Job? = null

    @Composable
    abstract fun CreateScreen()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    /**
     * Builds the screen and starts collecting; a subclass that returns before calling super gets
     * neither.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        (view as? ComposeView)?.setContent {
            DalledorTheme {
                CreateScreen()
            }
        }

        viewModel.onCreated()

        // Side effects are collected for the sheet's life, not its view's, and each is handled once
        // the sheet is started: a Dismiss posted with a navigation that takes the host (and this
        // sheet) away still closes the sheet, when the host is back and a dismiss can be committed.
        // Started once, so a view made again (host back from the back stack) adds no second collector
        if (sideEffects?.isActive != true) sideEffects = lifecycleScope.launch {
            viewModel.sideEffect.collect { lifecycle.withStarted { onSideEffect(it) } }
        }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.commonSideEffect.collect { onCommonSideEffect(it) }
            }
        }
    }

    protected open fun onCommonSideEffect(commonSideEffect: CommonSideEffect) {
        when (commonSideEffect) {
            CommonSideEffect.HideProgress -> hideProgress()
            CommonSideEffect.ShowProgress -> showProgress()
            is CommonSideEffect.ShowMessage -> showMessage(commonSideEffect.message)
            is CommonSideEffect.ShowAlertDialog -> showAlertDialog(
                commonSideEffect.message,
                commonSideEffect.title,
                commonSideEffect.positiveActionListener,
                commonSideEffect.negativeActionLister
            )
            is CommonSideEffect.ShowSnackBar -> showSnackbar(
                title = commonSideEffect.title,
                actionString = commonSideEffect.actionString,
                actionListener = commonSideEffect.actionListener,
                duration = commonSideEffect.duration,
                iconRes = commonSideEffect.iconRes,
                anchorViewId = commonSideEffect.anchorViewId
            )
            CommonSideEffect.HideSnackBar -> hideSnackbar()
            is CommonSideEffect.ShowInfoBottomSheet -> commonBottomSheets.showInfoBottomSheet(
                childFragmentManager,
                title = commonSideEffect.title,
                text = commonSideEffect.text,
                withIcon = commonSideEffect.withIcon,
                iconRes = commonSideEffect.iconRes,
                tint = commonSideEffect.tint,
                colorText = commonSideEffect.colorText,
                url = commonSideEffect.url,
                isDividerVisible = commonSideEffect.isDividerVisible,
                isIndicatorVisible = commonSideEffect.isIndicatorVisible,
                isCloseButtonVisible = commonSideEffect.isCloseButtonVisible,
                isCloseActionButtonVisible = commonSideEffect.isCloseActionButtonVisible,
                closeActionButtonText = commonSideEffect.closeActionButtonText
            )
            CommonSideEffect.HideKeyboard -> hideKeyboard()
        }
    }

    /**
     * Default is a no-op. Subclasses override it to react to their own side effects.
     */
    protected open fun onSideEffect(sideEffect: SE) {
    }

    override fun onResume() {
        super.onResume()
        if (viewCreated) viewModel.onResume()
    }

    override fun onPause() {
        if (viewCreated) viewModel.onPause()
        super.onPause()
    }

    /**
     * Paired with onCreated in onViewCreated, so a sheet dismissed before super.onViewCreated
     * leaves the view model untouched.
     */
    override fun onDestroyView() {
        if (viewCreated) viewModel.onDestroyed()
        viewCreated = false
        super.onDestroyView()
    }

    fun action(action: A) {
        viewModel.handle(action)
    }
}
