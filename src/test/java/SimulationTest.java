/*
 * These tests start the simulation through HostPage.start with a worksheet given as text, run
 * cycles and compare the simulation properties with agents counted on the sheet. The helpers layer
 * on each other: run loads and then cycles, side adds the left and right totals of one name, and
 * count and showing count agents by class or by depiction.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bralaRio.Agentsheet;
import java.io.InputStreamReader;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

class SimulationTest {
    static Agentsheet start(String worksheet) {
	return HostPage.start(new StringReader(worksheet));
    }

    static Agentsheet run(String worksheet, int cycles) {
	Agentsheet sheet = start(worksheet);
	for (int cycle = 0; cycle < cycles; cycle++) sheet.cycle();
	return sheet;
    }

    static float side(Agentsheet sheet, String name) {
	return sheet.getProperty(name + "_on_left") + sheet.getProperty(name + "_on_right");
    }

    static long count(Agentsheet sheet, Class<?> agentClass) {
	return sheet.agents().stream().filter(agentClass::isInstance).count();
    }

    static long showing(Agentsheet sheet, int depiction) {
	// Direction 4 is the agent itself, so this counts every agent with the depiction, including
	// ones covered lower in a stack.
	return sheet.agents().stream().filter(agent -> agent.see((byte) 4, depiction)).count();
    }

    static float reached(Agentsheet sheet) {
	// The product is zero until all four totals are nonzero, so the loop below ends once each has
	// happened.
	return sheet.getProperty("Ca_on_left") * sheet.getProperty("particles_on_left") * sheet.getProperty("partitions") * sheet.getProperty("transports");
    }

    @Test
    void startRunsTheShippedWorksheetAndCountsEveryParticleAndCalcium() {
	Agentsheet sheet = HostPage.start(new InputStreamReader(getClass().getResourceAsStream("/worksheet.txt")));
	// This runs for at most 3000 cycles, and the totals must match the agent counts after every
	// cycle, not only at the end.
	for (int cycle = 0; cycle < 3000 && reached(sheet) == 0; cycle++) {
	    sheet.cycle();
	    assertEquals(count(sheet, particle.class), side(sheet, "particles"));
	    assertEquals(count(sheet, calcium.class), side(sheet, "Ca"));
	}
	assertTrue(reached(sheet) > 0, "particles and calcium reach the left; partitions and transports grow");
    }

    @Test
    void particleCrossesTheMembraneAtItsPartitionCoefficient() {
	String beside = "0 2 0\n0 2 0,3\n0 2 0 7\n";
	boolean[] leftOn = new boolean[2];
	// particles_on_left is 0 or 1 here and indexes leftOn, so fresh runs repeat, up to 200, until
	// the particle has ended once on each side.
	for (int tries = 0; tries < 200 && !(leftOn[0] && leftOn[1]); tries++) {
	    Agentsheet sheet = run("partition_coefficient = 100\n" + beside, 2);
	    assertEquals(1, sheet.getProperty("partitions"));
	    assertEquals(1, side(sheet, "particles"));
	    leftOn[(int) sheet.getProperty("particles_on_left")] = true;
	}
	assertTrue(leftOn[0] && leftOn[1], "leaves on both sides");
	// With a coefficient of 0 the particle never partitions in 50 cycles and stays on the right.
	Agentsheet closed = run("partition_coefficient = 0\n" + beside, 50);
	assertEquals(0, closed.getProperty("partitions"));
	assertEquals(1, closed.getProperty("particles_on_right"));
    }

    @Test
    void transporterCarriesAParticleAcrossAndKeepsIt() {
	Agentsheet sheet = start("0 2 0\n0 2,5 0,3\n0 2 0 7\n");
	for (int cycle = 0; cycle < 2000 && sheet.getProperty("particles_on_left") == 0; cycle++) {
	    sheet.cycle();
	    // In every cycle there is exactly one particle agent or exactly one agent showing 6, never
	    // both and never neither.
	    assertEquals(1, count(sheet, particle.class) + showing(sheet, 6));
	    assertEquals(count(sheet, particle.class), side(sheet, "particles"));
	}
	assertEquals(1, sheet.getProperty("particles_on_left"));
	assertTrue(sheet.getProperty("transports") > 0);
    }

    @Test
    void pumpCarriesTwoCalciumLeftForOneAtpInEitherOrder() {
	// ATP first: 12, 13, 14, 15, 18, 12. ATP after one calcium: 12, 16, 14, 15, 18, 12. ATP after two
	// calcium, the pump starting with one bound: 16, 17, 15, 18, 12.
	String[] worksheets = {"0,10 2,12 0,8,8\n7\n", "0 2,12 0,8,8\n10 7\n", "0 2,16 0,8\n10 7\n"};
	for (String worksheet : worksheets) {
	    // The third sequence has one state fewer, so it takes 3 cycles instead of 4 before the
	    // final cycle below.
	    Agentsheet sheet = run(worksheet, worksheet.contains("16") ? 3 : 4);
	    assertEquals(0, side(sheet, "Ca"), worksheet);
	    sheet.cycle();
	    assertEquals(2, sheet.getProperty("Ca_on_left"), worksheet);
	    assertEquals(0, sheet.getProperty("Ca_on_right"), worksheet);
	    assertEquals(0, showing(sheet, 10), worksheet);
	    assertEquals(1, showing(sheet, 11), worksheet);
	}
    }

    @Test
    void counterStartsEachCensusFromZero() {
	Agentsheet sheet = start("0,3 0,4 0,8 0,9 7\n");
	// Each "_on_" total must be 1 after every cycle; a census that kept the previous cycle's sum
	// would read 2 on the second.
	for (int cycle = 0; cycle < 5; cycle++) {
	    sheet.cycle();
	    for (String total : HostPage.TOTALS)
		if (total.contains("_on_")) assertEquals(1, sheet.getProperty(total), total);
	}
    }
}
