/*
 * Binds the bottom sheet layout that offers a DNA NFT as an avatar: a ConstraintLayout root
 * holding a shimmer placeholder, an icon, texts and three buttons. inflate reads the layout and
 * delegates to bind, which fetches nine children by id in a fixed order. bind returns a binding
 * only when all nine exist; otherwise it throws, naming the first missing id. The private
 * constructor stores each view in a final public field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class FragmentBottomSheetSetDnaNftAsAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires it by id
   * like every other child. Removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Button chooseAnotherNftButton;

  @NonNull
  public final ImageView dnaAvatarIcon;

  /**
   * Holds the shimmer container found under dnaAvatarShimmerHolder; the type in the layout must
   * match, because the lookup result is assigned to this type.
   */
  @NonNull
  public final ShimmerFrameLayout dnaAvatarShimmerHolder;

  @NonNull
  public final Button letsGoButton;

  @NonNull
  public final View modalIndicator;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentBottomSheetSetDnaNftAsAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonsBarrier, @NonNull Button chooseAnotherNftButton,
      @NonNull ImageView dnaAvatarIcon,
      @NonNull ShimmerFrameLayout dnaAvatarShimmerHolder, @NonNull Button letsGoButton,
      @NonNull View modalIndicator, @NonNull Button skipButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.chooseAnotherNftButton = chooseAnotherNftButton;
    this.dnaAvatarIcon = dnaAvatarIcon;
    this.dnaAvatarShimmerHolder = dnaAvatarShimmerHolder;
    this.letsGoButton = letsGoButton;
    this.modalIndicator = modalIndicator;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSetDnaNftAsAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSetDnaNftAsAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while the parent still shapes its
    // LayoutParams. Attachment, if requested, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_set_dna_nft_as_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSetDnaNftAsAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup leaves the block with id set to that view. For example, if
    // dnaAvatarIcon and skipButton were both missing, id would hold R.id.dnaAvatarIcon.
    missingId: {
      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.chooseAnotherNftButton;
      Button chooseAnotherNftButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherNftButton == null) {
        break missingId;
      }

      id = R.id.dnaAvatarIcon;
      ImageView dnaAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (dnaAvatarIcon == null) {
        break missingId;
      }

      id = R.id.dnaAvatarShimmerHolder;
      ShimmerFrameLayout dnaAvatarShimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (dnaAvatarShimmerHolder == null) {
        break missingId;
      }

      id = R.id.letsGoButton;
      Button letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.modalIndicator;
      View modalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (modalIndicator == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after every child lookup has succeeded.
      return new FragmentBottomSheetSetDnaNftAsAvatarBinding((ConstraintLayout) rootView,
          buttonsBarrier, chooseAnotherNftButton, dnaAvatarIcon, dnaAvatarShimmerHolder,
          letsGoButton, modalIndicator, skipButton, subtitle, title);
    }
    // Builds the error text from the full resource name of the id left by the break and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
