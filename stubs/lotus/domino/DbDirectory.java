// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

import java.io.File;

/**
 * The database directory of one server folder.
 */
public class DbDirectory extends NotesObject {

	private final File serverFolder;

	DbDirectory(File serverFolder) {
		this.serverFolder = serverFolder;
	}

	public Database openDatabase(String dbName) {
		checkNotRecycled();
		return Database.open(serverFolder, dbName);
	}

}// End class
