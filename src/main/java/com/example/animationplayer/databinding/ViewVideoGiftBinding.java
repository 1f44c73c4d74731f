/*
 * Binds the view_video_gift layout by holding its FrameLayout root and the RelativeLayout found
 * under the byteAlphaVideoView id. inflate creates the tree and passes its root to bind. bind
 * returns the binding or throws when that child is absent.
 */
package com.example.animationplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.animationplayer.R;

/**
 * A view binding class for the layout file res/layout/view_video_gift.xml.
 *
 */
public final class ViewVideoGiftBinding implements ViewBinding {

    /**
     * Cast from the view given to bind, so a tree whose root is not a FrameLayout fails with
     * ClassCastException.
     */
    private final FrameLayout rootView;

    public final RelativeLayout byteAlphaVideoView;

    private ViewVideoGiftBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout byteAlphaVideoView) {
        this.rootView = rootView;
        this.byteAlphaVideoView = byteAlphaVideoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns this layout's root, not the parent. The parent only provides
        // layout params unless attachToParent calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_video_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child. If it is absent, id still holds it after the break,
            // and the exception names it.
            id = R.id.byteAlphaVideoView;
            RelativeLayout byteAlphaVideoView = rootView.findViewById(id);
            if (byteAlphaVideoView == null) {
                break missingId;
            }

            return new ViewVideoGiftBinding((FrameLayout) rootView, byteAlphaVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
