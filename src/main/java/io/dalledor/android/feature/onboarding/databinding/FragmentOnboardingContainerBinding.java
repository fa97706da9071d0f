/*
 * Holds typed references to the views of the fragment_onboarding_container layout, under a
 * FrameLayout root. inflate builds the layout and passes its root to bind. bind looks up each of
 * the five required children by ID and constructs the binding only when all are found. Otherwise
 * it throws, naming the first missing ID.
 */
package io.dalledor.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.feature.onboarding.R;
import io.dalledor.android.feature.onboarding.portSegmentedProgressBar.SegmentedProgressBar;

public final class FragmentOnboardingContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addExistingWalletButton;

  @NonNull
  public final MaterialButton createNewWallet;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final SegmentedProgressBar segmentPB;

  private FragmentOnboardingContainerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addExistingWalletButton, @NonNull MaterialButton createNewWallet,
      @NonNull LinearLayout mainContent, @NonNull ViewPager onboardingViewPager,
      @NonNull SegmentedProgressBar segmentPB) {
    this.rootView = rootView;
    this.addExistingWalletButton = addExistingWalletButton;
    this.createNewWallet = createNewWallet;
    this.mainContent = mainContent;
    this.onboardingViewPager = onboardingViewPager;
    this.segmentPB = segmentPB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. LayoutInflater returns the
    // parent when attaching, whereas this way bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding_container, parent, false);
    // When attachToParent is true, parent must be a real ViewGroup to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a view is null, the break leaves id holding that
    // view's ID for the error below. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.addExistingWalletButton;
      MaterialButton addExistingWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (addExistingWalletButton == null) {
        break missingId;
      }

      id = R.id.create_new_wallet;
      MaterialButton createNewWallet = ViewBindings.findChildViewById(rootView, id);
      if (createNewWallet == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.segmentPB;
      SegmentedProgressBar segmentPB = ViewBindings.findChildViewById(rootView, id);
      if (segmentPB == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOnboardingContainerBinding((FrameLayout) rootView, addExistingWalletButton,
          createNewWallet, mainContent, onboardingViewPager, segmentPB);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, for
    // example one ending in id/segmentPB, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
