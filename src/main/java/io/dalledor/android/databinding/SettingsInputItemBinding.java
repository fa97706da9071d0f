/*
 * Binds a settings input whose root is itself a TextInputLayout that contains one required edit
 * field. The inflate overloads and direct callers all end in bind. bind checks only for the edit
 * field and reuses the root as the layout reference.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class SettingsInputItemBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText ev;

  /**
   * Refers to the same object as the private root; bind fills it from a cast of the root, not from
   * a lookup.
   */
  public final TextInputLayout il;

  private SettingsInputItemBinding(TextInputLayout rootView, TextInputEditText ev,
      TextInputLayout il) {
    this.rootView = rootView;
    this.ev = ev;
    this.il = il;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static SettingsInputItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsInputItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached with parent giving layout params; attachToParent true then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsInputItemBinding bind(View rootView) {
    // Fails with the id of the required child if it is missing.
    int id;
    missingId: {
      // Only one lookup happens, so a failure message can only name ev.
      id = R.id.ev;
      TextInputEditText ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TextInputLayout; il and the stored root end
      // up as the same view.
      TextInputLayout il = (TextInputLayout) rootView;

      return new SettingsInputItemBinding((TextInputLayout) rootView, ev, il);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
