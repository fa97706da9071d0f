/*
 * Binds the export_wallets_bs layout, rooted at a ConstraintLayout, to 14 typed views, including
 * four Guidelines, a QR image with its FrameLayout container, and a shimmer placeholder. inflate
 * builds the tree and passes the root to bind. bind checks each child id in field order and throws
 * a NullPointerException naming the first missing one. The container field is the root itself, so
 * container and getRoot return the same object and container is never looked up.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class ExportWalletsBsBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind stores the same object in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Same object as rootView, assigned in bind by casting the root, so no lookup can report it
   * missing.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The four guidelines come back typed as Guideline, so callers can reposition them at runtime
   * without casting.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * A MaterialTextView rather than a plain TextView, so Material-specific methods are available
   * without a cast.
   */
  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final FrameLayout qrCodeContainer;

  /**
   * The field drops the underscore of its id rectangle_10; the lookup in bind uses the id as
   * written.
   */
  @NonNull
  public final View rectangle10;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; nothing in this binding starts or
   * stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSubtitle2;

  private ExportWalletsBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull MaterialTextView hint, @NonNull ImageView qrCode,
      @NonNull FrameLayout qrCodeContainer, @NonNull View rectangle10,
      @NonNull ShimmerFrameLayout shimmerPlaceholder, @NonNull TextView titleTV,
      @NonNull TextView tvLink, @NonNull TextView tvSubtitle2) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.hint = hint;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
    this.rectangle10 = rectangle10;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.titleTV = titleTV;
    this.tvLink = tvLink;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportWalletsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportWalletsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below so bind receives the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.export_wallets_bs, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportWalletsBsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The cast happens after buttonAction is found, so a root of another ViewGroup type fails
      // here with ClassCastException before any guideline is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.hint;
      MaterialTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      FrameLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      // The id keeps the layout's underscore name while the local variable and field use
      // rectangle10.
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder;
      ShimmerFrameLayout shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // Reached only when all 13 looked-up children exist; container and rootView are passed as
      // the same object.
      return new ExportWalletsBsBinding((ConstraintLayout) rootView, buttonAction, container,
          guideline, guideline2, guideline3, guideline4, hint, qrCode, qrCodeContainer, rectangle10,
          shimmerPlaceholder, titleTV, tvLink, tvSubtitle2);
    }
    // getResourceName yields the package:id/entry form, so a missing tvLink is reported by name,
    // e.g. ending in id/tvLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
