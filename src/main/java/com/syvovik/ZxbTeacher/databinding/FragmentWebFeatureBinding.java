/*
 * Binds the fragment_web_feature layout, exposing a progress bar and a DWebView from a
 * RelativeLayout root. inflate creates the view tree and passes it to bind, which resolves both
 * views by ID before building the instance, so a usable binding always holds both views.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

import org.jun1or.dwebview.webview.DWebView;

public final class FragmentWebFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final DWebView webView;

  private FragmentWebFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbWebProgress, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.pbWebProgress = pbWebProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when asked, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_web_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // pb_web_progress is checked before web_view, so if both are missing the exception names
    // pb_web_progress.
    missingId: {
      id = R.id.pb_web_progress;
      ProgressBar pbWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentWebFeatureBinding((RelativeLayout) rootView, pbWebProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
