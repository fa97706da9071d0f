/*
 * Binds the trx_quote_item layout. inflate builds the view tree and passes its root to bind, which
 * fetches seven children by id in a fixed order and stores them with the root in final fields. The
 * first lookup that finds nothing ends the sequence and becomes the reported id, so a layout
 * missing several views names only the earliest one in that order. Callers get either a fully
 * populated binding or an exception.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class TrxQuoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView approveCheck;

  @NonNull
  public final TextView bestLabel;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView feeTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView warningTV;

  private TrxQuoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView approveCheck, @NonNull TextView bestLabel,
      @NonNull MaterialCardView cardContainer, @NonNull TextView feeTV, @NonNull ImageView icon,
      @NonNull MaterialTextView warningTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.approveCheck = approveCheck;
    this.bestLabel = bestLabel;
    this.cardContainer = cardContainer;
    this.feeTV = feeTV;
    this.icon = icon;
    this.warningTV = warningTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrxQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrxQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; the returned view is the layout's own root,
    // so bind receives the item rather than the container.
    View root = inflater.inflate(R.layout.trx_quote_item, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers that attach must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these ids, such as a reused item view; it
   * does not inflate anything itself.
   */
  @NonNull
  public static TrxQuoteItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.approveCheck;
      TextView approveCheck = ViewBindings.findChildViewById(rootView, id);
      if (approveCheck == null) {
        break missingId;
      }

      id = R.id.bestLabel;
      TextView bestLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestLabel == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // A view that has this id but a class other than MaterialCardView fails the typed assignment
      // with ClassCastException and never reaches the null check.
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.feeTV;
      TextView feeTV = ViewBindings.findChildViewById(rootView, id);
      if (feeTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.warningTV;
      MaterialTextView warningTV = ViewBindings.findChildViewById(rootView, id);
      if (warningTV == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new TrxQuoteItemBinding((ConstraintLayout) rootView, amountTV, approveCheck, bestLabel,
          cardContainer, feeTV, icon, warningTV);
    }
    // Example: if amountTV through cardContainer are found but feeTV is not, id still equals
    // R.id.feeTV when the break lands here. The message therefore names feeTV, and icon and
    // warningTV are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
