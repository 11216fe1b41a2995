/*
 * Tests that LogProxyImpl, given an infrastructure whose registry property names the real log
 * service, forwards each writeLog call and echoes a message on standard error. Each test redirects
 * System.err into a buffer beforehand and restores it afterwards, so assertions read what the
 * proxy printed. The service helper registers the candidate log as "real" before init.
 */
package DebugLog.proxy;

import static org.junit.Assert.*;

import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogProxyImplTest {

	private static final String BUNDLE = LogProxyImplResources.class.getName();
	private static final String WARNING = "[Debug Log]: Cannot find the real log service";

	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private PrintStream saved_err;

	@Before
	public void captureErr() {
		saved_err = System.err;
		// Autoflush makes each println reach the buffer at once, before assertions read it.
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void restoreErr() {
		// Restoring matters because System.err is global; later tests and the runner would
		// otherwise keep writing into this buffer.
		System.setErr(saved_err);
	}

	private LogProxyImpl service(Object real_log) throws Exception {
		ServiceInfrastructure sinf = new ServiceInfrastructure();
		sinf.registerService("real", real_log);
		sinf.setRegistryProperty(LogProxyImpl.PN_REAL_LOG_SERVICE, "real");
		LogProxyImpl proxy = new LogProxyImpl();
		proxy.init(sinf);
		return proxy;
	}

	@Test
	public void forwardsTheRecordAndEchoesItsMessage() throws Exception {
		// A lambda may only capture effectively final locals, so the single array slot carries the
		// eight arguments out of the call.
		final Object[][] record = new Object[1][];
		String[] args = { "k" };
		service((Log) (a, b, c, d, e, f, g, h) -> record[0] = new Object[] { a, b, c, d, e, f, g, h })
			.writeLog("src", "cat", 2, "sum", "MsgResourceNotFound", args, BUNDLE, "data");
		assertArrayEquals(new Object[] { "src", "cat", 2, "sum", "MsgResourceNotFound", args, BUNDLE, "data" }, record[0]);
		assertEquals("[Debug Log] src: Resource bundle not found for specified detailed message key \"k\".", err.toString().trim());
	}

	@Test
	public void toolWithoutRealLogWarnsAndStillEchoes() throws Exception {
		// Both an unset property and one naming a registered Log must give the warning, and that
		// Log's fail() must never run.
		for ( String name : new String[] { null, "none" } ) {
			err.reset();
			ToolInfrastructure tinf = new ToolInfrastructure();
			tinf.registerService("none", (Log) (a, b, c, d, e, f, g, h) -> fail("none names no service"));
			tinf.setRegistryProperty(LogProxyImpl.PN_REAL_LOG_SERVICE, name);
			LogProxyImpl proxy = new LogProxyImpl();
			proxy.init(tinf);
			proxy.writeLog("tool", null, 0, null, "LOGO", null, BUNDLE, null);
			assertTrue(err.toString().trim().startsWith(WARNING));
			assertTrue(err.toString().endsWith("[Debug Log] tool: Debug Log" + System.lineSeparator()));
		}
	}

	@Test
	public void serviceThatIsNotALogIsPrintedThenWarned() throws Exception {
		service("not a log");
		String out = err.toString();
		// The exception's class name must appear before the warning in the output.
		assertTrue(out.indexOf(WARNING) > out.indexOf(ClassCastException.class.getName()));
		assertTrue(out.contains(ClassCastException.class.getName()));
	}

	@Test
	public void missingBundlePrintsOnlyTheMessageKey() throws Exception {
		service((Log) (a, b, c, d, e, f, g, h) -> { }).writeLog("src", null, 0, null, "key", null, "no.such.Bundle", null);
		// With an unknown bundle, the expected line lacks the "[Debug Log] src:" prefix.
		assertEquals("Debug Log: Resource bundle not found for specified detailed message key \"key\".", err.toString().trim());
	}

	@Test
	public void realLogFailureReachesTheCallerUnechoed() throws Exception {
		LogProxyImpl proxy = service((Log) (a, b, c, d, e, f, g, h) -> { throw new LogException(); });
		assertThrows(LogException.class, () -> proxy.writeLog("src", null, 0, null, "LOGO", null, BUNDLE, null));
		// An empty buffer shows that no echo is printed when the real log throws.
		assertEquals("", err.toString());
	}
}
