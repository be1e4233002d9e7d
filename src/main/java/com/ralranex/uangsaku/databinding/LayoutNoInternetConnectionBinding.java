package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code layout_no_internet_connection.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class LayoutNoInternetConnectionBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The ImageButton of the no internet layout. */
    @NonNull
    public final ImageButton imageButton3;

    /** The ImageView for the no internet status. */
    @NonNull
    public final ImageView imageView7;

    /** The MaterialButton of the no internet layout. */
    @NonNull
    public final MaterialButton materialButton4;

    /** The TextView for the no internet status. */
    @NonNull
    public final TextView textView10;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param imageButton3 The ImageButton view.
     * @param imageView7 The ImageView view.
     * @param materialButton4 The MaterialButton view.
     * @param textView10 The TextView view.
     */
    private LayoutNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButton3,
            @NonNull ImageView imageView7,
            @NonNull MaterialButton materialButton4,
            @NonNull TextView textView10) {
        this.rootView = rootView;
        this.imageButton3 = imageButton3;
        this.imageView7 = imageView7;
        this.materialButton4 = materialButton4;
        this.textView10 = textView10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding root type to ConstraintLayout; the same instance is returned on
        // each call.
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @return A new {@link LayoutNoInternetConnectionBinding} instance.
     */
    @NonNull
    public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes produce no LayoutParams, and
        // whoever adds the view later decides them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link LayoutNoInternetConnectionBinding} instance.
     */
    @NonNull
    public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off in the inflater, which would otherwise return parent rather than the
        // root passed to bind(). parent is given only for LayoutParams.
        View root = inflater.inflate(R.layout.layout_no_internet_connection, parent, false);
        // Needs a non-null parent when true, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link LayoutNoInternetConnectionBinding} instance.
     */
    @NonNull
    public static LayoutNoInternetConnectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one missing ID is
            // reported per call.
            id = R.id.imageButton3;
            ImageButton imageButton3 = rootView.findViewById(id);
            if (imageButton3 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.materialButton4;
            // A view with this ID must be a MaterialButton; any other type throws
            // ClassCastException here rather than the missing-view error.
            MaterialButton materialButton4 = rootView.findViewById(id);
            if (materialButton4 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutNoInternetConnectionBinding((ConstraintLayout) rootView, imageButton3,
                    imageView7, materialButton4, textView10);
        }
        // Reached only by a break. getResourceName throws Resources.NotFoundException if the ID
        // has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
