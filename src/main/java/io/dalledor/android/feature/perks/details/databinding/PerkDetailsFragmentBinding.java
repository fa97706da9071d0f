/*
 * Holds typed references to the views of the perk details layout so that callers do not repeat id
 * lookups. inflate builds the view tree from R.layout.perk_details_fragment and hands it to bind.
 * bind resolves each required child by id and stops with the missing id's resource name if any
 * child is absent. The root must itself be a SavingMotionLayout, and it is exposed both through
 * getRoot() and as the motionLayout field. A binding's fields cannot be reassigned once the
 * binding is built.
 */
package io.dalledor.android.feature.perks.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.core.ui.legacy.components.SavingMotionLayout;
import io.dalledor.android.feature.perks.details.R;

public final class PerkDetailsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The only caller of the constructor passes the same root object here and
   * as motionLayout, so these two fields always point at one view.
   */
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView badgeStatus;

  @NonNull
  public final TextView badgeType;

  @NonNull
  public final View fakeToolbarBackground;

  /**
   * Not looked up by id: bind takes it from the root view itself, with no search among the
   * children.
   */
  @NonNull
  public final SavingMotionLayout motionLayout;

  @NonNull
  public final ImageView optionsMenuButton;

  @NonNull
  public final TextView perkDescription;

  @NonNull
  public final ImageView perkImage;

  @NonNull
  public final TextView perkRelativeDateAndStatus;

  @NonNull
  public final ImageView perkRequirementIcon;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be that class
   * or a subclass. Otherwise the implicit cast from findChildViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView perkRequirementText;

  @NonNull
  public final TextView perkTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView toolbarBackButton;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private PerkDetailsFragmentBinding(@NonNull SavingMotionLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView badgeStatus,
      @NonNull TextView badgeType, @NonNull View fakeToolbarBackground,
      @NonNull SavingMotionLayout motionLayout, @NonNull ImageView optionsMenuButton,
      @NonNull TextView perkDescription, @NonNull ImageView perkImage,
      @NonNull TextView perkRelativeDateAndStatus, @NonNull ImageView perkRequirementIcon,
      @NonNull AppCompatTextView perkRequirementText, @NonNull TextView perkTitle,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView toolbarBackButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.badgeStatus = badgeStatus;
    this.badgeType = badgeType;
    this.fakeToolbarBackground = fakeToolbarBackground;
    this.motionLayout = motionLayout;
    this.optionsMenuButton = optionsMenuButton;
    this.perkDescription = perkDescription;
    this.perkImage = perkImage;
    this.perkRelativeDateAndStatus = perkRelativeDateAndStatus;
    this.perkRequirementIcon = perkRequirementIcon;
    this.perkRequirementText = perkRequirementText;
    this.perkTitle = perkTitle;
    this.scrollView = scrollView;
    this.scrollableContainer = scrollableContainer;
    this.shimmerLayout = shimmerLayout;
    this.toolbarBackButton = toolbarBackButton;
  }

  /**
   * Narrows the ViewBinding return type to SavingMotionLayout, so callers get the motion layout
   * without a cast.
   */
  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static PerkDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards. Passing parent
   * still lets the inflater build layout params for the root. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static PerkDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.perk_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first gap, so the error names only the first
   * missing id in that order. For example, if both badgeType and perkTitle are absent, the message
   * reports badgeType.
   */
  @NonNull
  public static PerkDetailsFragmentBinding bind(@NonNull View rootView) {
    // Any required child view that is absent breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.badgeStatus;
      TextView badgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.badgeType;
      TextView badgeType = ViewBindings.findChildViewById(rootView, id);
      if (badgeType == null) {
        break missingId;
      }

      id = R.id.fakeToolbarBackground;
      View fakeToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarBackground == null) {
        break missingId;
      }

      // Casts the root with no lookup and no null check. A root of any other class throws
      // ClassCastException here, after the first four ids have been checked and before the rest
      // are.
      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.optionsMenuButton;
      ImageView optionsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuButton == null) {
        break missingId;
      }

      id = R.id.perkDescription;
      TextView perkDescription = ViewBindings.findChildViewById(rootView, id);
      if (perkDescription == null) {
        break missingId;
      }

      id = R.id.perkImage;
      ImageView perkImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      ConstraintLayout scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; it is the same object already held in
      // motionLayout.
      return new PerkDetailsFragmentBinding((SavingMotionLayout) rootView, actionButton,
          badgeStatus, badgeType, fakeToolbarBackground, motionLayout, optionsMenuButton,
          perkDescription, perkImage, perkRelativeDateAndStatus, perkRequirementIcon,
          perkRequirementText, perkTitle, scrollView, scrollableContainer, shimmerLayout,
          toolbarBackButton);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
