/*
 * Binds a card layout whose FrameLayout root contains a ShimmerFrameLayout and several simple
 * placeholder views. inflate always produces the root and delegates to bind, which resolves seven
 * children in a fixed order and throws a NullPointerException naming the first absent id. Four of
 * the fields are plain View, so those ids may point at any view type without a cast failure. The
 * ConstraintLayout, TextView and ShimmerFrameLayout fields must match their types in the layout.
 */
package io.dalledor.android.feature.perks.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.feature.perks.list.R;

public final class PerkCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout abilityInfoConstraintLayout;

  @NonNull
  public final View actionButton;

  @NonNull
  public final View label1;

  @NonNull
  public final View optionsMenuButton;

  @NonNull
  public final View perkRequirementIcon;

  @NonNull
  public final TextView perkTitle;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private PerkCardShimmerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout abilityInfoConstraintLayout, @NonNull View actionButton,
      @NonNull View label1, @NonNull View optionsMenuButton, @NonNull View perkRequirementIcon,
      @NonNull TextView perkTitle, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.abilityInfoConstraintLayout = abilityInfoConstraintLayout;
    this.actionButton = actionButton;
    this.label1 = label1;
    this.optionsMenuButton = optionsMenuButton;
    this.perkRequirementIcon = perkRequirementIcon;
    this.perkTitle = perkTitle;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerkCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerkCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root View comes back directly; attaching happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.perk_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerkCardShimmerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup writes id first, so the value left after a break is the one not found. For
    // example, a layout without label1 finds abilityInfoConstraintLayout and actionButton, then
    // breaks with id equal to R.id.label1.
    missingId: {
      id = R.id.abilityInfoConstraintLayout;
      ConstraintLayout abilityInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (abilityInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label1;
      View label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.optionsMenuButton;
      View optionsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuButton == null) {
        break missingId;
      }

      id = R.id.perkRequirementIcon;
      View perkRequirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (perkRequirementIcon == null) {
        break missingId;
      }

      id = R.id.perkTitle;
      TextView perkTitle = ViewBindings.findChildViewById(rootView, id);
      if (perkTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes the layout's root type; a different root throws
      // ClassCastException here, after all lookups have passed.
      return new PerkCardShimmerItemBinding((FrameLayout) rootView, abilityInfoConstraintLayout,
          actionButton, label1, optionsMenuButton, perkRequirementIcon, perkTitle, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
