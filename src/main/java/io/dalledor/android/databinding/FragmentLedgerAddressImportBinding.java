/*
 * Wraps the fragment_ledger_address_import layout, whose root must be a CoordinatorLayout, and
 * keeps references to four child views found by ID plus the root itself. Each inflate overload
 * inflates without attaching, adds the root to the parent only on request, and then calls bind.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first ID it could not find.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentLedgerAddressImportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bluetoothEnabledLl;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout filledViewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * coordinatorLayout.
   */
  private FragmentLedgerAddressImportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bluetoothEnabledLl, @NonNull NestedScrollView container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout filledViewLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bluetoothEnabledLl = bluetoothEnabledLl;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.filledViewLayout = filledViewLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerAddressImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root that the caller
    // must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerAddressImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attachToParent true with a null parent
    // throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.fragment_ledger_address_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerAddressImportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bluetooth_enabled_ll;
      LinearLayout bluetoothEnabledLl = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothEnabledLl == null) {
        break missingId;
      }

      // Looked up before the root cast, so a missing container is reported by name even if the
      // root has the wrong class.
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast comes after two lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException only once bluetooth_enabled_ll and container are both found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.filled_view_layout;
      LinearLayout filledViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledViewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLedgerAddressImportBinding((CoordinatorLayout) rootView,
          bluetoothEnabledLl, container, coordinatorLayout, filledViewLayout, recyclerView);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null; for
    // example, a missing filled_view_layout leaves id set to that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
