// Stand-in: Compose FontFamilyResolverImpl (its loader and interceptor).
package font;

/**
 * Only stores both; Compose's resolver also resolves typefaces.
 */
public final class FontFamilyResolver {
    public final platform.PlatformHandle loader;
    public final FontResolveInterceptor interceptor;

    public FontFamilyResolver(platform.PlatformHandle loader, FontResolveInterceptor interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
