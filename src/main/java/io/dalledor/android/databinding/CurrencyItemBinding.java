/*
 * Gives typed access to the four child views of the currency list item layout and to its
 * ConstraintLayout root. The inflate overloads create the layout and pass it to bind. bind looks
 * up each required child in turn and throws NullPointerException naming the first missing id.
 * Otherwise it returns one binding whose fields never change.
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

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkV;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CurrencyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMarkV,
      @NonNull ShapeableImageView iconView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkMarkV = checkMarkV;
    this.iconView = iconView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root; the parent only
    // supplies LayoutParams, and attaching is done below when asked. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is updated before each search, so on a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.checkMarkV;
      ImageView checkMarkV = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkV == null) {
        break missingId;
      }

      id = R.id.iconView;
      // The lookup result is cast to ShapeableImageView on assignment; a view with this id of a
      // plainer type throws ClassCastException instead of breaking out.
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new CurrencyItemBinding((ConstraintLayout) rootView, checkMarkV, iconView,
          subtitleTextView, titleTextView);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
