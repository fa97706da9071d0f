/*
 * Turns the receive_to_another_address_item layout into a typed holder for its LinearLayout root
 * and six children. These are two TextViews, two ImageViews, an AvatarClickableView and a
 * SwitchCompat. Callers inflate, optionally attaching to a parent, and bind resolves every child
 * before the constructor runs. A returned instance therefore never holds a null field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.receive_to_another_address_item, whose root is a LinearLayout.
 */
public final class ReceiveToAnotherAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView arrow;

  /**
   * findChildViewById is generic, so the view type is checked only when the result is assigned to
   * this declared type. A different class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AvatarClickableView avatar;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes non-null arguments.
   */
  private ReceiveToAnotherAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull ImageView arrow, @NonNull AvatarClickableView avatar,
      @NonNull ImageView chevronRight, @NonNull SwitchCompat switchCompat,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.arrow = arrow;
    this.avatar = avatar;
    this.chevronRight = chevronRight;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveToAnotherAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveToAnotherAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so inflate returns the item root itself.
    // Attaching in this call would make it return the parent instead.
    View root = inflater.inflate(R.layout.receive_to_another_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveToAnotherAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Children are resolved in field order, and the block is left at the first null. With both
    // arrow and title missing, only arrow is named in the exception, because title is never looked
    // up.
    missingId: {
      id = R.id.addressName;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarClickableView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ReceiveToAnotherAddressItemBinding((LinearLayout) rootView, addressName, arrow,
          avatar, chevronRight, switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
