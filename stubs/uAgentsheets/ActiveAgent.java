// Stand-in for the runtime library that the imports name (package uAgentsheets): not that library.
// An agent at (x, y) on a sheet. Directions are the 3x3 block around it, numbered 0 1 2 / 3 4 5 /
// 6 7 8: 1 above, 3 left, 5 right, 7 below, 4 the agent itself. For any other direction than 4,
// "the agent at" it is the top agent of that cell.
package uAgentsheets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveAgent {
	public int x, y, depiction;
	public final Agentsheet sheet;
	public final Map<String, Float> attributes = new HashMap<>();

	public ActiveAgent(int a_x, int a_y, Agentsheet a_agentSheet) {
		x = a_x;
		y = a_y;
		sheet = a_agentSheet;
		}

	List<ActiveAgent> cellAt(int dir) {
		return sheet.cell(x + dir % 3 - 1, y + dir / 3 - 1);
		}

	ActiveAgent agentAt(int dir) {
		List<ActiveAgent> stack = cellAt(dir);
		return dir == 4 ? this : stack.isEmpty() ? null : stack.get(stack.size() - 1);
		}

	public boolean see(byte dir, int depiction) {
		ActiveAgent agent = agentAt(dir);
		return agent != null && agent.depiction == depiction;
		}

	/** The directions of the eight surrounding cells whose top agent has this depiction. */
	List<Byte> around(int depiction) {
		List<Byte> found = new ArrayList<>();
		for (byte dir = 0; dir < 9; dir++)
			if (dir != 4 && see(dir, depiction))
				found.add(dir);
		return found;
		}

	/** How many of the eight surrounding cells have a top agent of this depiction, compared with n. */
	public boolean next_to(byte op, int n, int depiction) {
		return test(around(depiction).size(), op, n);
		}

	/** op 2: a > b; op 3: a >= b. */
	public boolean test(float a, byte op, float b) {
		return op == 2 ? a > b : op == 3 && a >= b;
		}

	public boolean percent_chance(float percent) {
		return sheet.random.nextFloat() * 100 < percent;
		}

	public void move(byte dir) {
		List<ActiveAgent> target = cellAt(dir);
		sheet.cell(x, y).remove(this);
		x += dir % 3 - 1;
		y += dir / 3 - 1;
		target.add(this);
		}

	/** Onto one of the surrounding cells whose top agent has this depiction, at random; else stays. */
	public void move_randomly_on(int depiction) {
		List<Byte> free = around(depiction);
		if (!free.isEmpty())
			move(free.get(sheet.random.nextInt(free.size())));
		}

	public void new_(byte dir, int depiction) {
		cellAt(dir).add(sheet.substrate.makeAgent(depiction, x + dir % 3 - 1, y + dir / 3 - 1, sheet));
		}

	public void erase(byte dir) {
		ActiveAgent agent = agentAt(dir);
		if (agent != null)
			sheet.cell(agent.x, agent.y).remove(agent);
		}

	public void make(byte dir, String event) {
		ActiveAgent agent = agentAt(dir);
		if (agent != null)
			agent.on(event);
		}

	public void broadcast(String className, String event) {
		for (ActiveAgent agent : sheet.agents())
			if (agent.getClass().getName().equals(className))
				agent.on(event);
		}

	/** A name starting with '@' sets the simulation property named by the rest, any other an own attribute. */
	public void set(String name, float value) {
		if (name.startsWith("@"))
			sheet.properties.put(name.substring(1), value);
		else
			attributes.put(name, value);
		}

	public float getProperty(String name) {
		return sheet.properties.getOrDefault(name, 0f);
		}

	public float getMyFloatAttribute(String name) {
		return attributes.getOrDefault(name, 0f);
		}

	/** The attribute of the topmost agent in the cell at dir that has one by that name. */
	public float getFloatAttribute(byte dir, String name) {
		List<ActiveAgent> stack = cellAt(dir);
		for (int i = stack.size() - 1; i >= 0; i--)
			if (stack.get(i).attributes.containsKey(name))
				return stack.get(i).attributes.get(name);
		return 0;
		}

	/** Events a subclass does not handle are ignored. */
	public void on(String event) {
		}
	}
