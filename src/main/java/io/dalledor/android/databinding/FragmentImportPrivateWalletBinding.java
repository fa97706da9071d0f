/*
 * Inflates or wraps the fragment_import_private_wallet layout and exposes its required child views
 * as final typed fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each view by ID in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first missing ID. The root must be a
 * CoordinatorLayout, which getRoot returns and which is also stored as the coordinatorLayout
 * field. The fields are captured once at bind time, so a later change to the view tree does not
 * update them.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentImportPrivateWalletBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The first view bind looks up, so its absence is the one reported even when other views are
   * also missing.
   */
  @NonNull
  public final TextView auditHint;

  /**
   * Same object as rootView, since bind sets it by casting the root itself rather than by an ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final ConstraintLayout editTextViewBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialButton importButton;

  @NonNull
  public final LinearLayout importContainer;

  @NonNull
  public final ConstraintLayout mainRootContainer;

  @NonNull
  public final MaterialButton pasteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout suggestionContainer;

  @NonNull
  public final TextView titleImport;

  @NonNull
  public final MaterialButton warningTV;

  /**
   * Private so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private FragmentImportPrivateWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView auditHint, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText editTextView, @NonNull ConstraintLayout editTextViewBox,
      @NonNull FrameLayout frame, @NonNull MaterialButton importButton,
      @NonNull LinearLayout importContainer, @NonNull ConstraintLayout mainRootContainer,
      @NonNull MaterialButton pasteButton, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout suggestionContainer, @NonNull TextView titleImport,
      @NonNull MaterialButton warningTV) {
    this.rootView = rootView;
    this.auditHint = auditHint;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextView = editTextView;
    this.editTextViewBox = editTextViewBox;
    this.frame = frame;
    this.importButton = importButton;
    this.importContainer = importContainer;
    this.mainRootContainer = mainRootContainer;
    this.pasteButton = pasteButton;
    this.recyclerView = recyclerView;
    this.suggestionContainer = suggestionContainer;
    this.titleImport = titleImport;
    this.warningTV = warningTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML have no parent to resolve
   * against and the view is returned detached.
   */
  @NonNull
  public static FragmentImportPrivateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportPrivateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout parameters and the add is done explicitly below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_import_private_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the inflated root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentImportPrivateWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break here or below leaves id naming
      // exactly the view that was not found.
      id = R.id.auditHint;
      TextView auditHint = ViewBindings.findChildViewById(rootView, id);
      if (auditHint == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, after auditHint
      // has been found and before any other lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextView;
      // The result type is inferred from the variable, so a view that has this ID but a different
      // class throws ClassCastException instead of breaking out.
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.editTextViewBox;
      ConstraintLayout editTextViewBox = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewBox == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.importButton;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.importContainer;
      LinearLayout importContainer = ViewBindings.findChildViewById(rootView, id);
      if (importContainer == null) {
        break missingId;
      }

      id = R.id.main_root_container;
      ConstraintLayout mainRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainRootContainer == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      MaterialButton pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionContainer;
      FrameLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = R.id.titleImport;
      TextView titleImport = ViewBindings.findChildViewById(rootView, id);
      if (titleImport == null) {
        break missingId;
      }

      id = R.id.warningTV;
      MaterialButton warningTV = ViewBindings.findChildViewById(rootView, id);
      if (warningTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the
      // constructor's typed parameter.
      return new FragmentImportPrivateWalletBinding((CoordinatorLayout) rootView, auditHint,
          coordinatorLayout, editTextView, editTextViewBox, frame, importButton, importContainer,
          mainRootContainer, pasteButton, recyclerView, suggestionContainer, titleImport, warningTV);
    }
    // Turns the numeric ID into its full resource name, a string of the form package:type/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
