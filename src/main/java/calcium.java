/*
 * A calcium ion that wanders the water and answers the counter's "count" event. It adds itself to
 * the left or right total according to its own depiction.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class calcium extends ActiveAgent {
    
    public calcium(){
	super(0,0,null);
    }
    
    public calcium(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
	move_randomly_on(0);
    }
    public synchronized void dac_count() {
	// Depiction 9 (ca_in.gif, made by the pump) counts as left, and depiction 8 counts as right.
	if (see((byte) 4 , 9)) {
	    set("@Ca_on_left", (float) (getProperty("Ca_on_left") + 1.0));
	}
	else if (see((byte) 4 , 8)) {
	    set("@Ca_on_right", (float) (getProperty("Ca_on_right") + 1.0));
	}
    }
    public synchronized void on(String eventName) {
	if (eventName.compareTo("count") == 0) dac_count();
	else if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
