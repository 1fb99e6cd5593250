/*
 * skip calls composer.L() and returns true when changed masked with 17 equals 16 and composer.x()
 * is true; otherwise it returns false.
 */
package app.vpn.ui;

/** What the items of the Locations list that LazyListBuilder2 adds share. */
final class LocationListItems {
    private LocationListItems() {
    }

    static boolean skip(R.p_2 composer, Object changed) {
        if ((((Integer) changed).intValue() & 17) == 16 && composer.x()) {
            composer.L();
            return true;
        }
        return false;
    }
}
