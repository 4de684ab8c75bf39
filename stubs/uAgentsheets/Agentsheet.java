// Stand-in for the runtime library that the imports name (package uAgentsheets): not that library.
// The worksheet: a grid of cells, each a stack of agents (bottom first), the simulation properties
// and one Random. Text form: a line a row, cells split by blanks, each cell the depiction digits of
// its agents, bottom first.
package uAgentsheets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class Agentsheet {
	public final AgentsheetsSubstrate substrate;
	public final Map<String, Float> properties = new TreeMap<>();
	public final Random random = new Random();
	final List<List<List<ActiveAgent>>> rows = new ArrayList<>();

	public Agentsheet(AgentsheetsSubstrate substrate) {
		this.substrate = substrate;
		}

	public static Agentsheet read(AgentsheetsSubstrate substrate, String text) {
		Agentsheet sheet = new Agentsheet(substrate);
		for (String line : text.split("\n")) {
			if (line.isBlank())
				continue;
			List<List<ActiveAgent>> row = new ArrayList<>();
			for (String cell : line.trim().split("\\s+")) {
				List<ActiveAgent> stack = new ArrayList<>();
				for (char digit : cell.toCharArray())
					stack.add(substrate.makeAgent(digit - '0', row.size(), sheet.rows.size(), sheet));
				row.add(stack);
				}
			sheet.rows.add(row);
			}
		return sheet;
		}

	/** The stack of agents at (x, y), bottom first; a cell off the grid holds nothing. */
	public List<ActiveAgent> cell(int x, int y) {
		if (y < 0 || y >= rows.size() || x < 0 || x >= rows.get(y).size())
			return List.of();
		return rows.get(y).get(x);
		}

	/** Every agent on the sheet, row by row, each cell bottom first. */
	public List<ActiveAgent> agents() {
		List<ActiveAgent> all = new ArrayList<>();
		rows.forEach(row -> row.forEach(all::addAll));
		return all;
		}

	/** One tick: "tasks" to every agent on the sheet at its start, skipping any erased meanwhile. */
	public void tick() {
		for (ActiveAgent agent : agents())
			if (cell(agent.x, agent.y).contains(agent))
				agent.on("tasks");
		}

	public String toString() {
		StringBuilder text = new StringBuilder();
		for (List<List<ActiveAgent>> row : rows)
			text.append(row.stream()
				.map(stack -> stack.stream().map(agent -> String.valueOf(agent.depiction)).collect(Collectors.joining()))
				.collect(Collectors.joining(" ", "", "\n")));
		return text.toString();
		}
	}
