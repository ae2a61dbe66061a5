package com.calmenex.aptransco.patrosoft.utils.audio_record;

import android.view.View;

/**
 * Static access to a view's alpha and horizontal position, used by the slide-to-cancel recorder.
 */
public class ViewProxy {

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * The result includes translationX, because View.getX adds it to the left edge.
     */
    public static float getX(View view) {
        return view.getX();
    }
}
