// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A local session (no user name) or a remote session of a hierarchical user name. Each server is a
 * folder, named as the server, under the folder given by notes.data.
 */
public class Session extends NotesObject {

	// The stand-in's notes.ini, kept for the whole process
	private static final Map<String, String> environment = new ConcurrentHashMap<>();

	private final String userName;

	Session(String userName) {
		this.userName = userName;
	}

	public void setEnvironmentVar(String name, String value, boolean system) {
		checkNotRecycled();
		environment.put(name, value);
	}

	/**
	 * The first part of a remote session's user name, or the name of a local session's ID file
	 * (KeyFileName) without its folder and .id.
	 */
	public String getCommonUserName() {
		checkNotRecycled();
		if (userName != null) {
			return userName.split("/")[0];
		}
		String idFile = new File(environment.getOrDefault("KeyFileName", "")).getName();
		return idFile.endsWith(".id") ? idFile.substring(0, idFile.length() - 3) : idFile;
	}// End getCommonUserName()

	public Database getDatabase(String server, String dbName) {
		checkNotRecycled();
		return Database.open(serverFolder(server), dbName);
	}

	public DbDirectory getDbDirectory(String server) {
		checkNotRecycled();
		File folder = serverFolder(server);
		return folder.isDirectory() ? new DbDirectory(folder) : null;
	}

	private static File serverFolder(String server) {
		return new File(System.getProperty("notes.data", "."), server);
	}

}// End class
