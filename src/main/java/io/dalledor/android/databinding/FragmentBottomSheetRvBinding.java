/*
 * Binds a bottom sheet layout holding a header, a search field, a RecyclerView and an action
 * button, exposing each view through a final field. The inflate overloads read the layout and pass
 * its root to bind. bind resolves twelve children by id and takes the root itself as a thirteenth
 * reference. When every lookup succeeds, the private constructor stores them all; otherwise bind
 * throws with the name of the first id it could not find.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class FragmentBottomSheetRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind passes the root, cast to FrameLayout, in
   * both positions; root and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputEditText searchTet;

  @NonNull
  public final TextInputLayout searchTil;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each lookup has been checked for null.
   */
  private FragmentBottomSheetRvBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView closeButton,
      @NonNull LinearLayout container, @NonNull LinearLayout container2, @NonNull View divider,
      @NonNull RelativeLayout header, @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root, @NonNull TextInputEditText searchTet,
      @NonNull TextInputLayout searchTil, @NonNull TextView subtitleTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.container = container;
    this.container2 = container2;
    this.divider = divider;
    this.header = header;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchTet = searchTet;
    this.searchTil = searchTil;
    this.subtitleTv = subtitleTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and bind runs either way. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found; the code after the block depends on this.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the root's children and their descendants and returns null
      // rather than throwing when nothing matches, which is what the null checks rely on.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The resource id is recycler_view while the field is recyclerView. Only the resource id
      // matters for the lookup, so renaming the id in the layout means changing this line.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast runs before the last four lookups, so a
      // non-FrameLayout root throws ClassCastException even if searchTet is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.searchTet;
      TextInputEditText searchTet = ViewBindings.findChildViewById(rootView, id);
      if (searchTet == null) {
        break missingId;
      }

      id = R.id.searchTil;
      TextInputLayout searchTil = ViewBindings.findChildViewById(rootView, id);
      if (searchTil == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBottomSheetRvBinding((FrameLayout) rootView, actionButton, closeButton,
          container, container2, divider, header, icon, recyclerView, root, searchTet, searchTil,
          subtitleTv, title);
    }
    // The id left by the break is turned into its full resource name, and a NullPointerException
    // carrying that name is thrown instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
