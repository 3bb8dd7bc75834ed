// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A view is a text file in its database's folder; each non-blank line is one entry.
 */
public class View extends NotesObject {

	private final File file;

	View(File file) {
		this.file = file;
	}

	public int getEntryCount() throws IOException {
		checkNotRecycled();
		return (int) Files.readAllLines(file.toPath()).stream().filter(line -> !line.isBlank()).count();
	}

}// End class
