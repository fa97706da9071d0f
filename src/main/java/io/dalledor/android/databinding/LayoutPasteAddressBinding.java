/*
 * Binds the layout_paste_address tree, a LinearLayout root holding an edit field, a close image,
 * an error text and two buttons. inflate builds the tree and passes the root to bind. bind
 * resolves the five views in field order and throws on the first one missing. The binding it
 * returns keeps those references and never changes them.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

/**
 * View binding for R.layout.layout_paste_address, whose root is a LinearLayout.
 */
public final class LayoutPasteAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText. If a view with this id is of an unrelated type, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText addressEditView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorInput;

  @NonNull
  public final MaterialButton importButton;

  @NonNull
  public final MaterialButton pasteButton;

  private LayoutPasteAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEditView, @NonNull ImageView closeButton,
      @NonNull TextView errorInput, @NonNull MaterialButton importButton,
      @NonNull MaterialButton pasteButton) {
    this.rootView = rootView;
    this.addressEditView = addressEditView;
    this.closeButton = closeButton;
    this.errorInput = errorInput;
    this.importButton = importButton;
    this.pasteButton = pasteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root for bind. A requested
    // attach uses addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_paste_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasteAddressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Before each lookup, id is updated so the throw below can name whichever view broke out of
      // the block.
      id = R.id.addressEditView;
      EditText addressEditView = ViewBindings.findChildViewById(rootView, id);
      if (addressEditView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorInput;
      TextView errorInput = ViewBindings.findChildViewById(rootView, id);
      if (errorInput == null) {
        break missingId;
      }

      id = R.id.importButton;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      MaterialButton pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutPasteAddressBinding((LinearLayout) rootView, addressEditView, closeButton,
          errorInput, importButton, pasteButton);
    }
    // Example: if addressEditView and closeButton exist but errorInput does not, id holds
    // R.id.errorInput, and importButton and pasteButton are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
