/*
 * Sets up the simulation applet: it sizes the depiction array, registers six images and then adds
 * four gallery agents. Each gallery entry carries a depiction number that the agent classes test
 * for.
 */
import uAgentsheets.AgentsheetsSubstrate;

public class __mysimulation__ extends AgentsheetsSubstrate  {

//{{SIMULATION
	public void init()  {
		initializeApplet(1, 10, 8, 8);
		// Six slots, one for each registerDepiction call that follows.
		setDepictArraySize(6);
		registerDepiction("fish.gif", 0, 1, (byte) 0 );
		registerDepiction("tagged.gif", 0, 1, (byte) 0 );
		registerDepiction("seal.gif", 2, 3, (byte) 0 );
		registerDepiction("taggedseal.gif", 2, 3, (byte) 0 );
		registerDepiction("background.gif", 4, 4, (byte) 0 );
		registerDepiction("counter.gif", 5, 5, (byte) 0 );
		registrationComplete();
		addGalleryAgent( "counter", 0, 0, 5 );
		addGalleryAgent( "background", 0, 1, 4 );
		addGalleryAgent( "fish", 0, 2, 0 );
		addGalleryAgent( "seal", 0, 3, 2 );
		}
//}}SIMULATION


}
