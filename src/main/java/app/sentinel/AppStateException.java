/*
 * IllegalStateException subtype that takes only a message and adds no state of its own.
 */
package app.sentinel;

public final class AppStateException extends IllegalStateException {

    public AppStateException(String msg) {
        super(msg);
    }

}
