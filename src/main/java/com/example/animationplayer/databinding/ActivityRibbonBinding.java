/*
 * Binds the activity_ribbon layout by holding its FrameLayout root and typed references to five
 * check boxes, an ImageView and a seek bar. inflate builds the tree from the layout resource and
 * passes its root to bind. bind also accepts a tree inflated elsewhere. It resolves all seven
 * children by id in one pass and either returns a complete binding or throws. No binding is
 * returned with a missing view.
 */
package com.example.animationplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.example.animationplayer.R;

/**
 * A view binding class for the layout file res/layout/activity_ribbon.xml.
 *
 */
public final class ActivityRibbonBinding implements ViewBinding {

    /**
     * Holds the view bind was given, cast to FrameLayout, so a tree with a root of any other type
     * fails there with ClassCastException.
     */
    private final FrameLayout rootView;

    public final CheckBox cbCircle;

    public final CheckBox cbRect;

    public final CheckBox cbRectLong;

    public final CheckBox cbStart;

    public final CheckBox cbTriangle;

    public final ImageView ivPlayer;

    public final AppCompatSeekBar sbVelocity;

    private ActivityRibbonBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCircle,
            @NonNull CheckBox cbRect, @NonNull CheckBox cbRectLong, @NonNull CheckBox cbStart,
            @NonNull CheckBox cbTriangle, @NonNull ImageView ivPlayer,
            @NonNull AppCompatSeekBar sbVelocity) {
        this.rootView = rootView;
        this.cbCircle = cbCircle;
        this.cbRect = cbRect;
        this.cbRectLong = cbRectLong;
        this.cbStart = cbStart;
        this.cbTriangle = cbTriangle;
        this.ivPlayer = ivPlayer;
        this.sbVelocity = sbVelocity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static ActivityRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRibbonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root rather than the parent, which bind needs.
        // The parent only shapes the root's layout params unless attachToParent asks for addView,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_ribbon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRibbonBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break leaves it naming the first
        // missing view in declaration order. Later ids are never checked in that case.
        int id;
        missingId: {
            id = R.id.cbCircle;
            CheckBox cbCircle = rootView.findViewById(id);
            if (cbCircle == null) {
                break missingId;
            }

            id = R.id.cbRect;
            CheckBox cbRect = rootView.findViewById(id);
            if (cbRect == null) {
                break missingId;
            }

            id = R.id.cbRectLong;
            CheckBox cbRectLong = rootView.findViewById(id);
            if (cbRectLong == null) {
                break missingId;
            }

            id = R.id.cbStart;
            CheckBox cbStart = rootView.findViewById(id);
            if (cbStart == null) {
                break missingId;
            }

            id = R.id.cbTriangle;
            CheckBox cbTriangle = rootView.findViewById(id);
            if (cbTriangle == null) {
                break missingId;
            }

            id = R.id.ivPlayer;
            ImageView ivPlayer = rootView.findViewById(id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = R.id.sbVelocity;
            AppCompatSeekBar sbVelocity = rootView.findViewById(id);
            if (sbVelocity == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, so every public field
            // of the new binding is set.
            return new ActivityRibbonBinding((FrameLayout) rootView, cbCircle, cbRect, cbRectLong,
                    cbStart, cbTriangle, ivPlayer, sbVelocity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
