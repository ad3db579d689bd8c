// Stand-in for the small animation helper lib.anim.view.animation (origin unknown, not served by
// the registry): the interpolator of the OTA screen's expanding wave rings.
package lib.anim.view.animation;

import android.view.animation.Interpolator;

public class WaveInterpolator implements Interpolator {

    /** A quarter sine wave: each ring spreads out fast and slows down as it reaches its edge. */
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(input * Math.PI / 2);
    }
}
