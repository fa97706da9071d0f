/*
 * Binds a read-only account card, keeping its avatar, badge, shimmer holder and three text views
 * as typed final fields next to the MaterialCardView root. bind collects them in field-name order
 * and throws at the first absent one; inflate only creates the views and delegates to bind. The
 * card itself is exposed twice, as getRoot and as cardContainer, both set from the same root
 * object.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.core.ui.legacy.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.readonly_account_item, whose root is a MaterialCardView.
 */
public final class ReadonlyAccountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AvatarClickableView avatarIcon;

  @NonNull
  public final View benefitsUpdatesBadge;

  /**
   * Public twin of rootView: both fields refer to one view, the card at the top of the layout.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalValue;

  private ReadonlyAccountItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AvatarClickableView avatarIcon, @NonNull View benefitsUpdatesBadge,
      @NonNull MaterialCardView cardContainer, @NonNull TextView percentChange,
      @NonNull ShimmerFrameLayout shimmerTotalHolder, @NonNull TextView title,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.benefitsUpdatesBadge = benefitsUpdatesBadge;
    this.cardContainer = cardContainer;
    this.percentChange = percentChange;
    this.shimmerTotalHolder = shimmerTotalHolder;
    this.title = title;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadonlyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadonlyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.readonly_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadonlyAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarIcon;
      // The generic lookup result is typed by this assignment, so a child with this id but of
      // another class fails with ClassCastException rather than with the missing-view error.
      AvatarClickableView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.benefitsUpdatesBadge;
      View benefitsUpdatesBadge = ViewBindings.findChildViewById(rootView, id);
      if (benefitsUpdatesBadge == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the card is the root itself, so it is taken by a
      // cast. This step cannot break out, and a miss further on still reports the id of the later
      // view.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.percentChange;
      TextView percentChange = ViewBindings.findChildViewById(rootView, id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.shimmerTotalHolder;
      ShimmerFrameLayout shimmerTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view, so the constructor stores it twice.
      return new ReadonlyAccountItemBinding((MaterialCardView) rootView, avatarIcon,
          benefitsUpdatesBadge, cardContainer, percentChange, shimmerTotalHolder, title,
          totalValue);
    }
    // id names the first of the six looked-up views that was absent; the card itself can never be
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
