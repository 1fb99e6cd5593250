// Stand-in: okio.Timeout under the renamed app.io.EndpointClient.
package app.io;

public class EndpointClient extends okio.Timeout {
}
