// Stand-in for the applet-style player of the runtime library that the imports name: not that
// player. It draws nothing. Run: java -cp target/classes uAgentsheets.Player <simulation class>
// <worksheet file> <ticks> [property=value ...]
package uAgentsheets;

import java.nio.file.Files;
import java.nio.file.Path;

public class Player {
	public static void main(String[] args) throws Exception {
		AgentsheetsSubstrate simulation = (AgentsheetsSubstrate) Class.forName(args[0]).getConstructor().newInstance();
		simulation.init();
		Agentsheet sheet = Agentsheet.read(simulation, Files.readString(Path.of(args[1])));
		for (int i = 3; i < args.length; i++) {
			String[] property = args[i].split("=", 2);
			sheet.properties.put(property[0], Float.parseFloat(property[1]));
			}
		for (int tick = 1; tick <= Integer.parseInt(args[2]); tick++) {
			sheet.tick();
			StringBuilder line = new StringBuilder("tick " + tick + ":");
			sheet.properties.forEach((name, value) -> line.append(' ').append(name).append('=').append(value));
			System.out.println(line);
			}
		System.out.print(sheet);
		}
	}
