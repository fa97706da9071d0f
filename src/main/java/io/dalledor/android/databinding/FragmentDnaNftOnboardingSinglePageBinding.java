/*
 * Binds the fragment_dna_nft_onboarding_single_page layout: a ConstraintLayout root holding an
 * ImageView and two TextViews. Either inflate overload ends in bind. bind finds each child by id
 * in image, subtitle, title order, then either builds the binding with all three or throws naming
 * the first that is missing.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentDnaNftOnboardingSinglePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dnaOnboardingImage;

  @NonNull
  public final TextView dnaOnboardingSubtitle;

  @NonNull
  public final TextView dnaOnboardingTitle;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private FragmentDnaNftOnboardingSinglePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dnaOnboardingImage, @NonNull TextView dnaOnboardingSubtitle,
      @NonNull TextView dnaOnboardingTitle) {
    this.rootView = rootView;
    this.dnaOnboardingImage = dnaOnboardingImage;
    this.dnaOnboardingSubtitle = dnaOnboardingSubtitle;
    this.dnaOnboardingTitle = dnaOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDnaNftOnboardingSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDnaNftOnboardingSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind needs.
    // Attachment, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_dna_nft_onboarding_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDnaNftOnboardingSinglePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is fixed, so when several views are absent the error names only the
    // earliest. For example, with both subtitle and title missing, the message names
    // dna_onboarding_subtitle.
    missingId: {
      id = R.id.dna_onboarding_image;
      ImageView dnaOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (dnaOnboardingImage == null) {
        break missingId;
      }

      id = R.id.dna_onboarding_subtitle;
      TextView dnaOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dnaOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.dna_onboarding_title;
      TextView dnaOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnaOnboardingTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root of another type therefore
      // passes every lookup and then throws ClassCastException instead of the missing-view
      // message.
      return new FragmentDnaNftOnboardingSinglePageBinding((ConstraintLayout) rootView,
          dnaOnboardingImage, dnaOnboardingSubtitle, dnaOnboardingTitle);
    }
    // The last id assigned before the break is the one that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
