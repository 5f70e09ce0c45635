// Stand-in for the simulation runtime's worksheet: a grid of cells, each a stack of agents of which
// the top one shows, and the simulation properties. Nothing is drawn.
package bralaRio;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Agentsheet {
    final AgentsheetsSubstrate substrate;
    final int columns;
    final List<List<ActiveAgent>> cells = new ArrayList<>();
    final Map<String, Float> properties = new HashMap<>();
    final Random random = new Random();

    Agentsheet(AgentsheetsSubstrate substrate, int columns, int rows) {
	this.substrate = substrate;
	this.columns = columns;
	for (int i = 0; i < columns * rows; i++) cells.add(new ArrayList<>());
    }

    /** The cell's stack, bottom first; null off the sheet. */
    List<ActiveAgent> cell(int x, int y) {
	return x < 0 || x >= columns || y < 0 || y * columns >= cells.size() ? null : cells.get(y * columns + x);
    }

    /** Puts a new agent of the class owning the depiction on top of the cell, if it is on the sheet. */
    void place(int depiction, int x, int y) {
	List<ActiveAgent> cell = cell(x, y);
	if (cell == null) return;
	try {
	    ActiveAgent agent = (ActiveAgent) Class.forName(substrate.owners[depiction])
		.getConstructor(int.class, int.class, Agentsheet.class).newInstance(x, y, this);
	    agent.depiction = depiction;
	    cell.add(agent);
	} catch (ReflectiveOperationException e) {
	    throw new IllegalStateException("no agent class for depiction " + depiction, e);
	}
    }

    /** The agents on the sheet, row by row, each cell from bottom to top. */
    public List<ActiveAgent> agents() {
	List<ActiveAgent> all = new ArrayList<>();
	for (List<ActiveAgent> cell : cells) all.addAll(cell);
	return all;
    }

    /** One cycle: "tasks" to each agent on the sheet when it begins, unless erased since. */
    public void cycle() {
	for (ActiveAgent agent : agents())
	    if (cell(agent.x, agent.y).contains(agent)) agent.on("tasks");
    }

    /** A simulation property, 0 until set. */
    public float getProperty(String name) {
	return properties.getOrDefault(name, 0f);
    }

    /**
     * Fills the sheet from text. "name = value" sets a simulation property; any other line is the next
     * row, its cells apart by spaces, each cell its depictions from bottom to top joined by commas.
     * Cells left out stay empty; blank lines and text from # on are skipped.
     */
    public void load(Reader text) {
	int y = 0;
	for (String line : new BufferedReader(text).lines().toList()) {
	    line = line.replaceAll("#.*", "").trim();
	    if (line.contains("=")) {
		String[] property = line.split("=");
		properties.put(property[0].trim(), Float.parseFloat(property[1].trim()));
	    } else if (!line.isEmpty()) {
		String[] row = line.split("\\s+");
		for (int x = 0; x < row.length; x++)
		    for (String depiction : row[x].split(",")) place(Integer.parseInt(depiction), x, y);
		y++;
	    }
	}
    }
}
