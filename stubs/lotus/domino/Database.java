// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

import java.io.File;

/**
 * A database is a folder in its server's folder, named by its file path (names.nsf).
 */
public class Database extends NotesObject {

	private final File folder;

	private Database(File folder) {
		this.folder = folder;
	}

	/** The database, or null when it doesn't exist. */
	static Database open(File serverFolder, String dbName) {
		File folder = new File(serverFolder, dbName);
		return folder.isDirectory() ? new Database(folder) : null;
	}

	/** The view, or null when it doesn't exist; a backslash in its name stands for a folder. */
	public View getView(String name) {
		checkNotRecycled();
		File file = new File(folder, name.replace('\\', '/'));
		return file.isFile() ? new View(file) : null;
	}

}// End class
