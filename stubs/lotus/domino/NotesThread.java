// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

/**
 * Marks the calling thread as set up for Notes, and no longer.
 */
public class NotesThread {

	private static final ThreadLocal<Boolean> initialized = ThreadLocal.withInitial(() -> false);

	public static void sinitThread() {
		initialized.set(true);
	}

	public static void stermThread() {
		initialized.set(false);
	}

	static boolean isInitialized() {
		return initialized.get();
	}

}// End class
