/*
 * Binds the activity_alpha_animation layout by holding its ConstraintLayout root and typed
 * references to three buttons and a VideoGiftView. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller passes an already inflated tree to bind directly. Each
 * child is looked up by id once, so later access through the public fields needs no further
 * lookups.
 */
package com.example.animationplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.animationplayer.R;
import com.example.animationplayer.view.VideoGiftView;

/**
 * A view binding class for the layout file res/layout/activity_alpha_animation.xml.
 *
 */
public final class ActivityAlphaAnimationBinding implements ViewBinding {

    /**
     * bind casts the given view to ConstraintLayout, so a tree whose root is another type fails
     * with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnAttach;

    public final AppCompatButton btnDetach;

    public final AppCompatButton btnStart;

    public final VideoGiftView vgvAlpha;

    private ActivityAlphaAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAttach, @NonNull AppCompatButton btnDetach,
            @NonNull AppCompatButton btnStart, @NonNull VideoGiftView vgvAlpha) {
        this.rootView = rootView;
        this.btnAttach = btnAttach;
        this.btnDetach = btnDetach;
        this.btnStart = btnStart;
        this.vgvAlpha = vgvAlpha;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlphaAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false makes inflate return the layout's own root instead of the parent, while the
     * parent still supplies layout params. The root is attached here only when attachToParent is
     * true, and that case needs a non-null parent.
     */
    @NonNull
    public static ActivityAlphaAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alpha_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is assigned before its lookup, so after a break id holds the first one not found
     * under rootView. getResourceName turns it into a readable resource name for the exception
     * message.
     */
    @NonNull
    public static ActivityAlphaAnimationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAttach;
            AppCompatButton btnAttach = rootView.findViewById(id);
            if (btnAttach == null) {
                break missingId;
            }

            id = R.id.btnDetach;
            AppCompatButton btnDetach = rootView.findViewById(id);
            if (btnDetach == null) {
                break missingId;
            }

            id = R.id.btnStart;
            AppCompatButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.vgvAlpha;
            VideoGiftView vgvAlpha = rootView.findViewById(id);
            if (vgvAlpha == null) {
                break missingId;
            }

            return new ActivityAlphaAnimationBinding((ConstraintLayout) rootView, btnAttach,
                    btnDetach, btnStart, vgvAlpha);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
