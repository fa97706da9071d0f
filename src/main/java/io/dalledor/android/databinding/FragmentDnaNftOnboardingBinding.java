/*
 * Binds the fragment_dna_nft_onboarding layout, whose ConstraintLayout root also serves as
 * mainContent. It exposes the onboarding ViewPager and the SegmentedProgressBar found beneath that
 * root. Each inflate overload ends in bind, which checks the two children in order and throws
 * naming the first absent id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import io.dalledor.android.R;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public final class FragmentDnaNftOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final SegmentedProgressBar segmentPB;

  private FragmentDnaNftOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent, @NonNull ViewPager onboardingViewPager,
      @NonNull SegmentedProgressBar segmentPB) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.onboardingViewPager = onboardingViewPager;
    this.segmentPB = segmentPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDnaNftOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDnaNftOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_dna_nft_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDnaNftOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view message. Because this step is not a lookup, id is left unset.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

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

      // Both lookups succeeded, so every field passed here is non-null.
      return new FragmentDnaNftOnboardingBinding((ConstraintLayout) rootView, mainContent,
          onboardingViewPager, segmentPB);
    }
    // id holds whichever lookup broke out: onboardingViewPager if both children are missing,
    // segmentPB if only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
