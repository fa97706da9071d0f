/*
 * Shows what an address or identity string resolves to, as an avatar, the address text, identity
 * chips, and Send and View wallet buttons. newInstance puts the string into the fragment
 * arguments. onViewCreated reads it back, hands it to the presenter with init and then attaches
 * this view, which starts the lookup. The presenter then calls the update methods with the result,
 * and onLoaded enables both buttons. onDestroyView detaches the presenter again.
 */
package io.dalledor.android.ui.wc.scanner.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.inflate
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.BottomSheetSuggestedAddressBinding
import io.dalledor.android.ui.components.models.AvatarUI
import javax.inject.Inject

class SuggestedAddressBottomSheet : RoundedBottomSheet(), SuggestedAddressMvpView {
    companion object {
        private const val ADDRESS_OR_IDENTITY_KEY = "ADDRESS_OR_IDENTITY_KEY"

        /**
         * The string is kept in the fragment arguments so that a recreated fragment still has it;
         * onViewCreated reads it with !!, so an instance built without this factory throws.
         */
        fun newInstance(addressOrIdentity: String): SuggestedAddressBottomSheet =
            SuggestedAddressBottomSheet().apply {
                arguments = bundleOf(
                    ADDRESS_OR_IDENTITY_KEY to addressOrIdentity
                )
            }
    }

    private val binding: BottomSheetSuggestedAddressBinding by viewBinding(BottomSheetSuggestedAddressBinding::bind)

    @Inject
    lateinit var presenter: SuggestedAddressPresenter<@JvmSuppressWildcards SuggestedAddressMvpView>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutRes = R.layout.bottom_sheet_suggested_address
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressOrIdentity = requireArguments().getString(ADDRESS_OR_IDENTITY_KEY)!!
        // init must come before onAttach, because the presenter starts its search inside onAttach
        // using this value; reversed, it would search with its empty default.
        presenter.init(addressOrIdentity)
        presenter.onAttach(this)
        setUp()
    }

    private fun setUp() {
        // Both button labels are run through capitalizeWords, so a label such as "send assets"
        // would show as "Send Assets".
        binding.sendButton.text =
            getString(io.dalledor.android.R.string.send_assets).capitalizeWords()
        binding.viewWalletButton.text =
            getString(io.dalledor.android.R.string.view_wallet).capitalizeWords()

        binding.sendButton.setOnClickListener { presenter.sendClicked() }
        binding.viewWalletButton.setOnClickListener { presenter.viewWalletClicked() }
        // Closing only dismisses; the presenter is detached afterwards in onDestroyView.
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // This pairs with the onAttach in onViewCreated, so each created view is attached once and
        // detached once.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun updateAvatar(avatarDtoUi: AvatarUI) {
        binding.avatarView.loadAvatar(avatarDtoUi)
        // The shimmer placeholder is hidden only once an avatar has arrived.
        binding.shimmerAvatar.visible(false)
    }

    override fun updateAddress(address: CharSequence) {
        binding.addressTextView.text = address
        binding.addressTextView.visible(true)
        binding.shimmerAddress.visible(false)
    }

    /**
     * An empty list hides both the title and the chip group; otherwise each name gets one chip, so
     * ["a", "b"] adds two chips and shows both views.
     */
    override fun updateIdentities(identities: List<String>) {
        if (identities.isEmpty()) {
            binding.identitiesTitle.visibility = View.GONE
            binding.identitiesChipGroup.visibility = View.GONE
        } else {
            identities.forEach { identity ->
                createChip(binding.identitiesChipGroup, identity)
            }
            binding.identitiesTitle.visibility = View.VISIBLE
            binding.identitiesChipGroup.visibility = View.VISIBLE
        }
    }

    private fun createChip(chipGroup: ChipGroup, value: String) {
        // The cast requires the root of identity_chip to be a Chip, or it throws
        // ClassCastException.
        val chip = chipGroup.inflate(R.layout.identity_chip) as Chip
        chip.text = value
        chipGroup.addView(chip)
    }

    override fun onLoaded() {
        binding.sendButton.isEnabled = true
        binding.viewWalletButton.isEnabled = true
    }

    override fun hideSendButton() {
        binding.sendButton.visibility = View.GONE
    }
}
