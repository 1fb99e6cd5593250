// Stand-in: a request type the merged TunnelHelpers class names in its abstract members.
package connect;

public class ConnectRequest {
}
