// Stand-in: Compose BringIntoView request.
package x;

public class j {
}
