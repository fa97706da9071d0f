/*
 * Binds the not_found_view layout: a LinearLayout root with a retry button, a progress bar and an
 * error title. bind looks up the three children by id and also exposes the root itself as
 * rootNotFound. Callers get both the root and its children from the one object that either inflate
 * overload returns.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class NotFoundViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same view as rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout rootNotFound;

  @NonNull
  public final TextView titleError;

  private NotFoundViewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootNotFound,
      @NonNull TextView titleError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.rootNotFound = rootNotFound;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_found_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This field names the root itself, so it is taken by casting rootView instead of by a
      // findChildViewById lookup. A root other than a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rootNotFound = (LinearLayout) rootView;

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      return new NotFoundViewBinding((LinearLayout) rootView, buttonRetry, progressBar,
          rootNotFound, titleError);
    }
    // Reached only through a break. The message names the first id not found, checked in the order
    // button_retry, progressBar, title_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
