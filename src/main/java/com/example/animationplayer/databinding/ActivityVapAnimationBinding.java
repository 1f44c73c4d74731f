/*
 * Binds the activity_vap_animation layout by holding its ConstraintLayout root and typed
 * references to an AnimView, two buttons, eight radio buttons and two radio groups. inflate
 * creates the tree from the layout resource and delegates to bind. bind can also be called on an
 * existing tree. It resolves all thirteen children by id in a fixed order. It returns a binding
 * only when every one of them is present. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.example.animationplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.animationplayer.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * A view binding class for the layout file res/layout/activity_vap_animation.xml.
 *
 */
public final class ActivityVapAnimationBinding implements ViewBinding {

    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, so a root of another type
     * throws ClassCastException instead of binding.
     */
    private final ConstraintLayout rootView;

    /**
     * The view found under this id is assigned to an AnimView local in bind, so the layout must
     * declare that class (or a subclass) there, or the implicit cast fails.
     */
    public final AnimView avVap;

    public final AppCompatButton btnVapPlay;

    public final AppCompatButton btnVapStop;

    /**
     * The radio buttons are kept as individual fields next to rgVapAnim and rgVapScaleType.
     * Nothing here links a button to a group; that grouping comes only from the view tree.
     */
    public final RadioButton rbtnAnnounce;

    public final RadioButton rbtnFlower;

    public final RadioButton rbtnOhlaLogin;

    public final RadioButton rbtnRocket;

    public final RadioButton rbtnScaleCenterCrop;

    public final RadioButton rbtnScaleFitCenter;

    public final RadioButton rbtnScaleFitXy;

    public final RadioButton rbtnSword;

    public final RadioGroup rgVapAnim;

    public final RadioGroup rgVapScaleType;

    private ActivityVapAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimView avVap, @NonNull AppCompatButton btnVapPlay,
            @NonNull AppCompatButton btnVapStop, @NonNull RadioButton rbtnAnnounce,
            @NonNull RadioButton rbtnFlower, @NonNull RadioButton rbtnOhlaLogin,
            @NonNull RadioButton rbtnRocket, @NonNull RadioButton rbtnScaleCenterCrop,
            @NonNull RadioButton rbtnScaleFitCenter, @NonNull RadioButton rbtnScaleFitXy,
            @NonNull RadioButton rbtnSword, @NonNull RadioGroup rgVapAnim,
            @NonNull RadioGroup rgVapScaleType) {
        this.rootView = rootView;
        this.avVap = avVap;
        this.btnVapPlay = btnVapPlay;
        this.btnVapStop = btnVapStop;
        this.rbtnAnnounce = rbtnAnnounce;
        this.rbtnFlower = rbtnFlower;
        this.rbtnOhlaLogin = rbtnOhlaLogin;
        this.rbtnRocket = rbtnRocket;
        this.rbtnScaleCenterCrop = rbtnScaleCenterCrop;
        this.rbtnScaleFitCenter = rbtnScaleFitCenter;
        this.rbtnScaleFitXy = rbtnScaleFitXy;
        this.rbtnSword = rbtnSword;
        this.rgVapAnim = rgVapAnim;
        this.rgVapScaleType = rgVapScaleType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root receives no container layout params.
     */
    @NonNull
    public static ActivityVapAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVapAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of the parent, while
        // the parent still provides layout params. The root is added only when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_vap_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVapAnimationBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, once a break leaves the labelled block, it
        // identifies the first missing view. getResourceName then renders it as a resource name
        // for the message.
        int id;
        missingId: {
            // Lookups follow field order. With thirteen required ids, a tree lacking any one of
            // them makes bind throw instead of returning a partial binding.
            id = R.id.avVap;
            AnimView avVap = rootView.findViewById(id);
            if (avVap == null) {
                break missingId;
            }

            id = R.id.btnVapPlay;
            AppCompatButton btnVapPlay = rootView.findViewById(id);
            if (btnVapPlay == null) {
                break missingId;
            }

            id = R.id.btnVapStop;
            AppCompatButton btnVapStop = rootView.findViewById(id);
            if (btnVapStop == null) {
                break missingId;
            }

            id = R.id.rbtnAnnounce;
            RadioButton rbtnAnnounce = rootView.findViewById(id);
            if (rbtnAnnounce == null) {
                break missingId;
            }

            id = R.id.rbtnFlower;
            RadioButton rbtnFlower = rootView.findViewById(id);
            if (rbtnFlower == null) {
                break missingId;
            }

            id = R.id.rbtnOhlaLogin;
            RadioButton rbtnOhlaLogin = rootView.findViewById(id);
            if (rbtnOhlaLogin == null) {
                break missingId;
            }

            id = R.id.rbtnRocket;
            RadioButton rbtnRocket = rootView.findViewById(id);
            if (rbtnRocket == null) {
                break missingId;
            }

            id = R.id.rbtnScaleCenterCrop;
            RadioButton rbtnScaleCenterCrop = rootView.findViewById(id);
            if (rbtnScaleCenterCrop == null) {
                break missingId;
            }

            id = R.id.rbtnScaleFitCenter;
            RadioButton rbtnScaleFitCenter = rootView.findViewById(id);
            if (rbtnScaleFitCenter == null) {
                break missingId;
            }

            id = R.id.rbtnScaleFitXy;
            RadioButton rbtnScaleFitXy = rootView.findViewById(id);
            if (rbtnScaleFitXy == null) {
                break missingId;
            }

            id = R.id.rbtnSword;
            RadioButton rbtnSword = rootView.findViewById(id);
            if (rbtnSword == null) {
                break missingId;
            }

            id = R.id.rgVapAnim;
            RadioGroup rgVapAnim = rootView.findViewById(id);
            if (rgVapAnim == null) {
                break missingId;
            }

            id = R.id.rgVapScaleType;
            RadioGroup rgVapScaleType = rootView.findViewById(id);
            if (rgVapScaleType == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded, so none of the public fields can
            // be null.
            return new ActivityVapAnimationBinding((ConstraintLayout) rootView, avVap, btnVapPlay,
                    btnVapStop, rbtnAnnounce, rbtnFlower, rbtnOhlaLogin, rbtnRocket,
                    rbtnScaleCenterCrop, rbtnScaleFitCenter, rbtnScaleFitXy, rbtnSword, rgVapAnim,
                    rgVapScaleType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
