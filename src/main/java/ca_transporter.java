/*
 * Runs a calcium pump as a state machine over its own depiction. On each tick it takes in ATP from
 * direction 3 or calcium from direction 5. Once it holds ATP and two calcium it passes through
 * state 18, and then emits ADP and two inner calcium agents.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class ca_transporter extends ActiveAgent {
    
    public ca_transporter(){
	super(0,0,null);
    }
    
    public ca_transporter(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    // Depictions 12..18 are the transporter states (empty, with ATP, with calcium, releasing).
    // Neighbour depiction 10 is ATP, 8 is calcium.
    public synchronized void tasks() {
	// ATP rules are tested before calcium rules. So an empty pump (12) that sees both takes the
	// ATP and becomes 13.
	if (see((byte) 4 , 12) && see((byte) 3 , 10)) {
	    change((byte) 4 , 13);
	    erase((byte) 3);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 16) && see((byte) 3 , 10)) {
	    change((byte) 4 , 14);
	    erase((byte) 3);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 17) && see((byte) 3 , 10)) {
	    change((byte) 4 , 15);
	    erase((byte) 3);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 12) && see((byte) 5 , 8)) {
	    change((byte) 4 , 16);
	    erase((byte) 5);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 13) && see((byte) 5 , 8)) {
	    change((byte) 4 , 14);
	    erase((byte) 5);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 16) && see((byte) 5 , 8)) {
	    change((byte) 4 , 17);
	    erase((byte) 5);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 14) && see((byte) 5 , 8)) {
	    change((byte) 4 , 15);
	    erase((byte) 5);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 15)) {
	    change((byte) 4 , 18);
	    move_randomly_on(2);
	}
	else if (see((byte) 4 , 18)) {
	    // release one ADP and two transported calcium agents
	    change((byte) 4 , 12);
	    new_((byte) 3 , 11);
	    new_((byte) 3 , 9);
	    new_((byte) 3 , 9);
	    move_randomly_on(2);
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
