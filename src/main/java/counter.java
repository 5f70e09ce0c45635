/*
 * Gives each tick a fresh census. It zeroes four shared totals, then asks every particle and
 * calcium agent to add itself.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class counter extends ActiveAgent {
    
    public counter(){
	super(0,0,null);
    }
    
    public counter(int x, int y, Agentsheet parent){
	super(x,y,parent);
    }
    
    public synchronized void tasks() {
	set("@particles_on_right", 0.0f);
	set("@particles_on_left", 0.0f);
	set("@Ca_on_left", 0.0f);
	set("@Ca_on_right", 0.0f);
	// The zeroing must come before the broadcasts. The handlers only add 1 to the current total,
	// so without it the counts would pile up over ticks.
	broadcast("particle", "census");
	broadcast("calcium", "count");
    }
    public synchronized void on(String eventName) {
	if (eventName.compareTo("tasks") == 0) tasks();
	else super.on(eventName);
    }
}
