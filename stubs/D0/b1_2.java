// Stand-in: ViewConfiguration (compose); d() = maximumFlingVelocity.
package D0;

public final class b1_2 {
    private final android.view.ViewConfiguration configuration;

    public b1_2(android.content.Context context) {
        this.configuration = android.view.ViewConfiguration.get(context);
    }

    public float d() {
        return configuration.getScaledMaximumFlingVelocity();
    }
}
