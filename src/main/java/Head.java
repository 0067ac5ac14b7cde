/**
 * Purpose: This is the starting point of the program, and the part which
 *          communicates with the user.  It is able to create and control
 *          both thread 1 and thread 2. At certain system times, it does the
 *          following: <br>
 *          - Create and start thread 1 <br>
 *          - Create and start thread 2 <br>
 *          - Pause thread 2 <br>
 *          - Start thread 2 <br>
 *          - Kill thread 1 <br>
 *          - Kill thread 2 <br>
 */
public class Head {

  /**
   * Count advances once per pass, after a one-second sleep, so each branch fires about count plus
   * one seconds after start.
   */
  public static void main( String[] args ) {
    int             count = 0;
    boolean         running = true;

    ThreadOne       t1 = null;
    RunnableTwo     t2 = null;

    // Only one action runs per pass. The t2 calls at 10, 15 and 25 depend on t2 being set at count
    // 5, and t1.kill depends on count 0.
    while( running ) {
      // Sleeping before the checks means even count 0 waits a second. An interrupt only cuts that
      // wait short.
      try { Thread.sleep( 1000 ); } catch( InterruptedException e ) {}

      // At count 0, create and start thread 1
      if( count == 0 ) {
        System.out.println( "Creating and starting thread 1\n" );
        t1 = new ThreadOne();
      }

      // At count 5, create and start thread 2
      else if( count == 5 ) {
        System.out.println( "\nCreating and starting thread 2\n" );
        t2 = new RunnableTwo();
      }

      // At count 10, pause thread 2
      else if( count == 10 ) {
        t2.pause();
        System.out.println( "\nPausing thread 2\n" );
      }

      // At count 15, start thread 2
      else if( count == 15 ) {
        System.out.println( "\nRestarting thread 2\n" );
        t2.restart();
      }

      // At count 20, kill thread 1
      else if( count == 20 ) {
        t1.kill();
        System.out.println( "\nKilling thread 1\n" );
      }

      // At count 25, kill thread 2
      else if( count == 25 ) {
        t2.kill();
        System.out.println( "\nKilling thread 2" );

        // Both threads have been killed now, so stop the loop
        running = false;
      }

      count++; // Update counter
    }

  }

}
