/*
 * Binds the review_error_item layout, whose MaterialCardView root is also exposed as
 * errorCardView, together with an action button and title and subtitle TextViews. bind resolves
 * the three children by id and takes the card from the root itself. Both inflate overloads end in
 * bind.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

/**
 * View binding for R.layout.review_error_item, whose root is a MaterialCardView.
 */
public final class ReviewErrorItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton errorActionButton;

  /**
   * The same object as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final MaterialCardView errorCardView;

  @NonNull
  public final TextView errorSubtitleCardView;

  @NonNull
  public final TextView errorTitleCardView;

  private ReviewErrorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton errorActionButton, @NonNull MaterialCardView errorCardView,
      @NonNull TextView errorSubtitleCardView, @NonNull TextView errorTitleCardView) {
    this.rootView = rootView;
    this.errorActionButton = errorActionButton;
    this.errorCardView = errorCardView;
    this.errorSubtitleCardView = errorSubtitleCardView;
    this.errorTitleCardView = errorTitleCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.review_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewErrorItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.errorActionButton;
      // The MaterialButton type is checked at this assignment. A different view class under the id
      // throws ClassCastException.
      MaterialButton errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      // The card is the root, not a child. findChildViewById searches only below the root, so the
      // card is taken by cast and needs no null check.
      MaterialCardView errorCardView = (MaterialCardView) rootView;

      id = R.id.errorSubtitleCardView;
      TextView errorSubtitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleCardView == null) {
        break missingId;
      }

      id = R.id.errorTitleCardView;
      TextView errorTitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleCardView == null) {
        break missingId;
      }

      // The earlier cast of the same root has already succeeded, so this one cannot fail.
      return new ReviewErrorItemBinding((MaterialCardView) rootView, errorActionButton,
          errorCardView, errorSubtitleCardView, errorTitleCardView);
    }
    // Only the three child ids can be reported here, because the card itself is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
