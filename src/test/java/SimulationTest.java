/*
 * Exercises a simulation built from its init() on small text worksheets and checks the rules its
 * agents keep. The sheet helper reads text into cells, with each digit one depiction stacked
 * bottom first, and fixes the random seed. Some tests run whole ticks and read the simulation
 * properties. Others set attributes on the cells around the centre of a 3x3 sheet, send one agent
 * "tasks" and look where it went.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

class SimulationTest {
	/**
	 * Each digit is a depiction: 4 background, 0 fish, 1 tagged fish, 2 seal, 3 tagged seal, 5
	 * counter. So "41" is a tagged fish standing on a background.
	 */
	static final String ALL_KINDS = "45 4 4 4 4 4\n4 40 4 4 4 41\n4 4 4 4 4 4\n4 4 4 42 4 43\n";
	/**
	 * The centre cell is (1, 1), so the absolute cell numbers used by top() match the centre
	 * agent's direction numbers.
	 */
	static final String ALONE = "4 4 4\n4 %s 4\n4 4 4\n";

	/** As the player does: the simulation's init(), then a worksheet read from its text form. */
	static Agentsheet sheet(String text) {
		__mysimulation__ simulation = new __mysimulation__();
		simulation.init();
		Agentsheet sheet = Agentsheet.read(simulation, text);
		// Seeding after read makes random moves and chances repeat from run to run.
		sheet.random.setSeed(1);
		return sheet;
		}

	static ActiveAgent top(Agentsheet sheet, int dir) {
		// The column is dir % 3 and the row dir / 3; for example, 7 gives (1, 2), the cell below
		// the centre.
		List<ActiveAgent> stack = sheet.cell(dir % 3, dir / 3);
		return stack.get(stack.size() - 1);
		}

	static long count(Agentsheet sheet, int depiction) {
		return sheet.agents().stream().filter(agent -> agent.depiction == depiction).count();
		}

	static float sum(Agentsheet sheet, Class<?> kind, String attribute) {
		// An agent without the attribute adds 0.
		return (float) sheet.agents().stream().filter(kind::isInstance).mapToDouble(agent -> agent.getMyFloatAttribute(attribute)).sum();
		}

	@Test
	void startMakesEachKindFromItsDigitAndRunsTicks() {
		Agentsheet sheet = sheet(ALL_KINDS);
		assertEquals(ALL_KINDS, sheet.toString());
		assertInstanceOf(counter.class, sheet.cell(0, 0).get(1));
		assertInstanceOf(background.class, sheet.cell(0, 0).get(0));
		assertInstanceOf(fish.class, sheet.cell(5, 1).get(1));
		assertInstanceOf(seal.class, sheet.cell(5, 3).get(1));
		sheet.tick();
		assertNotEquals(ALL_KINDS, sheet.toString());
		}

	@Test
	void counterTotalsEachKindApartAndAnewEachTick() {
		Agentsheet sheet = sheet(ALL_KINDS);
		sheet.tick();
		sheet.tick();
		// Each count is 1 after two ticks, so the counts are rebuilt each tick and not added up.
		assertEquals(Map.of("fish", 1f, "taggedfish", 1f, "seal", 1f, "taggedseal", 1f), sheet.properties);
		}

	@Test
	void frequencySpreadsOutFromTaggedAgentsOnlyAndFishAgeByOneEachTick() {
		Agentsheet tagged = sheet("4 4 4 4\n4 41 4 4\n4 4 4 43\n"), plain = sheet("4 4 4 4\n4 40 4 4\n4 4 4 42\n");
		for (Agentsheet sheet : List.of(tagged, plain)) {
			sheet.properties.putAll(Map.of("frequency", 8f, "sealfrequency", 3f));
			sheet.tick();
			sheet.tick();
			assertEquals(2, sum(sheet, fish.class, "age"));
			}
		assertEquals(8, sum(tagged, fish.class, "myfrequency"));
		assertEquals(3, sum(tagged, seal.class, "myfrequency"));
		assertTrue(sum(tagged, background.class, "myfrequency") > 0);
		assertEquals(0, sum(plain, ActiveAgent.class, "myfrequency"));
		}

	@Test
	void backgroundTakesThePlainMeanOfItsFourSides() {
		Agentsheet sheet = sheet(String.format(ALONE, "4"));
		// The sides 1, 3, 5 and 7 hold 2, 4, 0 and 6, so their mean is 3; counting the 9s in the
		// corners as well would give 6.
		float[] byDirection = {9, 2, 9, 4, 0, 0, 9, 6, 9};
		for (int dir = 0; dir < 9; dir++)
			top(sheet, dir).set("myfrequency", byDirection[dir]);
		top(sheet, 4).on("tasks");
		assertEquals(3, top(sheet, 4).getMyFloatAttribute("myfrequency"));
		}

	@Test
	void fishMovesAwayFromTheStrongestSide() {
		// Each pair is the strong side and the expected destination, its opposite; for example, 1
		// above sends the fish to 7 below.
		for (int[] awayFrom : new int[][] {{1, 7}, {5, 3}, {7, 1}, {3, 5}}) {
			Agentsheet sheet = sheet(String.format(ALONE, "40"));
			ActiveAgent fish = top(sheet, 4);
			top(sheet, awayFrom[0]).set("myfrequency", 5);
			fish.on("tasks");
			assertSame(fish, top(sheet, awayFrom[1]));
			}
		}

	@Test
	void fishWandersWhereNoSideIsStrictlyStrongestOrItsTargetIsTaken() {
		Agentsheet sheet = sheet(String.format(ALONE, "40"));
		ActiveAgent fish = top(sheet, 4);
		// Two equal sides give no strict maximum, so the fish must move somewhere other than the
		// centre or 7.
		top(sheet, 1).set("myfrequency", 5);
		top(sheet, 3).set("myfrequency", 5);
		fish.on("tasks");
		assertFalse(sheet.cell(1, 1).contains(fish) || sheet.cell(1, 2).contains(fish));
		// Here the target 7 is already held by another fish.
		sheet = sheet("4 4 4\n4 40 4\n4 40 4\n");
		fish = top(sheet, 4);
		top(sheet, 1).set("myfrequency", 5);
		fish.on("tasks");
		assertFalse(sheet.cell(1, 1).contains(fish) || sheet.cell(1, 2).contains(fish));
		}

	@Test
	void sealEatsAPlainFishAtItsSideNeverATaggedOne() {
		for (int side : new int[] {7, 1, 5, 3}) {
			Agentsheet sheet = sheet(String.format(ALONE, "42"));
			ActiveAgent seal = top(sheet, 4);
			seal.new_((byte) side, 0);
			seal.set("hunger", 5);
			seal.on("tasks");
			assertEquals(0, count(sheet, 0));
			assertEquals(0, seal.getMyFloatAttribute("hunger"));
			}
		// Four tagged fish surround the seal, and none may be eaten; hunger still rises by one,
		// from 5 to 6.
		Agentsheet sheet = sheet("4 41 4\n41 42 41\n4 41 4\n");
		ActiveAgent seal = top(sheet, 4);
		seal.set("hunger", 5);
		seal.on("tasks");
		assertEquals(4, count(sheet, 1));
		assertEquals(6, seal.getMyFloatAttribute("hunger"));
		}

	@Test
	void sealMovesTowardTheStrongestSideAndGrowsHungry() {
		for (int toward : new int[] {1, 5, 7, 3}) {
			Agentsheet sheet = sheet(String.format(ALONE, "42"));
			ActiveAgent seal = top(sheet, 4);
			top(sheet, toward).set("myfrequency", 5);
			seal.on("tasks");
			assertSame(seal, top(sheet, toward));
			assertEquals(1, seal.getMyFloatAttribute("hunger"));
			}
		}
	}
