/*
 * Holds one shared s4.c_2 instance in a static field for the whole process.
 */
package app.sentinel;

public abstract class SharedState {
    public static final s4.c_2 sharedLock = new s4.c_2();
}
