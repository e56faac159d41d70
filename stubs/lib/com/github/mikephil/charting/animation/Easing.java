// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// only the easing option the app names.
package com.github.mikephil.charting.animation;

/** Easing options for chart animations; the stand-in animates every option linearly. */
public class Easing {

    /** The easing curves a caller can name. */
    public enum EasingOption {
        Linear
    }
}
