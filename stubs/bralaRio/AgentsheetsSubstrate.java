// Stand-in for the simulation runtime's applet base class, which a host page starts. It records the
// depictions and gallery agents that init() registers and holds the worksheet; it opens no window
// and loads no image.
package bralaRio;

public class AgentsheetsSubstrate {
    String[] files, owners;
    int[] first, last;
    int registered;
    String[][] gallery;
    Agentsheet worksheet;

    /** A gallery of galleryColumns by galleryRows agents and a worksheet of columns by rows cells. */
    public void initializeApplet(int galleryColumns, int galleryRows, int columns, int rows) {
	gallery = new String[galleryColumns][galleryRows];
	worksheet = new Agentsheet(this, columns, rows);
    }

    public void setDepictArraySize(int size) {
	files = new String[size];
	owners = new String[size];
	first = new int[size];
	last = new int[size];
    }

    /** Describes the next depiction: its image file, recorded only, and the range of its class. */
    public void registerDepiction(String file, int first, int last, byte flags) {
	files[registered] = file;
	this.first[registered] = first;
	this.last[registered++] = last;
    }

    /** The runtime loads the images here; the stand-in draws nothing. */
    public void registrationComplete() {
    }

    /** Puts the class in the gallery as the owner of the depiction's range. */
    public void addGalleryAgent(String className, int column, int row, int depiction) {
	gallery[column][row] = className;
	for (int n = first[depiction]; n <= last[depiction]; n++) owners[n] = className;
    }

    public Agentsheet getWorksheet() {
	return worksheet;
    }
}
