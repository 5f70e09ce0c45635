/*
 * A particle that crosses the membrane in one of two ways. It may pass sideways, with odds set by
 * the partition_coefficient property, or it may cross from direction 1. In the second case it
 * becomes a right (3) or left (4) particle, which is what the census reads.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class particle extends ActiveAgent {
    
    public particle(){
	super(0,0,null);
    }
    
    public particle(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
	// A sideways crossing is tested for direction 3 first and then direction 5, each with its own
	// chance roll. Each success adds 1 to partitions.
	if (see((byte) 3 , 2) && percent_chance(getProperty("partition_coefficient"))) {
	    move((byte) 3);
	    set("@partitions", (float) (getProperty("partitions") + 1.0));
	}
	else if (see((byte) 5 , 2) && percent_chance(getProperty("partition_coefficient"))) {
	    move((byte) 5);
	    set("@partitions", (float) (getProperty("partitions") + 1.0));
	}
	else if (see((byte) 1 , 2) && percent_chance(50.0f)) {
	    move((byte) 5);
	    change((byte) 4 , 3);
	}
	else if (see((byte) 1 , 2)) {
	    move((byte) 3);
	    change((byte) 4 , 4);
	}
	else {
	    move_randomly_on(0);
	}
    }
    /**
     * Called by the counter's broadcast. Depiction 3 adds to the right total and depiction 4 to
     * the left.
     */
    public synchronized void dac_census() {
	if (see((byte) 4 , 3)) {
	    set("@particles_on_right", (float) (getProperty("particles_on_right") + 1.0));
	}
	else if (see((byte) 4 , 4)) {
	    set("@particles_on_left", (float) (getProperty("particles_on_left") + 1.0));
	}
    }
    public synchronized void on(String eventName) {
	if (eventName.compareTo("census") == 0) dac_census();
	else if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
