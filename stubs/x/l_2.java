// Stand-in: Compose BringIntoView requester: c(request) queues the request.
package x;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final List<j> requests = new ArrayList<>();

    public void c(j request) {
        requests.add(request);
    }
}
