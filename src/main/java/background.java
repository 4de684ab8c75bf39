/*
 * Background agent that, on each tasks event, replaces its myfrequency with the mean of its four
 * neighbours' values. Over repeated ticks, a value set in one cell therefore spreads into the
 * cells around it.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class background extends ActiveAgent  {
	public background () {
		this (0, 0, null);
		}

	public background (int a_x, int a_y, Agentsheet a_agentSheet) {
		super(a_x, a_y, a_agentSheet);
		}

	/**
	 * Example: neighbours holding 4, 0, 2 and 2 give (4+0+2+2)/4 = 2.0. The sum is taken in double
	 * and then cast to float.
	 */
	public synchronized void tasks () {
		// average of the four neighbouring values
		set("myfrequency", (float) (((double) getFloatAttribute((byte) 1, "myfrequency") + getFloatAttribute((byte) 7, "myfrequency") + getFloatAttribute((byte) 3, "myfrequency") + getFloatAttribute((byte) 5, "myfrequency")) / 4.0 ));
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
