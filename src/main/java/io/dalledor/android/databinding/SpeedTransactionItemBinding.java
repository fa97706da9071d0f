/*
 * Wraps the speed_transaction_item layout, a FrameLayout root whose required children are a
 * MaterialCardView, an AppCompatImageView, three TextViews, a TextInputLayout and a
 * TextInputEditText. The inflate overloads produce the tree, and bind fetches all seven children
 * by ID before building the holder. IDs are checked in the order addTextInputEt,
 * addTextInputLayout, cardContainer, estimated time, gas price, speed icon, speed title. bind
 * throws on the first absent one, so a layout lacking several views reports only the earliest.
 * Once construction succeeds, every field is final and non-null.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class SpeedTransactionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up separately from addTextInputLayout by its own ID, so both IDs must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText addTextInputEt;

  @NonNull
  public final TextInputLayout addTextInputLayout;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView estimatedTimeTextView;

  @NonNull
  public final TextView gasPriceTextView;

  @NonNull
  public final AppCompatImageView speedIconImageView;

  @NonNull
  public final TextView speedTitleTextView;

  private SpeedTransactionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText addTextInputEt, @NonNull TextInputLayout addTextInputLayout,
      @NonNull MaterialCardView cardContainer, @NonNull TextView estimatedTimeTextView,
      @NonNull TextView gasPriceTextView, @NonNull AppCompatImageView speedIconImageView,
      @NonNull TextView speedTitleTextView) {
    this.rootView = rootView;
    this.addTextInputEt = addTextInputEt;
    this.addTextInputLayout = addTextInputLayout;
    this.cardContainer = cardContainer;
    this.estimatedTimeTextView = estimatedTimeTextView;
    this.gasPriceTextView = gasPriceTextView;
    this.speedIconImageView = speedIconImageView;
    this.speedTitleTextView = speedTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView,
    // which needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.speed_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this ID but a different class throws ClassCastException rather than being
      // treated as missing.
      TextInputEditText addTextInputEt = ViewBindings.findChildViewById(rootView, R.id.addTextInputEt);
      if (addTextInputEt == null) {
        id = R.id.addTextInputEt;
        break missingId;
      }

      TextInputLayout addTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.addTextInputLayout);
      if (addTextInputLayout == null) {
        id = R.id.addTextInputLayout;
        break missingId;
      }

      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);
      if (cardContainer == null) {
        id = R.id.cardContainer;
        break missingId;
      }

      TextView estimatedTimeTextView = ViewBindings.findChildViewById(rootView, R.id.estimated_time_text_view);
      if (estimatedTimeTextView == null) {
        id = R.id.estimated_time_text_view;
        break missingId;
      }

      TextView gasPriceTextView = ViewBindings.findChildViewById(rootView, R.id.gas_price_text_view);
      if (gasPriceTextView == null) {
        id = R.id.gas_price_text_view;
        break missingId;
      }

      AppCompatImageView speedIconImageView = ViewBindings.findChildViewById(rootView, R.id.speed_icon_image_view);
      if (speedIconImageView == null) {
        id = R.id.speed_icon_image_view;
        break missingId;
      }

      TextView speedTitleTextView = ViewBindings.findChildViewById(rootView, R.id.speed_title_text_view);
      if (speedTitleTextView == null) {
        id = R.id.speed_title_text_view;
        break missingId;
      }

      return new SpeedTransactionItemBinding((FrameLayout) rootView, addTextInputEt,
          addTextInputLayout, cardContainer, estimatedTimeTextView, gasPriceTextView,
          speedIconImageView, speedTitleTextView);
    }
    // getResourceName turns the numeric ID back into its package:id/name string; for example, a
    // missing gas price view yields a message ending in id/gas_price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
