/*
 * Base fragment for the MVI pattern that ties a view to a BaseViewModel. Once the view exists, it
 * collects three flows from the view model: UI state goes to onState, screen-specific side effects
 * go to onSideEffect, and shared side effects go to onCommonSideEffect. The fragment passes its
 * resume, pause and view-destruction callbacks to the view model, and user input reaches it
 * through action.
 */
package io.dalledor.android.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.arch.UIState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses supply the concrete view model and override the hooks for their own state and
 * side-effect types.
 */
abstract class BaseMVIFragment<
        S : State,
        SE : SideEffect,
        UI : UIState,
        A : Action,
        VM : BaseViewModel<S, SE, UI, A>> : BaseFragment() {
    /**
     * Used only for ShowInfoBottomSheet. It must be injected before the view is created, because
     * side effects can arrive from then on.
     */
    @Inject
    lateinit var commonBottomSheets: CommonBottomSheets

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is read on every lifecycle callback and action, so each read is expected to return the
     * same instance.
     */
    abstract val viewModel: VM

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is recreated, such as after returning from the back stack. It
        // does not run just once per fragment instance, and it pairs with onDestroyed in
        // onDestroyView.
        viewModel.onCreated()

        // UI state is only rendered while the view is at least started
        val uiState = viewModel.uiState
        // Uses the view's lifecycle rather than the fragment's, so the collectors end at
        // onDestroyView and do not pile up when a new view is created.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { onState(it) }
            }
        }

        val sideEffect = viewModel.sideEffect
        val sideEffectOwner = viewLifecycleOwner
        sideEffectOwner.lifecycleScope.launch {
            // Side effects are collected from CREATED onward, so they are handled even while the
            // view is stopped. The STARTED bound on UI state pauses only rendering.
            sideEffectOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffect.collect { onSideEffect(it) }
            }
        }

        val commonSideEffect = viewModel.commonSideEffect
        val commonSideEffectOwner = viewLifecycleOwner
        commonSideEffectOwner.lifecycleScope.launch {
            commonSideEffectOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                commonSideEffect.collect { onCommonSideEffect(it) }
            }
        }
    }

    /**
     * Subclasses that override this should call super for any cases they do not handle themselves.
     */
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
     * Does nothing by default. Override it to react to one-off events.
     */
    protected open fun onSideEffect(sideEffect: SE) {
    }

    /**
     * Does nothing by default. It receives each UI state emitted while the view is at least
     * started.
     */
    protected open fun onState(state: UI) {
    }

    override fun onResume() {
        super.onResume()
        // Called after super, so the view model sees a fully resumed fragment.
        viewModel.onResume()
    }

    override fun onPause() {
        // Called before super, so the view model is told about the pause while the fragment is
        // still resumed.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.onDestroyed()
        super.onDestroyView()
    }

    /**
     * All user input passes through here to handle, which lets subclasses intercept actions.
     */
    open fun action(action: A) {
        viewModel.handle(action)
    }

}
