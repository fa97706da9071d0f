/*
 * Gives typed access to the text input row of the custom speed form, whose root is a
 * TextInputLayout holding one TextInputEditText. The inflate overloads create the row and pass it
 * to bind. bind checks that the edit text is present, reuses the root for textInputLayout, and
 * throws NullPointerException naming the edit text's id when it is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class CustomSpeedInputItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * The root itself, assigned by bind without any lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomSpeedInputItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpeedInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpeedInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's root is returned; attaching happens below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_speed_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpeedInputItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Only the edit text is searched for, so a break always leaves id set to text_input_edit_text.
    missingId: {
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // Casting the root means a view that is not a TextInputLayout throws ClassCastException here
      // rather than the missing-view NullPointerException.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new CustomSpeedInputItemBinding((TextInputLayout) rootView, textInputEditText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
