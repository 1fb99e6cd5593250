// Stand-in: Compose LocaleList.
package locale;

import java.util.List;

public final class Locales {
    public final List<LocaleItem> items;

    public Locales(List<LocaleItem> items) {
        this.items = items;
    }
}
