/*
 * Binds the three buttons of activity_main, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads end in bind, which looks each button up by id below the root and builds the
 * binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so a caller never holds a binding with a null field.
 */
package com.example.animationplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.animationplayer.R;

/**
 * A view binding class for the layout file res/layout/activity_main.xml.
 *
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * All fields are non-null, since bind reaches the private constructor only after every lookup
     * succeeds.
     */
    private final LinearLayout rootView;

    /**
     * Per MainActivityTest, clicking this button starts AlphaAnimationActivity, and the other two
     * start VapAnimationActivity and RibbonActivity.
     */
    public final AppCompatButton btnAnimByteAlpha;

    public final AppCompatButton btnAnimTencentVap;

    public final AppCompatButton btnShapeAnimation;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnAnimByteAlpha, @NonNull AppCompatButton btnAnimTencentVap,
            @NonNull AppCompatButton btnShapeAnimation) {
        this.rootView = rootView;
        this.btnAnimByteAlpha = btnAnimByteAlpha;
        this.btnAnimTencentVap = btnAnimTencentVap;
        this.btnShapeAnimation = btnShapeAnimation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        // Going through bind after inflation means the same id checks apply whether or not the
        // view was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the first view that was not found.
        missingId: {
            id = R.id.btnAnimByteAlpha;
            // findViewById searches the whole tree under rootView, including rootView itself, so
            // the buttons may sit at any depth of the layout.
            AppCompatButton btnAnimByteAlpha = rootView.findViewById(id);
            if (btnAnimByteAlpha == null) {
                break missingId;
            }

            id = R.id.btnAnimTencentVap;
            AppCompatButton btnAnimTencentVap = rootView.findViewById(id);
            if (btnAnimTencentVap == null) {
                break missingId;
            }

            id = R.id.btnShapeAnimation;
            AppCompatButton btnShapeAnimation = rootView.findViewById(id);
            if (btnShapeAnimation == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, btnAnimByteAlpha,
                    btnAnimTencentVap, btnShapeAnimation);
        }
        // getResourceName gives the package:type/entry form, so a missing btnAnimTencentVap ends
        // in a message ending with :id/btnAnimTencentVap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
