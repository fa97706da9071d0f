/*
 * Binds the address asset row, a ConstraintLayout holding texts, icons, two guidelines and two
 * connector views. inflate turns the layout into views and forwards the root to bind, which
 * resolves all ten required children in declaration order and wraps them, with the root, in an
 * immutable holder whose public fields callers use to fill the row. If any child is absent, the
 * first missing one in that order is named in a NullPointerException and no holder is returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class AddressAssetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressPositionValue;

  /**
   * Typed as plain View, so callers get only the generic View API on it without a cast.
   */
  @NonNull
  public final View bottomConnector;

  @NonNull
  public final TextView change;

  /**
   * Both Guideline fields must exist in the layout, since bind treats them as required like every
   * other child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView subtitleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topConnector;

  private AddressAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressPositionValue, @NonNull View bottomConnector,
      @NonNull TextView change, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView icon, @NonNull TextView subTitle, @NonNull ImageView subtitleIcon,
      @NonNull TextView title, @NonNull View topConnector) {
    this.rootView = rootView;
    this.addressPositionValue = addressPositionValue;
    this.bottomConnector = bottomConnector;
    this.change = change;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icon = icon;
    this.subTitle = subTitle;
    this.subtitleIcon = subtitleIcon;
    this.title = title;
    this.topConnector = topConnector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout params
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.address_asset_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the single-argument inflate
      // passes null with false and never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAssetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null leaves the block with id naming that view; e.g.
    // if guidelineEnd is absent, the exception names it and guidelineStart through topConnector
    // are not looked up.
    missingId: {
      id = R.id.addressPositionValue;
      TextView addressPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (addressPositionValue == null) {
        break missingId;
      }

      id = R.id.bottomConnector;
      View bottomConnector = ViewBindings.findChildViewById(rootView, id);
      if (bottomConnector == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subtitleIcon;
      ImageView subtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topConnector;
      View topConnector = ViewBindings.findChildViewById(rootView, id);
      if (topConnector == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new AddressAssetItemBinding((ConstraintLayout) rootView, addressPositionValue,
          bottomConnector, change, guidelineEnd, guidelineStart, icon, subTitle, subtitleIcon, title,
          topConnector);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
