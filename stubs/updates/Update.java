// Stand-in: an update type the merged TunnelHelpers class names in its abstract members.
package updates;

public class Update {
}
