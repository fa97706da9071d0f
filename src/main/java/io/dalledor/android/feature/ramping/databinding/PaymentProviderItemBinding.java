/*
 * Holds typed references to the eight required child views of the payment_provider_item layout,
 * whose root is a FrameLayout. inflate creates the layout detached and passes it to bind, which
 * finds arrow, cardContainer, icon, the progress bar, the promo text, relativeLayout, subtitle and
 * title in that fixed order. The first child that is not found stops the sequence and raises a
 * NullPointerException naming its resource, so a binding that is returned has no null fields.
 */
package io.dalledor.android.feature.ramping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.dalledor.android.feature.ramping.R;

public final class PaymentProviderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView promoTextview;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PaymentProviderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatImageView icon,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView promoTextview,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardContainer = cardContainer;
    this.icon = icon;
    this.progressBar = progressBar;
    this.promoTextview = promoTextview;
    this.relativeLayout = relativeLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding to the parent only afterwards keeps the inflated root, not the
    // parent, as the view handed to bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProviderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The layout ids progress_bar and promo_textview map to the camel-case fields progressBar
      // and promoTextview.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_textview;
      TextView promoTextview = ViewBindings.findChildViewById(rootView, id);
      if (promoTextview == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // The root is cast to FrameLayout only after every child has been found, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new PaymentProviderItemBinding((FrameLayout) rootView, arrow, cardContainer, icon,
          progressBar, promoTextview, relativeLayout, subtitle, title);
    }
    // This point is reached only through a break, so id still holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
