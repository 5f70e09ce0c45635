/*
 * A fixed membrane cell. Its tasks() does nothing, but other agents detect it as depiction 2.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class membrane extends ActiveAgent {
    
    public membrane(){
	super(0,0,null);
    }
    
    public membrane(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
    }
    /**
     * Still dispatches "tasks" so the event is consumed here rather than passed to the base agent.
     */
    public synchronized void on(String eventName) {
	if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
