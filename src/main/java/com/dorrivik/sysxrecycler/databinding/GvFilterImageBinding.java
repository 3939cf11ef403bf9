package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.dorrivik.sysxrecycler.R;

/**
 * The Class GvFilterImageBinding provides access to the view for filter image UI.
 */
public final class GvFilterImageBinding implements ViewBinding {
    /**
     * Holds the root, which must be the SquareRelativeLayout from com.luck.picture.lib. If
     * gv_filter_image uses any other root class, bind's cast fails. All three view fields are
     * non-null after bind.
     */
    @NonNull
    private final SquareRelativeLayout rootView;

    /**
     * The image view for filter.
     */
    @NonNull
    public final ImageView fiv;

    /**
     * The image view for delete.
     */
    @NonNull
    public final ImageView ivDel;

    /**
     * The text view for duration.
     */
    @NonNull
    public final TextView tvDuration;

    /**
     * Constructor for GvFilterImageBinding.
     *
     * @param rootView Root view.
     * @param fiv Image view for filter.
     * @param ivDel Image view for delete.
     * @param tvDuration Text view for duration.
     */
    private GvFilterImageBinding(
            @NonNull SquareRelativeLayout rootView,
            @NonNull ImageView fiv,
            @NonNull ImageView ivDel,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.tvDuration = tvDuration;
    }

    /**
     * Gets the root view.
     *
     * @return The root view as SquareRelativeLayout.
     */
    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view from a LayoutInflater.
     *
     * @param inflater Layout inflater.
     * @return The inflated GvFilterImageBinding.
     */
    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated GvFilterImageBinding.
     */
    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned and bound. Attaching is
        // done manually. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a GvFilterImageBinding.
     *
     * @param rootView Root view.
     * @return The GvFilterImageBinding initialized with UI elements.
     */
    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the latest lookup's ID, so the exception names the first missing view.
        missingId: {
            id = R.id.fiv;
            ImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // The root is cast only after fiv, iv_del and tv_duration are all found.
            return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
