// Stand-in: Compose KeyframesSpec's KeyframeEntity (a value and the easing that leads to it).
package app.anim;

public final class Keyframe {
    public final Float value;
    public Easing easing;

    public Keyframe(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
