/*
 * Binds a disclaimer card with a title, subtitle and learn-more text. bind takes the
 * MaterialCardView root as cardContainer by cast, then looks up the three text views by id and
 * throws at the first absent one. inflate creates the views and hands the root to bind. rootView
 * and cardContainer end up the same object.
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

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.uk_crypto_disclaimer_item, whose root is a MaterialCardView.
 */
public final class UkCryptoDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, the card at the top of the layout, exposed under a field name of
   * its own.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private UkCryptoDisclaimerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView learnMore,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.learnMore = learnMore;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UkCryptoDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UkCryptoDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.uk_crypto_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UkCryptoDisclaimerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Done first and with no id set: if the root is not a MaterialCardView, this throws
      // ClassCastException before any lookup runs.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      // From here on, id is always set before its lookup, so the throw below reports learnMore,
      // subtitle or title, whichever is first absent in that order.
      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and cardContainer hold the same
      // reference.
      return new UkCryptoDisclaimerItemBinding((MaterialCardView) rootView, cardContainer,
          learnMore, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
