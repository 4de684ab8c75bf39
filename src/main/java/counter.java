/*
 * Counter agent that, on each tasks event, zeroes the four @ tallies and then broadcasts count to
 * fish and seal agents. Their count handlers each add one to the matching tally.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class counter extends ActiveAgent  {
	public counter () {
		this (0, 0, null);
		}

	public counter (int a_x, int a_y, Agentsheet a_agentSheet) {
		super(a_x, a_y, a_agentSheet);
		}

	/**
	 * Zeroing must come before the broadcasts, or the counts from the previous tick would pile up.
	 */
	public synchronized void tasks () {
		set("@seal", (float) 0.0 );
		set("@fish", (float) 0.0 );
		set("@taggedfish", (float) 0.0 );
		set("@taggedseal", (float) 0.0 );
		broadcast("fish", "count" );
		broadcast("seal", "count" );
		}



// Event Handling


	public synchronized void on( String a_event ) {
		if ( a_event.compareTo("tasks") == 0 )
		{
			tasks( );
			}
		else super.on( a_event );
		}
	}
