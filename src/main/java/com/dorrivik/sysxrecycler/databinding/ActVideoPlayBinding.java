/*
 * Holds the typed reference to the JzvdStd player, video, of act_video_play. inflate builds the
 * tree, and bind finds video by id; it returns the binding, or throws with that id's resource name
 * if the view is absent. getRoot gives the LinearLayout root.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.jzvd.JzvdStd;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_video_play. */
public final class ActVideoPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JzvdStd video;

    private ActVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd video) {
        this.rootView = rootView;
        this.video = video;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root for bind; addView attaches it afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.act_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before the lookup so the message below can name the view when it is
            // missing.
            id = R.id.video;
            JzvdStd video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ActVideoPlayBinding((LinearLayout) rootView, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

