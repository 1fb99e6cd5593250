// Stand-in: androidx.core FontRequest (provider authority, package, query, certificates).
package t1;

import java.util.List;

public final class c_2 {
    public final String a;
    public final String b;
    public final String c;
    public final List d;

    /**
     * Null arguments are kept here, unlike androidx.core, which rejects them.
     */
    public c_2(String providerAuthority, String providerPackage, String query, List certificates) {
        this.a = providerAuthority;
        this.b = providerPackage;
        this.c = query;
        this.d = certificates;
    }
}
