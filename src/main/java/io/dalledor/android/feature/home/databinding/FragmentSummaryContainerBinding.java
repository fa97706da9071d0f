/*
 * Wraps the inflated summary-container layout in typed references to its app bar, coordinator,
 * tooltip frame, tab layout and pager. inflate builds the view tree from
 * fragment_summary_container and passes it to bind. bind looks the five children up in a fixed
 * order and stops at the first missing one, throwing with that view's resource name. The root
 * itself must be a FrameLayout.
 */
package io.dalledor.android.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dalledor.android.feature.home.R;

public final class FragmentSummaryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout exploreTooltip;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSummaryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout exploreTooltip, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.exploreTooltip = exploreTooltip;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so parent only supplies layout params here. The
    // explicit addView attaches when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_summary_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryContainerBinding bind(@NonNull View rootView) {
    // The lookups run in the order appbar, coordinatorLayout, exploreTooltip, tablayout,
    // viewPager. id always holds the one currently being checked, so the first gap in that order
    // decides which name is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.exploreTooltip;
      FrameLayout exploreTooltip = ViewBindings.findChildViewById(rootView, id);
      if (exploreTooltip == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The views are only gathered once all five lookups succeed, so a binding is never built
      // with a null field. The cast requires the root to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSummaryContainerBinding((FrameLayout) rootView, appbar, coordinatorLayout,
          exploreTooltip, tablayout, viewPager);
    }
    // For example, a layout that has appbar and coordinatorLayout but no exploreTooltip leaves id
    // at R.id.exploreTooltip. The exception then names that view, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
