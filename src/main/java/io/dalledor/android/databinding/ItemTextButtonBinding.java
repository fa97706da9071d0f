/*
 * Binds the item_text_button layout. Its root view is itself a MaterialButton, so the root and the
 * button field are the same object and no child lookup is needed. inflate creates the view and may
 * attach it. bind only checks for null and casts.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class ItemTextButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ItemTextButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true, the parent
    // must be non-null so addView can run.
    View root = inflater.inflate(R.layout.item_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name as the message. A root of another type
    // instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;

    return new ItemTextButtonBinding((MaterialButton) rootView, button);
  }
}
