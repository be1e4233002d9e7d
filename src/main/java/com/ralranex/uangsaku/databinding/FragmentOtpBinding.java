/*
 * Wraps the RelativeLayout root of fragment_otp and its three views: a button, an OtpView and a
 * progress bar. inflate creates the tree and passes the root to bind. bind looks up
 * btn_kirim_ulang_otp, otp_view and progress_bar in that order, and only a full set reaches the
 * private constructor. Otherwise it throws naming the first missing id.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_otp: the code field, the resend button and a progress bar.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKirimUlangOtp;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKirimUlangOtp,
      @NonNull OtpView otpView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnKirimUlangOtp = btnKirimUlangOtp;
    this.otpView = otpView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added by hand so that bind
   * still receives the layout's own root.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id that failed.
    int id;
    // Ends either at the return or by a break, which falls through to the throw.
    missingId: {
      id = R.id.btn_kirim_ulang_otp;
      Button btnKirimUlangOtp = rootView.findViewById(id);
      if (btnKirimUlangOtp == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentOtpBinding((RelativeLayout) rootView, btnKirimUlangOtp, otpView,
          progressBar);
    }
    // Example: with otp_view absent, the button lookup passes, id stays otp_view, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
