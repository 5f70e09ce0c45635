// Stand-in for the simulation runtime's agent base class: the conditions and actions the generated
// agents call, done for real on the worksheet. Directions are 0..8 laid out as a keypad: 0 1 2 the
// row above, 3 4 5 the agent's own row (4 is the agent itself), 6 7 8 the row below.
package bralaRio;

import java.util.ArrayList;
import java.util.List;

public class ActiveAgent {
    int x, y, depiction;
    final Agentsheet parent;

    public ActiveAgent(int x, int y, Agentsheet parent) {
	this.x = x;
	this.y = y;
	this.parent = parent;
    }

    /** The cell in direction d; null off the sheet. */
    List<ActiveAgent> cell(byte d) {
	return parent.cell(x + d % 3 - 1, y + d / 3 - 1);
    }

    /** The agent itself for d = 4, else the top agent of the cell in direction d; null if none. */
    ActiveAgent agent(byte d) {
	if (d == 4) return this;
	List<ActiveAgent> cell = cell(d);
	return cell == null || cell.isEmpty() ? null : cell.get(cell.size() - 1);
    }

    public boolean see(byte d, int depiction) {
	ActiveAgent agent = agent(d);
	return agent != null && agent.depiction == depiction;
    }

    public void change(byte d, int depiction) {
	ActiveAgent agent = agent(d);
	if (agent != null) agent.depiction = depiction;
    }

    public void erase(byte d) {
	ActiveAgent agent = agent(d);
	if (agent != null) parent.cell(agent.x, agent.y).remove(agent);
    }

    public void new_(byte d, int depiction) {
	parent.place(depiction, x + d % 3 - 1, y + d / 3 - 1);
    }

    public void move(byte d) {
	List<ActiveAgent> to = cell(d);
	if (to == null) return;
	erase((byte) 4);
	x += d % 3 - 1;
	y += d / 3 - 1;
	to.add(this);
    }

    /** Moves on top of a neighbouring cell whose top shows the depiction, picked at random, if any. */
    public void move_randomly_on(int depiction) {
	List<Byte> ways = new ArrayList<>();
	for (byte d = 0; d < 9; d++) if (d != 4 && see(d, depiction)) ways.add(d);
	if (!ways.isEmpty()) move(ways.get(parent.random.nextInt(ways.size())));
    }

    public boolean percent_chance(float percent) {
	return parent.random.nextFloat() * 100 < percent;
    }

    /** "@name" names the simulation property name. */
    public void set(String name, float value) {
	parent.properties.put(name.substring(1), value);
    }

    public float getProperty(String name) {
	return parent.getProperty(name);
    }

    /** Sends the event to every agent of the class on the worksheet. */
    public void broadcast(String className, String event) {
	for (ActiveAgent agent : parent.agents())
	    if (agent.getClass().getName().equals(className)) agent.on(event);
    }

    /** Events that a class does not handle itself are ignored. */
    public void on(String event) {
    }
}
