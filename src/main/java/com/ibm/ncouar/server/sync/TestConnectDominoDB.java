/*
 * Connects to a Domino server through the Notes Java API and counts the entries of one view in a
 * database. The caller runs init first, which points the client at an ID file and then opens a new
 * session plus the server's database directory. openDatabase uses that directory to fill the db
 * field. close and term release the shared session, directory and database objects and end the
 * Notes thread. main drives this sequence with fixed connection values and calls close and term in
 * a finally block, so cleanup runs even when init or opening throws.
 */
package com.ibm.ncouar.server.sync;

import lotus.domino.Database;
import lotus.domino.DbDirectory;
import lotus.domino.NotesFactory;
import lotus.domino.NotesThread;
import lotus.domino.Session;
import lotus.domino.View;

/** A class which can start up a Notes Session and
 * open a DB on a Notes Server.
 * 
 * 
 */
public class TestConnectDominoDB {

	private Session session = null;
	private DbDirectory dbDir = null;
	private Database db = null;

	private String userid, password, server, dbpath, viewname;

	public TestConnectDominoDB() {

	}

	/**
	 * Sets only the connection fields, so dbpath and viewname stay null.
	 */
	public TestConnectDominoDB(String server, String userid, String passwd) {
		this.server = server;
		this.userid = userid;
		this.password = passwd;

	}

	public TestConnectDominoDB(String server, String userid, String password, String dbpath, String view) {
		this.server = server;
		this.userid = userid;
		this.password = password;
		this.dbpath = dbpath;
		this.viewname = view;

	}

	/**
	 * Authenticate with Notes session
	 */
	public void init() throws Exception {
		System.out.println("NotesConnection init() called...");
		NotesThread.sinitThread();

		session = NotesFactory.createSession();
		// Stores the ID file path in the client environment so the next session authenticates with
		// it; userid holds that path, not a user name.
		session.setEnvironmentVar("KeyFileName", userid, true);
		session.recycle();
		// Ending and restarting the thread drops the first session so the new KeyFileName setting
		// is picked up.
		NotesThread.stermThread();

		NotesThread.sinitThread();
		System.out.println("Authenticating into Notes using ID file " + userid + "...");
		// Opens the authenticated session against the server with a fixed user name and the
		// supplied password.
		session = NotesFactory.createSession(server, "Sync User/US/ExampleOrg", password);
		System.out.println("Getting database directory for server " + server + "...");
		dbDir = session.getDbDirectory(server);

		// A null directory is only reported here; openDatabase later throws because of it.
		if (dbDir == null) {
			System.out.println("Couldn't set dbDir");
		}

	}// End init()

	/**
	 * Terminate session all together
	 * 
	 * @throws Exception
	 */
	public void term() throws Exception {
		System.out.println("NotesConnection term() called...");
		if (dbDir != null) {
			System.out.println("NotesConnection term() called - dbDir.recycle()");
			dbDir.recycle();
		}
		if (session != null) {
			System.out.println("NotesConnection term() called - session.recycle()");
			session.recycle();
		}
		System.out.println("NotesConnection term() called - NotesThread.stermThread()");
		NotesThread.stermThread();
	}// End term()

	/**
	 * Close out Notes Domino DB resources
	 */
	public void close() {
		System.out.println("Closing connections...");
		try {
			// Each recycle is null-guarded so close can run after a partial init, and exceptions
			// are printed rather than thrown so main's finally block still reaches term.
			if (db != null) {
				db.recycle();
			}
			if (dbDir != null) {
				dbDir.recycle();
			}
			if (session != null) {
				session.recycle();
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	}// End close()

	/**
	 * Open a database on a Notes server
	 * 
	 * @param dbName
	 * @throws Exception
	 */
	public void openDatabase(String dbName) throws Exception {
		// Requires a successful init; without a directory this throws immediately.
		if (dbDir == null) {
			System.out.println("dbDir is null");
			throw new Exception("DB dir is null");
		}
		db = dbDir.openDatabase(dbName);
	}// End openDatabase()

	/**
	 * Close out DB resources
	 * 
	 * @throws Exception
	 */
	public void closeDatabase() throws Exception {
		System.out.println("Closing database...");
		if (db != null) {
			db.recycle();
		}
	}// End closeDatabase()

	// Getters and Setters

	public Database getDb() {
		return db;
	}

	public void setDb(Database db) {
		this.db = db;
	}

	public static void main(String[] args) {
		System.out.println("Starting TestConnectDominoDB process...");
		String userid = "/home/appuser/data/geregDEV.id";
		String password = "<EREG_PASSWORD>";
		String servername = "server2.example";
		String dbpath = "names.nsf";
		String viewname = "Shortname";

		try {

			// init reads only server, userid and password, while dbpath is passed to openDatabase
			// explicitly.
			TestConnectDominoDB con = new TestConnectDominoDB(servername, userid, password, dbpath, viewname);
			System.out.println(">>> servername : " + servername);
			System.out.println(">>> userid     : " + userid);
			// The password is masked in the output.
			System.out.println(">>> password   : " + "********");
			System.out.println(">>> dbpath     : " + dbpath);
			System.out.println(">>> viewname   : " + viewname);
			System.out.println(">>> ");
			try {
				con.init();

				con.openDatabase(dbpath);

				Database nabDB = con.getDb();

				if (nabDB != null) {
					System.out.println(">>> Opening NAB View : " + viewname);
					View nabView = nabDB.getView(viewname);
					if (nabView != null) {
						System.out.println(">>> There are " + nabView.getEntryCount() + " records in the NAB Lookup View.");
						// The view is recycled before its parent database.
						nabView.recycle();

					}
					nabDB.recycle();
				} else {
					System.out.println(">>> ## Error - NAB DB did not open...");
				}
			} finally {
				// close releases the Domino objects, then term ends the Notes thread that init
				// started.
				con.close();
				con.term();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Done!");
	}// end main()

}// End class
