/*
 * Binds the capture screen: a camera preview SurfaceView, a viewfinder overlay, a top hint text
 * and two image views for flashlight and scan-photo. Unlike the other bindings, inflate requires a
 * parent, inflates the layout straight into it, and binds against the parent itself. getRoot
 * therefore returns the container that was passed in, not a view created here. bind checks the
 * five ids in the order the fields are declared.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.scanner.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView captureFlashlight;

  @NonNull
  public final SurfaceView capturePreviewView;

  @NonNull
  public final ImageView captureScanPhoto;

  @NonNull
  public final TextView captureTopHint;

  @NonNull
  public final ViewfinderView captureViewfinderView;

  private ActivityCaptureBinding(@NonNull View rootView, @NonNull ImageView captureFlashlight,
      @NonNull SurfaceView capturePreviewView, @NonNull ImageView captureScanPhoto,
      @NonNull TextView captureTopHint, @NonNull ViewfinderView captureViewfinderView) {
    this.rootView = rootView;
    this.captureFlashlight = captureFlashlight;
    this.capturePreviewView = capturePreviewView;
    this.captureScanPhoto = captureScanPhoto;
    this.captureTopHint = captureTopHint;
    this.captureViewfinderView = captureViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated into the parent, and the exception message
    // names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; the views returned are then
    // searched from parent.
    inflater.inflate(R.layout.activity_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // A failed lookup breaks out with its field name, skipping the constructor, so the throw
    // reports the first id not found, for example "captureScanPhoto" when only that view is
    // missing.
    missingId: {
      id = R.id.capture_flashlight;
      ImageView captureFlashlight = rootView.findViewById(id);
      if (captureFlashlight == null) {
        missingId = "captureFlashlight";
        break missingId;
      }

      id = R.id.capture_preview_view;
      SurfaceView capturePreviewView = rootView.findViewById(id);
      if (capturePreviewView == null) {
        missingId = "capturePreviewView";
        break missingId;
      }

      id = R.id.capture_scan_photo;
      ImageView captureScanPhoto = rootView.findViewById(id);
      if (captureScanPhoto == null) {
        missingId = "captureScanPhoto";
        break missingId;
      }

      id = R.id.capture_top_hint;
      TextView captureTopHint = rootView.findViewById(id);
      if (captureTopHint == null) {
        missingId = "captureTopHint";
        break missingId;
      }

      id = R.id.capture_viewfinder_view;
      ViewfinderView captureViewfinderView = rootView.findViewById(id);
      if (captureViewfinderView == null) {
        missingId = "captureViewfinderView";
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View.
      return new ActivityCaptureBinding(rootView, captureFlashlight, capturePreviewView,
          captureScanPhoto, captureTopHint, captureViewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
