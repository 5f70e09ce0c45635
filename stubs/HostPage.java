// Example start: does the host page's part and no more. It creates the simulation, calls init(),
// fills its worksheet and runs cycles, printing the six totals every 10 cycles.
// Arguments: [cycles, 200 by default] [worksheet file, the shipped worksheet.txt by default].
import bralaRio.Agentsheet;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class HostPage {
    static final String[] TOTALS = {"particles_on_left", "particles_on_right", "Ca_on_left", "Ca_on_right", "partitions", "transports"};

    /** Starts the simulation as the host page does and fills its worksheet from the text. */
    public static Agentsheet start(Reader worksheet) {
	__mysimulation__ simulation = new __mysimulation__();
	simulation.init();
	simulation.getWorksheet().load(worksheet);
	return simulation.getWorksheet();
    }

    public static void main(String[] args) throws Exception {
	int cycles = args.length > 0 ? Integer.parseInt(args[0]) : 200;
	Agentsheet worksheet = start(args.length > 1 ? Files.newBufferedReader(Path.of(args[1]))
	    : new InputStreamReader(HostPage.class.getResourceAsStream("/worksheet.txt")));
	for (int cycle = 1; cycle <= cycles; cycle++) {
	    worksheet.cycle();
	    if (cycle % 10 > 0) continue;
	    StringBuilder line = new StringBuilder("cycle " + cycle);
	    for (String name : TOTALS) line.append("  ").append(name).append(' ').append((int) worksheet.getProperty(name));
	    System.out.println(line);
	}
    }
}
