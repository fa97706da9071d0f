/*
 * Binds the perk details layout to PerkDetailsUIState and turns taps into PerkDetailsAction values
 * sent through action. The view model is built from the fragment arguments by the assisted
 * factory. Each state switches between a shimmer placeholder and the filled scroll view, and the
 * one side effect opens the options popup anchored to the menu button. The binding lives from
 * onViewCreated to onDestroyView, and onState and onSideEffect do nothing outside that window.
 */
package io.dalledor.android.feature.perks.details.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.feature.perks.details.R
import io.dalledor.android.feature.perks.details.databinding.PerkDetailsFragmentBinding
import io.dalledor.android.feature.perks.details.state.PerkDetailsState
import io.dalledor.android.feature.perks.details.state.PerkDetailsUIState
import io.dalledor.android.ui.mappers.PerksMenuCreator
import javax.inject.Inject

/**
 * A perk's details (PortfolioScreens.PerkDetailsScreen): the perk comes as JSON in the arguments,
 * or only its id, in which case the view model loads it.
 */
class PerkDetailsFragment :
    BaseMVIFragment<PerkDetailsState, PerkDetailsSideEffect, PerkDetailsUIState, PerkDetailsAction, PerkDetailsViewModel>() {

    @Inject
    lateinit var perkDetailsViewModelFactory: PerkDetailsViewModel.Factory

    override val layoutRes: Int = R.layout.perk_details_fragment

    override val viewModel: PerkDetailsViewModel by assistedViewModel {
        // A full perk given as JSON under KEY_PERK takes priority. Without it, a perk holding only
        // the uid from KEY_PERK_ID is built, using orEmpty when that key is missing too.
        // perk.address is passed on as the wallet address.
        val perk = requireArguments().getString("KEY_PERK")?.let { Gson().fromJson(it, PerkEntity::class.java) }
            ?: PerkEntity(uid = requireArguments().getString("KEY_PERK_ID").orEmpty())
        perkDetailsViewModelFactory.create(perk, perk.address)
    }

    private var binding: PerkDetailsFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding and click listeners are set before super.onViewCreated, so the views are
        // already bound when the base class's onViewCreated runs.
        binding = PerkDetailsFragmentBinding.bind(view).apply {
            toolbarBackButton.setOnClickListener { action(PerkDetailsAction.BackClicked) }
            optionsMenuButton.setOnClickListener { action(PerkDetailsAction.OptionsMenuClicked) }
            actionButton.setOnClickListener { action(PerkDetailsAction.ActionButtonClicked) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing the binding keeps no views after they are destroyed; later states and side
        // effects then return early.
        binding = null
        super.onDestroyView()
    }

    override fun onState(state: PerkDetailsUIState) {
        val binding = binding ?: return
        // The shimmer shows only while Loading and the content only when Loaded; the fields below
        // are filled only for Loaded.
        binding.shimmerLayout.isVisible = state is PerkDetailsUIState.Loading
        binding.scrollView.isVisible = state is PerkDetailsUIState.Loaded
        if (state !is PerkDetailsUIState.Loaded) return
        with(binding) {
            Glide.with(perkImage).load(state.detailsImageUrl).into(perkImage)
            Glide.with(perkRequirementIcon).load(state.displayImageUrl).into(perkRequirementIcon)
            perkTitle.text = state.title
            badgeType.text = state.chipText
            // The status badge text is set from a string resource id even while the badge is
            // hidden.
            badgeStatus.isVisible = state.isStatusSet
            badgeStatus.setText(state.badgeStatusText)
            // A null closeAtText hides the relative date and status line.
            perkRelativeDateAndStatus.isVisible = state.closeAtText != null
            perkRelativeDateAndStatus.text = state.closeAtText
            perkDescription.text = state.description
            actionButton.text = state.domain
            perkRequirementText.text = state.displayText
            // displayTextColor and displayTextBackgroundTintColor are colour resource ids,
            // resolved against the root view's context.
            perkRequirementText.setTextColor(ContextCompat.getColor(root.context, state.displayTextColor))
            perkRequirementText.backgroundTintList =
                ContextCompat.getColorStateList(root.context, state.displayTextBackgroundTintColor)
        }
    }

    override fun onSideEffect(sideEffect: PerkDetailsSideEffect) {
        when (sideEffect) {
            is PerkDetailsSideEffect.ShowOptionMenu -> binding?.optionsMenuButton?.let {
                PerksMenuCreator.create(sideEffect.menuItem, requireContext(), it).show()
            }
        }
    }
}
