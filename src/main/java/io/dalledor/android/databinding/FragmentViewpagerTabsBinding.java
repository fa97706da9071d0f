/*
 * Holds typed references to the views of the fragment_viewpager_tabs layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout and delegate to bind. bind runs
 * nineteen child lookups in a fixed order, uses the root itself for coordinatorLayout, and passes
 * all twenty views to the private constructor. Views that exist but are hidden still satisfy bind;
 * only a view absent from the hierarchy makes it fail. The first absent one causes a
 * NullPointerException that names its id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.WalletSummaryView;

public final class FragmentViewpagerTabsBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as the public coordinatorLayout field. bind passes the
   * same root reference for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView avatarTooltip;

  @NonNull
  public final ImageView avatarTooltipPointer;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView chainSelectorText;

  @NonNull
  public final LinearLayout chainSelectorView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView restoreAccessInfoWarningArrowIcon;

  @NonNull
  public final ImageView restoreAccessInfoWarningIcon;

  @NonNull
  public final TextView restoreAccessInfoWarningTitle;

  @NonNull
  public final CardView restoreAccessWarning;

  @NonNull
  public final FrameLayout restoreAccessWarningContainer;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final TextView solanaDisclaimer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final WalletSummaryView walletSummaryView;

  /**
   * Called only from bind, after every view has been found non-null. The parameter order must
   * match the argument list in bind.
   */
  private FragmentViewpagerTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressNameView, @NonNull AppBarLayout appbar,
      @NonNull TextView avatarTooltip, @NonNull ImageView avatarTooltipPointer,
      @NonNull ImageView chainIcon, @NonNull TextView chainSelectorText,
      @NonNull LinearLayout chainSelectorView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView restoreAccessInfoWarningArrowIcon,
      @NonNull ImageView restoreAccessInfoWarningIcon,
      @NonNull TextView restoreAccessInfoWarningTitle, @NonNull CardView restoreAccessWarning,
      @NonNull FrameLayout restoreAccessWarningContainer, @NonNull ProgressBar smallProgress,
      @NonNull TextView solanaDisclaimer, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout walletContainer,
      @NonNull WalletSummaryView walletSummaryView) {
    this.rootView = rootView;
    this.addressNameView = addressNameView;
    this.appbar = appbar;
    this.avatarTooltip = avatarTooltip;
    this.avatarTooltipPointer = avatarTooltipPointer;
    this.chainIcon = chainIcon;
    this.chainSelectorText = chainSelectorText;
    this.chainSelectorView = chainSelectorView;
    this.coordinatorLayout = coordinatorLayout;
    this.restoreAccessInfoWarningArrowIcon = restoreAccessInfoWarningArrowIcon;
    this.restoreAccessInfoWarningIcon = restoreAccessInfoWarningIcon;
    this.restoreAccessInfoWarningTitle = restoreAccessInfoWarningTitle;
    this.restoreAccessWarning = restoreAccessWarning;
    this.restoreAccessWarningContainer = restoreAccessWarningContainer;
    this.smallProgress = smallProgress;
    this.solanaDisclaimer = solanaDisclaimer;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.walletContainer = walletContainer;
    this.walletSummaryView = walletSummaryView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent still supplies layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_viewpager_tabs, parent, false);
    // This branch calls addView on parent directly, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerTabsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id set to the view that failed.
    // Only a complete run reaches the return inside the block.
    missingId: {
      id = R.id.addressNameView;
      TextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatarTooltip;
      TextView avatarTooltip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTooltip == null) {
        break missingId;
      }

      id = R.id.avatarTooltipPointer;
      ImageView avatarTooltipPointer = ViewBindings.findChildViewById(rootView, id);
      if (avatarTooltipPointer == null) {
        break missingId;
      }

      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.chainSelectorText;
      TextView chainSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (chainSelectorText == null) {
        break missingId;
      }

      id = R.id.chainSelectorView;
      LinearLayout chainSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (chainSelectorView == null) {
        break missingId;
      }

      // No lookup is done because this is the root itself. The cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.restoreAccessInfoWarningArrowIcon;
      ImageView restoreAccessInfoWarningArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessInfoWarningArrowIcon == null) {
        break missingId;
      }

      id = R.id.restoreAccessInfoWarningIcon;
      ImageView restoreAccessInfoWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessInfoWarningIcon == null) {
        break missingId;
      }

      id = R.id.restoreAccessInfoWarningTitle;
      TextView restoreAccessInfoWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessInfoWarningTitle == null) {
        break missingId;
      }

      id = R.id.restoreAccessWarning;
      CardView restoreAccessWarning = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessWarning == null) {
        break missingId;
      }

      id = R.id.restoreAccessWarningContainer;
      FrameLayout restoreAccessWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessWarningContainer == null) {
        break missingId;
      }

      id = R.id.smallProgress;
      ProgressBar smallProgress = ViewBindings.findChildViewById(rootView, id);
      if (smallProgress == null) {
        break missingId;
      }

      id = R.id.solanaDisclaimer;
      TextView solanaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (solanaDisclaimer == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This resource id is snake_case while its field is camelCase. A rename in the layout must
      // change this reference, not the field name.
      id = R.id.wallet_container;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.walletSummaryView;
      WalletSummaryView walletSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (walletSummaryView == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (five TextViews, four ImageViews). A
      // swap among them would still compile, so this list must follow the constructor's parameter
      // order.
      return new FragmentViewpagerTabsBinding((CoordinatorLayout) rootView, addressNameView, appbar,
          avatarTooltip, avatarTooltipPointer, chainIcon, chainSelectorText, chainSelectorView,
          coordinatorLayout, restoreAccessInfoWarningArrowIcon, restoreAccessInfoWarningIcon,
          restoreAccessInfoWarningTitle, restoreAccessWarning, restoreAccessWarningContainer,
          smallProgress, solanaDisclaimer, tablayout, toolbar, viewPager, walletContainer,
          walletSummaryView);
    }
    // Example: if solanaDisclaimer is absent, id holds R.id.solanaDisclaimer. The message then
    // ends with that resource's full package:id/solanaDisclaimer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
