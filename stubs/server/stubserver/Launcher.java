// Stands in for the device that runs the app: starts the stub API server, then runs the app under
// Robolectric (AppRun) the way the system does, and prints what each screen shows.
// Start it with stubs/start.sh; user actions come as lines on standard input (see AppRun).
package stubserver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.net.URI;

public class Launcher {
    public static void main(String[] args) throws Exception {
        String baseUrl = System.getProperty("listen.baseUrl", "http://localhost:" + StubServer.DEFAULT_PORT + "/");
        StubServer server = StubServer.start(URI.create(baseUrl).getPort());
        Result result = JUnitCore.runClasses(AppRun.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
