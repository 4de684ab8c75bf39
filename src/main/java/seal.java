/*
 * Seal agent. On tasks it breeds, eats a neighbouring depiction-0 agent, follows the myfrequency
 * signal or wanders, and issues aging plus, when it moved, hungry. Hunger rises by one per hungry
 * event and by ten on breeding, and resets to zero on eating. Once their tests pass, aging and
 * hungry can each erase the seal by chance. On count it adds itself to the seal or tagged-seal
 * tally, depending on whether depiction 2 or 3 is seen.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class seal extends ActiveAgent  {
	public seal () {
		this (0, 0, null);
		}

	public seal (int a_x, int a_y, Agentsheet a_agentSheet) {
		super(a_x, a_y, a_agentSheet);
		}

	/**
	 * Priority order: breeding, then eating at directions 7, 1, 5 and 3, then following, then a
	 * random move on depiction 4. Example: with depiction 0 at both 7 and 1, a failed 75% roll at
	 * 7 still leaves a 75% chance at 1, so eating happens with 1 − 0.25 × 0.25 = 93.75% once
	 * breeding has not fired.
	 */
	public synchronized void tasks () {
		// Breeding needs next_to, a 10% roll, depiction 4 at direction 7 and the age test with
		// operator 3 against 20. The new depiction-2 agent goes to direction 7 and hunger rises by
		// ten.
		if (  next_to   ( (byte) 2,  ( 0), 2 )    && 
		 percent_chance   ( (float) (10.0))    && 
		 see   ( (byte) 7, 4 )    && 
		   test   ( (float) (getMyFloatAttribute("age")),  (byte) 3, (float) (20.0))    )
		{
			new_( (byte) 7, 2 );
			make( (byte) 4, "aging" );
			set("hunger", (float) (getMyFloatAttribute("hunger") + 10.0) );
			}
		else if (   see   ( (byte) 7, 0 )    && 
		 percent_chance   ( (float) (75.0))    )
		{
			// Eating erases the neighbour and resets hunger to zero. The eating branches issue
			// aging but not hungry.
			erase( (byte) 7 );
			make( (byte) 4, "aging" );
			set("hunger", (float) (0.0) );
			}
		else if (   see   ( (byte) 1, 0 )    && 
		 percent_chance   ( (float) (75.0))    )
		{
			erase( (byte) 1 );
			make( (byte) 4, "aging" );
			set("hunger", (float) (0.0) );
			}
		else if (   see   ( (byte) 5, 0 )    && 
		 percent_chance   ( (float) (75.0))    )
		{
			erase( (byte) 5 );
			make( (byte) 4, "aging" );
			set("hunger", (float) (0.0) );
			}
		else if (   see   ( (byte) 3, 0 )    && 
		 percent_chance   ( (float) (75.0))    )
		{
			erase( (byte) 3 );
			make( (byte) 4, "aging" );
			set("hunger", (float) (0.0) );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 1, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   see   ( (byte) 1, 4 )    )
		{
			// The seal moves to the same direction whose myfrequency it tested, and issues hungry
			// as well as aging.
			move( (byte) 1 );
			make( (byte) 4, "aging" );
			make( (byte) 4, "hungry" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 5, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   see   ( (byte) 5, 4 )    )
		{
			move( (byte) 5 );
			make( (byte) 4, "aging" );
			make( (byte) 4, "hungry" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 7, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 3, "myfrequency")))    && 
		   see   ( (byte) 7, 4 )    )
		{
			move( (byte) 7 );
			make( (byte) 4, "aging" );
			make( (byte) 4, "hungry" );
			}
		else if (   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 1, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 5, "myfrequency")))    && 
		   test   ( (float) (getFloatAttribute((byte) 3, "myfrequency")),  (byte) 2, (float) (getFloatAttribute((byte) 7, "myfrequency")))    && 
		   see   ( (byte) 3, 4 )    )
		{
			move( (byte) 3 );
			make( (byte) 4, "aging" );
			make( (byte) 4, "hungry" );
			}
		else {
			// Hungry still follows the fallback wander, so hunger keeps growing while no food is
			// found.
			move_randomly_on( 4 );
			make( (byte) 4, "aging" );
			make( (byte) 4, "hungry" );
			}
		}
	/**
	 * Unless the test with operator 3 against 20 and a 10% roll erase the seal at code 4, hunger
	 * grows by one per event. From a meal's zero it climbs 1, 2, 3 and so on.
	 */
	public synchronized void dac_hungry () {
		if (   test   ( (float) (getMyFloatAttribute("hunger")),  (byte) 3, (float) (20.0))    && 
		 percent_chance   ( (float) (10.0))    )
		{
			erase( (byte) 4 );
			}
		else {
			set("hunger", (float) (getMyFloatAttribute("hunger") + 1.0) );
			}
		}
	/**
	 * Same shape as fish aging but with a 20% roll, and a depiction-3 seal refreshes myfrequency
	 * from sealfrequency.
	 */
	public synchronized void dac_aging () {
		if (   test   ( (float) (getMyFloatAttribute("age")),  (byte) 3, (float) (40.0))    && 
		 percent_chance   ( (float) (20.0))    )
		{
			erase( (byte) 4 );
			}
		else if (   see   ( (byte) 4, 3 )    )
		{
			set("myfrequency", getProperty("sealfrequency") );
			set("age", (float) (getMyFloatAttribute("age") + 1.0) );
			}
		else {
			set("age", (float) (getMyFloatAttribute("age") + 1.0) );
			}
		}
	public synchronized void dac_count () {
		if (   see   ( (byte) 4, 2 )    )
		{
			set("@seal", (float) (getProperty("seal") + 1.0) );
			}
		else if (   see   ( (byte) 4, 3 )    )
		{
			set("@taggedseal", (float) (getProperty("taggedseal") + 1.0) );
			}
		}



// Event Handling


	public synchronized void on( String a_event ) {
		// Four event names are handled here; any other name goes to the parent's on.
		if ( a_event.compareTo("aging") == 0 )
		{
			dac_aging( );
			}
		else if ( a_event.compareTo("count") == 0 )
		{
			dac_count( );
			}
		else if ( a_event.compareTo("hungry") == 0 )
		{
			dac_hungry( );
			}
		else if ( a_event.compareTo("tasks") == 0 )
		{
			tasks( );
			}
		else super.on( a_event );
		}
	}
