/*
 * Binds the required views of fragment_detail_asset beneath a CoordinatorLayout root: two
 * MaterialButtons, a FloatingActionButton, two LinearLayouts, a FrameLayout, a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the tree, bind resolves each id beneath
 * the root and throws on the first one that is absent, and the private constructor stores the
 * results. coordinatorLayout is the root itself, cast rather than searched for, so it and getRoot
 * always return the same object.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.dalledor.android.R;

public final class FragmentDetailAssetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bridgeButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Not backed by its own id. bind assigns the cast root, so this field and getRoot share one
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout filledViewLayout;

  @NonNull
  public final FrameLayout graphicsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as FloatingActionButton, unlike the two MaterialButton fields, so its own methods are
   * available without a cast.
   */
  @NonNull
  public final FloatingActionButton sendButton;

  @NonNull
  public final MaterialButton swapButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * bridgeButton and swapButton are both MaterialButtons, and buttonContainer and filledViewLayout
   * are both LinearLayouts. The argument order in bind must match this list, or those pairs would
   * swap without a compile error.
   */
  private FragmentDetailAssetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bridgeButton, @NonNull LinearLayout buttonContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout filledViewLayout,
      @NonNull FrameLayout graphicsContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton sendButton,
      @NonNull MaterialButton swapButton, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bridgeButton = bridgeButton;
    this.buttonContainer = buttonContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.filledViewLayout = filledViewLayout;
    this.graphicsContainer = graphicsContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.swapButton = swapButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The add
   * comes before bind, so the view stays in parent even if bind throws.
   */
  @NonNull
  public static FragmentDetailAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries these ids, not only one made by inflate. The root must be a
   * CoordinatorLayout. Lookup order decides which id is reported when several are absent, because
   * the first null ends the search.
   */
  @NonNull
  public static FragmentDetailAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id set to the view that wasn't found. The return at the end
    // of the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.bridgeButton;
      MaterialButton bridgeButton = ViewBindings.findChildViewById(rootView, id);
      if (bridgeButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root is cast because findChildViewById searches only beneath it. It comes after two
      // lookups, so a root of the wrong type throws ClassCastException only when bridgeButton and
      // buttonContainer exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The resource entry is filled_view_layout while the field is filledViewLayout, so a failure
      // here names id/filled_view_layout.
      id = R.id.filled_view_layout;
      LinearLayout filledViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledViewLayout == null) {
        break missingId;
      }

      id = R.id.graphics_container;
      FrameLayout graphicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphicsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The entry recycler_view matches the id used for the RecyclerView in the other bindings.
      // Each binding resolves it only beneath its own root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      FloatingActionButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // This is the last lookup. Passing it means every required view is present.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object already held in
      // coordinatorLayout.
      return new FragmentDetailAssetBinding((CoordinatorLayout) rootView, bridgeButton,
          buttonContainer, coordinatorLayout, filledViewLayout, graphicsContainer, nestedScrollView,
          recyclerView, sendButton, swapButton, swipeRefresh);
    }
    // Reached only through a break. For example, if only sendButton were absent, the first six
    // lookups pass, id leaves as R.id.sendButton, and getResourceName turns it into a
    // package:id/sendButton name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
