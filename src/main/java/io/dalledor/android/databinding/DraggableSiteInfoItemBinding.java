/*
 * Binds the draggable_site_info_item layout, whose root is a ConstraintLayout, to six child views
 * found by ID. inflate builds the tree and then calls bind, and bind can also be given a view that
 * already exists. Construction happens only after every lookup has succeeded, so a caller never
 * receives a binding with a null field. A missing view surfaces as a NullPointerException that
 * names its resource.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class DraggableSiteInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, done only after all six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableZone;

  @NonNull
  public final AppCompatImageView dragButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private DraggableSiteInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableZone, @NonNull AppCompatImageView dragButton,
      @NonNull ImageView iconImageView, @NonNull AppCompatImageView infoButton,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clickableZone = clickableZone;
    this.dragButton = dragButton;
    this.iconImageView = iconImageView;
    this.infoButton = infoButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggableSiteInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggableSiteInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only. Attaching is left to the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.draggable_site_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggableSiteInfoItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the failure message can name the view that was not found.
    int id;
    missingId: {
      // Each lookup breaks out of the labeled block on null. The first absent ID in this order is
      // the one reported.
      id = R.id.clickableZone;
      View clickableZone = ViewBindings.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      id = R.id.dragButton;
      AppCompatImageView dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new DraggableSiteInfoItemBinding((ConstraintLayout) rootView, clickableZone,
          dragButton, iconImageView, infoButton, subtitleTextView, titleTextView);
    }
    // Turns the int ID into its package:id/name form for the message, e.g. ending in
    // id/title_text_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
