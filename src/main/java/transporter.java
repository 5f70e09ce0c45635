/*
 * A carrier that moves along the membrane (depiction 2) as empty (5) or loaded (6). It picks up a
 * right particle from direction 5 or a left particle from direction 3, counting each pickup in
 * transports. Later it releases a particle on either side.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class transporter extends ActiveAgent {
    
    public transporter(){
	super(0,0,null);
    }
    
    public transporter(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
	// Each pickup rolls 50% separately, so an empty carrier beside both kinds may take neither on
	// a tick.
	if (see((byte) 4 , 5) && see((byte) 5 , 3) && percent_chance(50.0f)) {
	    erase((byte) 5);
	    change((byte) 4 , 6);
	    set("@transports", (float) (getProperty("transports") + 1.0));
	}
	else if (see((byte) 4 , 5) && see((byte) 3 , 4) && percent_chance(50.0f)) {
	    erase((byte) 3);
	    change((byte) 4 , 6);
	    set("@transports", (float) (getProperty("transports") + 1.0));
	}
	else if (see((byte) 4 , 6) && percent_chance(50.0f)) {
	    new_((byte) 3 , 4);
	    change((byte) 4 , 5);
	}
	else if (see((byte) 4 , 6)) {
	    new_((byte) 5 , 3);
	    change((byte) 4 , 5);
	}
	else {
	    move_randomly_on(2);
	}
    }
    public synchronized void on(String eventName) {
	if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
