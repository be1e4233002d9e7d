package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code layout_detail_additional_info.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class LayoutDetailAdditionalInfoBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final CardView rootView;

    /** The RecyclerView for displaying additional information. */
    @NonNull
    public final RecyclerView rvAdditionalInfo;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param rvAdditionalInfo The RecyclerView view.
     */
    private LayoutDetailAdditionalInfoBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvAdditionalInfo) {
        this.rootView = rootView;
        this.rvAdditionalInfo = rvAdditionalInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @return A new {@link LayoutDetailAdditionalInfoBinding} instance.
     */
    @NonNull
    public static LayoutDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link LayoutDetailAdditionalInfoBinding} instance.
     */
    @NonNull
    public static LayoutDetailAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off in the inflater, which would otherwise return parent instead of the
        // layout root that bind() needs. parent is passed only for LayoutParams.
        View root = inflater.inflate(R.layout.layout_detail_additional_info, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link LayoutDetailAdditionalInfoBinding} instance.
     */
    @NonNull
    public static LayoutDetailAdditionalInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Only one child is required; if it is missing, the exception names this ID.
            id = R.id.rv_additional_info;
            RecyclerView rvAdditionalInfo = rootView.findViewById(id);
            if (rvAdditionalInfo == null) {
                break missingId;
            }

            // The root must also be a CardView, or this cast throws ClassCastException.
            return new LayoutDetailAdditionalInfoBinding((CardView) rootView, rvAdditionalInfo);
        }
        // Runs only after the break above. getResourceName throws Resources.NotFoundException if
        // the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
