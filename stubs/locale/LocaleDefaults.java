// Stand-in: Compose's platform locale cache (the last platform list and its converted list).
package locale;

public final class LocaleDefaults {
    public static final Cache cache = new Cache();

    public static final class Cache {
        public final Object lock = new Object();
        public Object cachedList;
        public android.os.LocaleList lastPlatformList;
    }
}
