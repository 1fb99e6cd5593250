// Stand-in helper: rethrows a checked exception without declaring it (as Kotlin library code does).
package B3;

final class B3Sneaky {
    private B3Sneaky() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
