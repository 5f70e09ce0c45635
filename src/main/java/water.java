import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class water extends ActiveAgent {
    
    public water(){
	super(0,0,null);
    }
    
    public water(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    /**
     * Intentionally empty: water is the ground that atp, calcium and particle move on (depiction 0).
     */
    public synchronized void tasks() {
    }
    public synchronized void on(String eventName) {
	// Matches the event name exactly, as equals would; every other event goes to ActiveAgent.
	if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
