package com.ibm.ncouar.server.sync;

import lotus.domino.Database;
import lotus.domino.NotesFactory;
import lotus.domino.NotesThread;
import lotus.domino.Session;
import lotus.domino.View;

/**
 * Opens the NAB database and reports the entry count of its lookup view.
 */
public class SyncGatewayController {

	Session session = null;
	private String nabServer;
	private String nabDBName;
	private Database nabDB;
	private View nabView;

	/**
	 * Start application
	 * 
	 * 
	 * @throws Exception
	 */
	public void start() throws Exception {
		// Session setup must finish before any database call, because getDatabase uses the session
		// it creates.
		try {
			initSession();
			nabServer = "server1.example";
			nabDBName = "names.nsf";

			System.out.println(">>> Opening NAB database on on server " + nabServer + "...");
			// A null result is handled as a failed open in the next branch rather than as an
			// exception.
			nabDB = session.getDatabase(nabServer, nabDBName);

			if (nabDB != null) {
				checkNABSyncCount();
			} else {
				System.out.println(">>> ## Error - NAB DB did not open...");
			}
			 

		} catch (Exception e) {
			System.out.println(">>> ##Error Message: " + e.getMessage());
			throw e;
		} finally {
			term();
		}
	}// End start()

	private void checkNABSyncCount() throws Exception {
		System.out.println(">>> Opening NAB View : People\\IGAIBM");
		// The backslash is escaped in Java, so the view name the server sees contains a single
		// backslash.
		nabView = nabDB.getView("People\\IGAIBM");
		if (nabView != null) {
			// Nothing is logged when the view is missing; only a found view reports its count.
			System.out.println(">>> There are " + nabView.getEntryCount() + " records in the NAB Lookup View.");

		}
	}// End checkNABSyncCount()

	/**
	 * Initialize Notes session
	 * 
	 * @throws Exception
	 */
	private void initSession() throws Exception {

		System.out.println(">>> Initializing Notes session...");
		try {
			// Each Notes thread init is paired with stermThread, and the session objects are only
			// usable between the two.
			NotesThread.sinitThread();
			session = NotesFactory.createSession();

			// Point the client at the ID file, then restart the thread so it is picked up
			session.setEnvironmentVar("KeyFileName", "/home/appuser/data/geregDev.id", true);
			// The first session is recycled before the thread restarts, so no handle outlives its
			// thread.
			session.recycle();
			
			System.out.println(">>> Authenticating...");
			NotesThread.stermThread();
			NotesThread.sinitThread();
			// This session is created on the new thread, after the KeyFileName change has been
			// saved.
			session = NotesFactory.createSessionWithFullAccess("<EREG_PASSWORD>");
			

			System.out.println(">>> User name [CN] : " + session.getCommonUserName());

		} catch (Exception e) {
			System.out.println(">>> ##Error Message: " + e.getMessage());
			throw e;
		}
		
	}// End initSession()
	
	/**
	 * Terminate session
	 * 
	 * @throws Exception
	 */
	public void term() throws Exception {
		System.out.println(">>> SyncGatewayController term() called...");
		if (nabView != null) {
			nabView.recycle();
		}
		if (nabDB != null) {
			nabDB.recycle();
		}
		if (session != null) {
			System.out.println(">>> SyncGatewayController term() called - session.recycle()");
			// Recycle happens before stermThread because Notes objects cannot be released after
			// their thread ends.
			session.recycle();
		}
		System.out.println(">>> SyncGatewayController term() called - NotesThread.stermThread()");
		NotesThread.stermThread();
	}// End term()
	
}// End class
