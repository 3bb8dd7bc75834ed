// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

/**
 * Creates sessions on a thread set up by NotesThread. Sign-in is a plain stand-in: the password is
 * accepted as given and no ID file is read.
 */
public class NotesFactory {

	/** A local session. */
	public static Session createSession() {
		return createSession(null, null, null);
	}

	/** A local session. */
	public static Session createSessionWithFullAccess(String password) {
		return createSession(null, null, password);
	}

	/** A remote session of the given user on the given server. */
	public static Session createSession(String server, String user, String password) {
		if (!NotesThread.isInitialized()) {
			throw new IllegalStateException("NotesThread is not initialized on this thread");
		}
		return new Session(user);
	}// End createSession()

}// End class
