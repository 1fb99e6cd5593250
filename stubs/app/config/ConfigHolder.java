// Stand-in: okhttp3.Address under a renamed name; source is its URL and source.id that URL's host.
package app.config;

public final class ConfigHolder {
    public final Source source;

    public ConfigHolder(String host) {
        this.source = new Source(host);
    }

    /** The address's URL; id is its host. */
    public static final class Source {
        public final String id;

        public Source(String id) {
            this.id = id;
        }
    }
}
