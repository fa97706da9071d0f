/*
 * Binds the views of the fragment_browser_explore layout to typed fields: a web view and its
 * container, a progress indicator, two Compose hosts, an exit button and a malicious-dapp warning
 * panel. inflate builds the view tree and passes its root to bind. bind looks up nine children by
 * id in order and returns a binding only when all are present; otherwise it throws naming the
 * first missing id. The root is cast to FrameLayout and exposed only through getRoot.
 */
package io.dalledor.android.feature.browser.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.dalledor.android.browser.engine.DappSystemEngineView;
import io.dalledor.android.feature.browser.explore.R;

public final class FragmentBrowserExploreBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is not found by id. It is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomBar;

  @NonNull
  public final ConstraintLayout bottomMaliciousDappWarning;

  @NonNull
  public final TextView bottomWarningDescription;

  @NonNull
  public final TextView bottomWarningTitle;

  @NonNull
  public final ComposeView customSnackbar;

  @NonNull
  public final MaterialButton exitDappButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * findChildViewById returns its generic type through an unchecked cast. A view of another class
   * under web_view therefore fails with ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final DappSystemEngineView webView;

  @NonNull
  public final LinearLayout webviewContainer;

  private FragmentBrowserExploreBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView bottomBar, @NonNull ConstraintLayout bottomMaliciousDappWarning,
      @NonNull TextView bottomWarningDescription, @NonNull TextView bottomWarningTitle,
      @NonNull ComposeView customSnackbar, @NonNull MaterialButton exitDappButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull DappSystemEngineView webView,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomMaliciousDappWarning = bottomMaliciousDappWarning;
    this.bottomWarningDescription = bottomWarningDescription;
    this.bottomWarningTitle = bottomWarningTitle;
    this.customSnackbar = customSnackbar;
    this.exitDappButton = exitDappButton;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's XML layout parameters have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it.
    // Attaching happens through addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_browser_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserExploreBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource id.
    int id;
    // Each null lookup leaves id at the failing view's id and jumps to the throw below. The lookup
    // order decides which id is reported when several are missing. For example, if both
    // progress_bar and web_view are absent, progress_bar is named because it is checked first.
    missingId: {
      id = R.id.bottomBar;
      ComposeView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomMaliciousDappWarning;
      ConstraintLayout bottomMaliciousDappWarning = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaliciousDappWarning == null) {
        break missingId;
      }

      id = R.id.bottomWarningDescription;
      TextView bottomWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomWarningDescription == null) {
        break missingId;
      }

      id = R.id.bottomWarningTitle;
      TextView bottomWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomWarningTitle == null) {
        break missingId;
      }

      id = R.id.customSnackbar;
      ComposeView customSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (customSnackbar == null) {
        break missingId;
      }

      id = R.id.exitDappButton;
      MaterialButton exitDappButton = ViewBindings.findChildViewById(rootView, id);
      if (exitDappButton == null) {
        break missingId;
      }

      // The layout ids here use underscores (progress_bar, web_view) while the fields are
      // camelCase. Renaming either id in the layout means updating the R reference here as well.
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      DappSystemEngineView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast unchecked, so a root that is
      // not a FrameLayout throws ClassCastException at this point.
      return new FragmentBrowserExploreBinding((FrameLayout) rootView, bottomBar,
          bottomMaliciousDappWarning, bottomWarningDescription, bottomWarningTitle, customSnackbar,
          exitDappButton, progressBar, webView, webviewContainer);
    }
    // Turns the numeric id of the first missing view into its package:type/name form so the
    // exception message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
