// Stand-in for the Notes Java API and the Domino server: only the members this project calls,
// working on plain folders and files under the folder named by the system property notes.data.
package lotus.domino;

/**
 * Shared release state: a recycled object refuses further calls, and recycling it again is
 * harmless.
 */
abstract class NotesObject {

	private boolean recycled;

	public void recycle() {
		recycled = true;
	}

	void checkNotRecycled() {
		if (recycled) {
			throw new IllegalStateException("Object has been recycled");
		}
	}

}// End class
