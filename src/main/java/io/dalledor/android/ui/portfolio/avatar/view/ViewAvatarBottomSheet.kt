/*
 * Shows a bottom sheet with a wallet's avatar and its NFT details, while an injected presenter
 * makes the decisions. newInstance stores the address in the arguments, and the presenter can
 * reach that bundle through arguments(). onAttach injects the presenter, onViewCreated attaches it
 * and forwards clicks, and onDestroyView detaches it. In between, the presenter calls the view
 * setters to fill in the image, texts and visibility. Navigation opens a new sheet on the
 * activity's fragment manager and then dismisses this one.
 */
package io.dalledor.android.ui.portfolio.avatar.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.DalledorGlideExtension
import io.dalledor.android.databinding.FragmentBottomSheetViewAvatarBinding
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet
import io.dalledor.android.ui.portfolio.avatar.edit.presentation.EditAvatarBottomSheet

import javax.inject.Inject

class ViewAvatarBottomSheet : RoundedBottomSheet(), ViewAvatarBottomSheetMvpView {

    /**
     * Set by the injection in onAttach, so it exists before onViewCreated uses it.
     */
    @Inject
    lateinit var presenter: ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView>

    private val binding by viewBinding(FragmentBottomSheetViewAvatarBinding::bind)

    override val enforceToResize = true

    companion object {
        /**
         * Argument key for the address passed to newInstance.
         */
        const val KEY_ADDRESS = "KEY_ADDRESS"

        fun newInstance(address: String): ViewAvatarBottomSheet {
            val viewAvatarBottomSheet = ViewAvatarBottomSheet()
            val bundle = Bundle()
            bundle.putString(KEY_ADDRESS, address)
            viewAvatarBottomSheet.arguments = bundle
            return viewAvatarBottomSheet
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as Dagger Android expects, so the presenter is
        // ready for every later lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated by hand here, and the binding delegate binds to this root view
        // when it is first accessed.
        return inflater.inflate(R.layout.fragment_bottom_sheet_view_avatar, container, false)
    }

    override fun onDestroyView() {
        // Pairs with onAttach in onViewCreated, so the presenter is linked only while the view and
        // binding exist.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the listeners are set, so clicks always reach an attached presenter.
        presenter.onAttach(this)

        binding.editAvatar.setOnClickListener {
            presenter.onEditAvatarClicked()
        }

        binding.viewNftDetails.setOnClickListener {
            presenter.onViewNftDetailsClicked()
        }
    }

    override fun setNftCollectionName(name: String?) {
        // A null or blank name leaves the current text unchanged instead of clearing it.
        if (!name.isNullOrBlank()) {
            binding.nftCollectionName.setText(name)
        }
    }

    /**
     * requireArguments throws IllegalStateException if the sheet was not given arguments, as
     * newInstance does.
     */
    override fun arguments(): Bundle {
        return requireArguments()
    }

    override fun setNftName(name: String) {
        // Re-shows the name even if hideInfoBlockViews hid it earlier.
        binding.nftName.visible(true)
        binding.nftName.setText(name)
    }

    override fun setAvatar(avatarModel: AvatarUI) {
        val defaultAvatarBitmap = Blockies.createUncroppedIcon(avatarModel.address, 48)
        val circleBitmapDrawable = BitmapDrawable(resources, defaultAvatarBitmap)

        // Falls back to the generated blockies icon when there is no avatar URL
        val model = avatarModel.url ?: circleBitmapDrawable
        // error() reuses the fallback drawable, so a URL that fails to load also ends up showing
        // the address icon.
        val request = GlideApp.with(this)
            .load(model)
            .error(circleBitmapDrawable)
        DalledorGlideExtension.shimmerLayout(request, binding.shimmerIconLayout)
            .into(binding.avatar)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets all four views visible together, so calling this after setPrice shows the price view
     * even when setPrice hid it.
     */
    override fun showInfoBlockViews() {
        binding.nftCollectionName.visible(true)
        binding.nftName.visible(true)
        binding.nftPrice.visible(true)
        binding.viewNftDetails.visible(true)
    }

    override fun hideInfoBlockViews() {
        binding.nftCollectionName.visible(false)
        binding.nftName.visible(false)
        binding.nftPrice.visible(false)
        binding.viewNftDetails.visible(false)
    }

    override fun displayEditAvatarBottomSheet(address: String) {
        // The activity's manager is used instead of this fragment's child manager, so the new
        // sheet outlives the dismiss() that follows.
        EditAvatarBottomSheet.show(requireActivity().supportFragmentManager, address)
        dismiss()
    }

    override fun displaySetNewNftAsAvatarBottomSheet(address: String) {
        ChangeAvatarBottomSheet.show(requireActivity().supportFragmentManager, address)
        dismiss()
    }

    override fun setPrice(priceText: CharSequence?) {
        binding.nftPrice.showTextOrHide(priceText)
    }

    override fun hideEditAvatar() {
        // Nothing in this class makes the edit button visible again once it is hidden.
        binding.editAvatar.visible(false)
    }
}
