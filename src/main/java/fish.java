/*
 * Fish agent driven by named events. On tasks it breeds, follows the myfrequency signal or
 * wanders, and every branch then issues aging through make with code 4. On aging it may be erased;
 * otherwise its age rises and a depiction-1 fish refreshes its myfrequency. On count it adds one
 * to the fish or tagged-fish tally. The on method matches event names and passes unknown ones to
 * the parent class.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class fish extends ActiveAgent  {
	public fish () {
		this (0, 0, null);
		}

	public fish (int a_x, int a_y, Agentsheet a_agentSheet) {
		super(a_x, a_y, a_agentSheet);
		}

	/**
	 * Branches are tried in order, so breeding comes before following the signal, and a random
	 * move on depiction 4 is the fallback. Whichever branch runs, aging is issued afterwards.
	 */
	public synchronized void tasks () {
		// Breeding needs the next_to check, a 1% roll and depiction 4 at direction 7. The new
		// depiction-0 agent is placed at direction 7.
		if (  next_to   ( (byte) 2,  ( 0), 0 )    && 
		 percent_chance   ( (float) (1.0))    && 
		 see   ( (byte) 7, 4 )    )
		{
			new_( (byte) 7, 0 );
			make( (byte) 4, "aging" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   see   ( (byte) 7, 4 )    )
		{
			// Each follow branch tests one neighbour's myfrequency against the other three with
			// test operator 2, and needs depiction 4 at the direction it moves to. Here the value
			// tested is direction 1's but the move goes to 7; the later branches pair 5 with 3, 7
			// with 1 and 3 with 5.
			move( (byte) 7 );
			make( (byte) 4, "aging" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   see   ( (byte) 3, 4 )    )
		{
			move( (byte) 3 );
			make( (byte) 4, "aging" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   see   ( (byte) 1, 4 )    )
		{
			move( (byte) 1 );
			make( (byte) 4, "aging" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   see   ( (byte) 5, 4 )    )
		{
			move( (byte) 5 );
			make( (byte) 4, "aging" );
			}
		else {
			move_randomly_on( 4 );
			make( (byte) 4, "aging" );
			}
		}
	/**
	 * Removal needs the age test with operator 3 against 40 and a 30% roll. Otherwise age grows by
	 * one, and when depiction 1 is seen at code 4, myfrequency is first refreshed from the
	 * frequency property.
	 */
	public synchronized void dac_aging () {
		if (   test   ( (float) (getMyFloatAttribute("age")),  (byte) 3, (float) (40.0))    && 
		 percent_chance   ( (float) (30.0))    )
		{
			erase( (byte) 4 );
			}
		else if (   see   ( (byte) 4, 1 )    )
		{
			set("myfrequency", getProperty("frequency") );
			set("age", (float) (getMyFloatAttribute("age") + 1.0) );
			}
		else {
			set("age", (float) (getMyFloatAttribute("age") + 1.0) );
			}
		}
	public synchronized void dac_count () {
		if (   see   ( (byte) 4, 0 )    )
		{
			set("@fish", (float) (getProperty("fish") + 1.0) );
			}
		else if (   see   ( (byte) 4, 1 )    )
		{
			set("@taggedfish", (float) (getProperty("taggedfish") + 1.0) );
			}
		}



// Event Handling


	public synchronized void on( String a_event ) {
		// Names are matched exactly with compareTo, and any other name goes to the parent handler.
		if ( a_event.compareTo("aging") == 0 )
		{
			dac_aging( );
			}
		else if ( a_event.compareTo("count") == 0 )
		{
			dac_count( );
			}
		else if ( a_event.compareTo("tasks") == 0 )
		{
			tasks( );
			}
		else super.on( a_event );
		}
	}
