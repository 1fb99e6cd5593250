// Stand-in: Compose autoSaver (the value is saved as it is).
package saveable;

public final class SaverDefault {
    public static final Saver autoSaver = new Saver(value -> value, value -> value);
}
