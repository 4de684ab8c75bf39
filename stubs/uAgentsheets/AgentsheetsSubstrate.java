// Stand-in for the runtime library that the imports name (package uAgentsheets): not that library.
// It draws nothing and loads no images; it keeps the depictions and gallery agents that init()
// registers and makes the agent for any depiction number.
package uAgentsheets;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentsheetsSubstrate {
	int[] firstDepiction, lastDepiction;
	int depictions;
	final Map<String, Integer> gallery = new LinkedHashMap<>();

	/** The host calls this first; a simulation overrides it to register its depictions and agents. */
	public void init() {
		}

	/** Only the drawing would use these sizes. */
	public void initializeApplet(int a, int b, int c, int d) {
		}

	public void setDepictArraySize(int size) {
		firstDepiction = new int[size];
		lastDepiction = new int[size];
		depictions = 0;
		}

	/** Depictions are numbered in registration order; first..last are those of the same kind of agent. */
	public void registerDepiction(String image, int first, int last, byte flags) {
		firstDepiction[depictions] = first;
		lastDepiction[depictions] = last;
		depictions++;
		}

	public void registrationComplete() {
		}

	public void addGalleryAgent(String className, int column, int row, int depiction) {
		gallery.put(className, depiction);
		}

	/** The gallery agent whose depiction lies in the range of this one, at (x, y) on the sheet. */
	public ActiveAgent makeAgent(int depiction, int x, int y, Agentsheet sheet) {
		for (Map.Entry<String, Integer> agentClass : gallery.entrySet()) {
			int d = agentClass.getValue();
			if (d >= firstDepiction[depiction] && d <= lastDepiction[depiction]) {
				try {
					ActiveAgent agent = (ActiveAgent) Class.forName(agentClass.getKey())
						.getConstructor(int.class, int.class, Agentsheet.class).newInstance(x, y, sheet);
					agent.depiction = depiction;
					return agent;
					}
				catch (ReflectiveOperationException e) {
					throw new IllegalStateException("cannot make agent " + agentClass.getKey(), e);
					}
				}
			}
		throw new IllegalArgumentException("no gallery agent for depiction " + depiction);
		}
	}
