/*
 * Gives each test its own data folder, which the Before method publishes as notes.data. Session
 * looks up each server name as a folder under that path. Tests build server, database and view
 * files there, run a program's main with System.out swapped for a buffer, and check the captured
 * text. A view's entry count is the number of its non-blank lines.
 */
package com.ibm.ncouar.server.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each program's main on a data folder of the test's own and reads what it prints.
 */
public class ProgramsTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Before
	public void pointAtData() {
		System.setProperty("notes.data", data.getRoot().getPath());
	}

	@Test
	public void test2PrintsHelloWorld() {
		assertEquals("Hello World", output(Test2::main).trim());
	}

	@Test
	public void syncGatewayCountsLookupViewEntries() throws Exception {
		// The blank line is skipped, so these four lines give three entries.
		writeView("server1.example/names.nsf/People/IGAIBM", "A\nB\n\nC\n");
		String out = output(SyncGatewayApplication::main);
		assertTrue(out, out.contains(">>> User name [CN] : geregDev"));
		assertTrue(out, out.contains(">>> There are 3 records in the NAB Lookup View."));
	}

	@Test
	public void syncGatewayReportsMissingNab() throws Exception {
		// The server folder exists but holds no names.nsf folder, so opening that database gives
		// null.
		data.newFolder("server1.example");
		String out = output(SyncGatewayApplication::main);
		assertTrue(out, out.contains(">>> ## Error - NAB DB did not open..."));
	}

	@Test
	public void testConnectCountsShortnameEntries() throws Exception {
		writeView("server2.example/names.nsf/Shortname", "a\nb\n");
		String out = output(TestConnectDominoDB::main);
		assertTrue(out, out.contains(">>> There are 2 records in the NAB Lookup View.\n"));
		assertTrue(out, out.endsWith("Done!\n"));
	}

	@Test
	public void openDatabaseWithoutInitFails() {
		Exception e = assertThrows(Exception.class, () -> new TestConnectDominoDB().openDatabase("names.nsf"));
		assertEquals("DB dir is null", e.getMessage());
	}

	private void writeView(String path, String entries) throws Exception {
		File view = new File(data.getRoot(), path);
		view.getParentFile().mkdirs();
		Files.writeString(view.toPath(), entries);
	}

	private static String output(Consumer<String[]> main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each print straight to the buffer, and the finally block restores the
		// console even when main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			main.accept(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Line endings are normalised so the assertions can use \n on any platform, turning \r\n
		// into \n.
		return buffer.toString().replace(System.lineSeparator(), "\n");
	}

}// End class
