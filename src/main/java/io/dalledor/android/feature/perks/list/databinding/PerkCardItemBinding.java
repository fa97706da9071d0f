/*
 * Gives typed access to a perk card layout: a ConstraintLayout root with title, description,
 * badge, relative date and status text, image, requirement icon and text, and an options menu
 * button. Callers get an instance from inflate, which always goes through bind, or call bind
 * directly on an already inflated view. bind checks all eight children before constructing
 * anything, so either every public field is non-null or a NullPointerException names the first
 * missing id.
 */
package io.dalledor.android.feature.perks.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.feature.perks.list.R;

public final class PerkCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  /**
   * Typed as AppCompatImageButton, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton optionsMenuButton;

  @NonNull
  public final TextView perkDescription;

  @NonNull
  public final ShapeableImageView perkImage;

  @NonNull
  public final TextView perkRelativeDateAndStatus;

  @NonNull
  public final ImageView perkRequirementIcon;

  @NonNull
  public final AppCompatTextView perkRequirementText;

  @NonNull
  public final TextView perkTitle;

  private PerkCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull AppCompatImageButton optionsMenuButton, @NonNull TextView perkDescription,
      @NonNull ShapeableImageView perkImage, @NonNull TextView perkRelativeDateAndStatus,
      @NonNull ImageView perkRequirementIcon, @NonNull AppCompatTextView perkRequirementText,
      @NonNull TextView perkTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.optionsMenuButton = optionsMenuButton;
    this.perkDescription = perkDescription;
    this.perkImage = perkImage;
    this.perkRelativeDateAndStatus = perkRelativeDateAndStatus;
    this.perkRequirementIcon = perkRequirementIcon;
    this.perkRequirementText = perkRequirementText;
    this.perkTitle = perkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerkCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the overload with no parent and no attach; the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the card root itself; the parent,
    // when given, only supplies layout params until the addView below. Passing attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.perk_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerkCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The checks run from badge first to perkTitle last, and id always holds the current lookup,
    // so a break leaves the failing id for the message. For example, a layout lacking perkImage
    // passes badge, optionsMenuButton and perkDescription, breaks on the fourth check, and reports
    // perkImage.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.optionsMenuButton;
      AppCompatImageButton optionsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuButton == null) {
        break missingId;
      }

      id = R.id.perkDescription;
      TextView perkDescription = ViewBindings.findChildViewById(rootView, id);
      if (perkDescription == null) {
        break missingId;
      }

      id = R.id.perkImage;
      ShapeableImageView perkImage = ViewBindings.findChildViewById(rootView, id);
      if (perkImage == null) {
        break missingId;
      }

      id = R.id.perkRelativeDateAndStatus;
      TextView perkRelativeDateAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (perkRelativeDateAndStatus == null) {
        break missingId;
      }

      id = R.id.perkRequirementIcon;
      ImageView perkRequirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (perkRequirementIcon == null) {
        break missingId;
      }

      id = R.id.perkRequirementText;
      AppCompatTextView perkRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (perkRequirementText == null) {
        break missingId;
      }

      id = R.id.perkTitle;
      TextView perkTitle = ViewBindings.findChildViewById(rootView, id);
      if (perkTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new PerkCardItemBinding((ConstraintLayout) rootView, badge, optionsMenuButton,
          perkDescription, perkImage, perkRelativeDateAndStatus, perkRequirementIcon,
          perkRequirementText, perkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
