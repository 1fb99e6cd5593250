/*
 * Passes one icon from a.a_2.M(), with a text argument chosen by payAsYouGo. When the low two bits
 * of the changed value are 2 and composer.x() is true, it calls composer.L() instead; for example
 * changed 2 may skip, while 3 always renders.
 */
package app.vpn.ui;

public final class TutorialReplayButton implements Z3.e_2 {

    public final boolean payAsYouGo;

    public TutorialReplayButton(boolean payAsYouGo) {
        this.payAsYouGo = payAsYouGo;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        R.p_2 composer = (R.p_2) composerObject;
        if ((((Integer) changedObject).intValue() & 3) != 2 || !composer.x()) {
            // Icon whose description names the tutorial to replay.
            O.l0_2.a(a.a_2.M(), this.payAsYouGo ? "Replay pay-as-you-go tutorial" : "Replay subscription nodes tutorial", null, 0L, composer, 0, 12);
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
