// Does the host's part: registers a StreamLog on stdout as "stream-log", sets the registry
// property real-log-service, starts LogProxyImpl as a service and writes one record.
// Arguments: <real-log-service> <bundle> <message-key> [args...]
import DebugLog.proxy.LogProxyImpl;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.services.StreamLog;

import java.util.Arrays;

public class LogProxyExample {

	public static void main(String[] args) throws Exception {
		ServiceInfrastructure sinf = new ServiceInfrastructure();
		sinf.registerService("stream-log", new StreamLog(System.out));
		// Set before init, which already resolves the real log; only the value "stream-log"
		// matches the service registered above.
		sinf.setRegistryProperty(LogProxyImpl.PN_REAL_LOG_SERVICE, args[0]);
		LogProxyImpl proxy = new LogProxyImpl();
		proxy.init(sinf);
		// args[2] serves as both summary and detail key; with exactly three arguments the message
		// arguments are empty.
		proxy.writeLog("LogProxyExample", "example", 0, args[2], args[2],
		               Arrays.copyOfRange(args, 3, args.length), args[1], null);
	}
}
