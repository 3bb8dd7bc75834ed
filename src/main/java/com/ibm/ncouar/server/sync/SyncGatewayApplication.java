/*
 * Entry point that builds a SyncGatewayController and runs its start method, printing the stack
 * trace of any exception it rethrows.
 */
package com.ibm.ncouar.server.sync;

import lotus.domino.Database;
import lotus.domino.Session;

public class SyncGatewayApplication {

	private Session session;
	private Database dbTest;
	private Database dbNab;

	public static void main(String[] args) {
		SyncGatewayController sgc = new SyncGatewayController();
		try {
			sgc.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}// End of main

}
