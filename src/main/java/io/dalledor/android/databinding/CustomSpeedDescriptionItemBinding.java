/*
 * Gives typed access to the title and value text views of the custom speed description row, whose
 * root is a LinearLayout. The inflate overloads create the row and hand it to bind. bind looks up
 * both text views and returns a binding, or throws NullPointerException naming the first one that
 * is missing.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class CustomSpeedDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView valueTextView;

  private CustomSpeedDescriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleTextView, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpeedDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpeedDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with the one-argument overload, the row is returned
    // unattached. The overload passes a null parent, so the root's layout_ attributes are not
    // turned into LayoutParams.
    View root = inflater.inflate(R.layout.custom_speed_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpeedDescriptionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The title is looked up before the value, so if both are missing the message names
    // title_text_view.
    missingId: {
      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new CustomSpeedDescriptionItemBinding((LinearLayout) rootView, titleTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
