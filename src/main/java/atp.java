/*
 * An ATP agent that wanders the water until a ca_transporter takes it in.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class atp extends ActiveAgent {
    
    public atp(){
	super(0,0,null);
    }
    
    public atp(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
	// Depiction 0 is water.gif, so the agent moves only across water.
	move_randomly_on(0);
    }
    /**
     * A compareTo result of 0 means an exact name match. Any other event goes to the base agent.
     */
    public synchronized void on(String eventName) {
	if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
