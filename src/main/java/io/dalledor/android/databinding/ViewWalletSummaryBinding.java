/*
 * Gives typed access to the view_wallet_summary layout. One inflate overload fills in a null
 * parent; the other builds the view tree and hands its root to bind. bind finds eighteen child
 * views by id before calling the private constructor. Because the constructor is reached only
 * after every lookup returns non-null, each public field of an instance is set and never null. The
 * first id that finds no view ends the search and is reported by its resource name in a
 * NullPointerException. bind also casts the root to ConstraintLayout, so any other root type fails
 * with a ClassCastException.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;
import io.dalledor.android.ui.components.legacy.views.QuickActionsView;
import io.dalledor.android.ui.components.legacy.views.WalletPnlView;

/**
 * A view binding class for the layout <code>view_wallet_summary.xml</code>.
 *
 * <p>This class was auto-generated. If changes should be made to this class, the layout
 * file used to generate the class should be changed instead. This means that all parts of
 * the class should be considered volatile (even so-called "final" parts of the class).</p>
 */
public final class ViewWalletSummaryBinding implements ViewBinding {
  /**
   * Kept private; callers get the top of the layout through getRoot, typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor, from the bind lookup for
   * the id of the same name, and refers to a view inside rootView's tree.
   */
  @NonNull
  public final AvatarClickableView avatarIcon;

  @NonNull
  public final View avatarIconTransparentForeground;

  @NonNull
  public final MaterialButton followButton;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group myWalletGroupViews;

  @NonNull
  public final MaterialButton otherActionsButton;

  @NonNull
  public final QuickActionsView portfolioExperimentActions;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final MaterialButton receiveButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * ShimmerFrameLayout, from the shimmer library, wraps child views and draws an animated shimmer
   * over them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalValue;

  @NonNull
  public final View shimmerValue;

  @NonNull
  public final MaterialButton swapButton;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final MaterialButton unfollowButton;

  @NonNull
  public final WalletPnlView walletPnl;

  @NonNull
  public final Group watchlistGroupViews;

  /**
   * Private, so instances exist only through bind; it stores the references as given, with no
   * checks of its own.
   */
  private ViewWalletSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarClickableView avatarIcon, @NonNull View avatarIconTransparentForeground,
      @NonNull MaterialButton followButton, @NonNull Group myWalletGroupViews,
      @NonNull MaterialButton otherActionsButton,
      @NonNull QuickActionsView portfolioExperimentActions, @NonNull TextView rateValue,
      @NonNull MaterialButton receiveButton, @NonNull MaterialButton sendButton,
      @NonNull MaterialButton shareButton, @NonNull ShimmerFrameLayout shimmerHolder,
      @NonNull ShimmerFrameLayout shimmerTotalValue, @NonNull View shimmerValue,
      @NonNull MaterialButton swapButton, @NonNull AppCompatTextView totalValue,
      @NonNull MaterialButton unfollowButton, @NonNull WalletPnlView walletPnl,
      @NonNull Group watchlistGroupViews) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.avatarIconTransparentForeground = avatarIconTransparentForeground;
    this.followButton = followButton;
    this.myWalletGroupViews = myWalletGroupViews;
    this.otherActionsButton = otherActionsButton;
    this.portfolioExperimentActions = portfolioExperimentActions;
    this.rateValue = rateValue;
    this.receiveButton = receiveButton;
    this.sendButton = sendButton;
    this.shareButton = shareButton;
    this.shimmerHolder = shimmerHolder;
    this.shimmerTotalValue = shimmerTotalValue;
    this.shimmerValue = shimmerValue;
    this.swapButton = swapButton;
    this.totalValue = totalValue;
    this.unfollowButton = unfollowButton;
    this.walletPnl = walletPnl;
    this.watchlistGroupViews = watchlistGroupViews;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that LayoutInflater returns the layout's own root
    // rather than the parent. The parent is still given so the root's layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.view_wallet_summary, parent, false);
    if (attachToParent) {
      // Attachment is done here instead. With attachToParent true, parent must be non-null, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, for example one inflated elsewhere, and wraps
   * it without inflating again.
   */
  @NonNull
  public static ViewWalletSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block replaces a chain of nested ifs: break jumps past the return to the error
    // path, with id still holding the id that failed.
    missingId: {
      id = R.id.avatarIcon;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another type under this id throws ClassCastException here rather than yielding
      // null.
      AvatarClickableView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatarIconTransparentForeground;
      View avatarIconTransparentForeground = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconTransparentForeground == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.myWalletGroupViews;
      Group myWalletGroupViews = ViewBindings.findChildViewById(rootView, id);
      if (myWalletGroupViews == null) {
        break missingId;
      }

      id = R.id.otherActionsButton;
      MaterialButton otherActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherActionsButton == null) {
        break missingId;
      }

      id = R.id.portfolioExperimentActions;
      QuickActionsView portfolioExperimentActions = ViewBindings.findChildViewById(rootView, id);
      if (portfolioExperimentActions == null) {
        break missingId;
      }

      id = R.id.rateValue;
      TextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      MaterialButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.shimmerTotalValue;
      ShimmerFrameLayout shimmerTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalValue == null) {
        break missingId;
      }

      id = R.id.shimmerValue;
      View shimmerValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValue == null) {
        break missingId;
      }

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.totalValue;
      AppCompatTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.unfollowButton;
      MaterialButton unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = R.id.walletPnl;
      WalletPnlView walletPnl = ViewBindings.findChildViewById(rootView, id);
      if (walletPnl == null) {
        break missingId;
      }

      id = R.id.watchlistGroupViews;
      Group watchlistGroupViews = ViewBindings.findChildViewById(rootView, id);
      if (watchlistGroupViews == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The argument order must match the
      // constructor's parameter list, since several neighbours share a type and a swap would still
      // compile.
      return new ViewWalletSummaryBinding((ConstraintLayout) rootView, avatarIcon,
          avatarIconTransparentForeground, followButton, myWalletGroupViews, otherActionsButton,
          portfolioExperimentActions, rateValue, receiveButton, sendButton, shareButton,
          shimmerHolder, shimmerTotalValue, shimmerValue, swapButton, totalValue, unfollowButton,
          walletPnl, watchlistGroupViews);
    }
    // getResourceName turns the numeric id into its package:type/entry form; if swapButton were
    // absent, the message would end with the package name followed by :id/swapButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
