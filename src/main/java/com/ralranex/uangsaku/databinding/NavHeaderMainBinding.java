package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code nav_header_main.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class NavHeaderMainBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final LinearLayout rootView;

    /** The ImageView of the navigation header. */
    @NonNull
    public final ImageView imageView;

    /** The TextView for the user's email. */
    @NonNull
    public final TextView tvEmail;

    /** The TextView for the user's name. */
    @NonNull
    public final TextView tvName;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param imageView The ImageView view.
     * @param tvEmail The TextView view.
     * @param tvName The TextView view.
     */
    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView tvEmail, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root narrowed to LinearLayout, the same instance on each call.
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @return A new {@link NavHeaderMainBinding} instance.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link NavHeaderMainBinding} instance.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off in the inflater because it would then return parent, not the
        // LinearLayout root that bind() casts. parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // Needs a non-null parent when true. The view remains added to parent even if bind() then
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link NavHeaderMainBinding} instance.
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // IDs are checked in the order imageView, tv_email, tv_name, and the first one missing
            // is the one reported.
            id = R.id.imageView;
            // The cast runs before the null check, so a view with this ID but another type throws
            // ClassCastException.
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new NavHeaderMainBinding((LinearLayout) rootView, imageView, tvEmail, tvName);
        }
        // Reached only by a break. getResourceName throws Resources.NotFoundException if the ID
        // has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
