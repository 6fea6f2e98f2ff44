// Stand-in for MPAndroidChart 3.1 Easing (library not served by any registry): the easing curves the app names.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInCirc = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -((float) Math.sqrt(1 - input * input) - 1);
        }
    };
}
