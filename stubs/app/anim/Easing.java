// Stand-in: Compose's Easing (FastOutSlowInEasing as the default).
package app.anim;

public interface Easing {
    Easing defaultEasing = fraction -> {
        // cubic-bezier(0.4, 0, 0.2, 1), solved for x by bisection.
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2f;
            float x = 3 * (1 - t) * (1 - t) * t * 0.4f + 3 * (1 - t) * t * t * 0.2f + t * t * t;
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return 3 * (1 - t) * t * t + t * t * t;
    };

    float transform(float fraction);
}
