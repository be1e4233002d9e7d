package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code load_state_view.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class LoadStateViewBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final RelativeLayout rootView;

    /** The ProgressBar that indicates a loading state. */
    @NonNull
    public final ProgressBar loadStateProgress;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param loadStateProgress The ProgressBar view.
     */
    private LoadStateViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar loadStateProgress) {
        this.rootView = rootView;
        this.loadStateProgress = loadStateProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The LayoutInflater object.
     * @return A new {@link LoadStateViewBinding} instance.
     */
    @NonNull
    public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes yield no LayoutParams and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The LayoutInflater object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link LoadStateViewBinding} instance.
     */
    @NonNull
    public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams. Attaching in the inflater would return parent instead
        // of the RelativeLayout root that bind() needs.
        View root = inflater.inflate(R.layout.load_state_view, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link LoadStateViewBinding} instance.
     */
    @NonNull
    public static LoadStateViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.load_state_progress;
            // A view with this ID that is not a ProgressBar throws ClassCastException before the
            // null check.
            ProgressBar loadStateProgress = rootView.findViewById(id);
            if (loadStateProgress == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LoadStateViewBinding((RelativeLayout) rootView, loadStateProgress);
        }
        // Runs only after the break and names the missing ID in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
