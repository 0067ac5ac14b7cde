/**
 * Purpose: This class represents a runnable in the system,
 *          and it implements the Runnable interface.
 */
public class RunnableTwo implements Runnable {
  private Thread  t = new Thread( this );
  // Written by the controlling thread and read by the worker thread
  private volatile boolean alive, active;

  public RunnableTwo() {
    // Both flags must be true before start, or the worker could read their default false and
    // return at once.
    active = true;
    alive = true;

    t.start();
  }

  /**
   * Purpose: Kills the thread object
   */
  public void kill() {
    active = false;
    alive = false;
  }

  /**
   * Purpose: Pauses the thread
   */
  public void pause() {
    active = false;
  }

  /**
   * Purpose: Restarts the thread
   */
  public void restart() {
    active = true;
  }

  /**
   * Purpose: Prints "Thread 2" forever,
   *          or until it is killed or paused
   */
  public void run() {
    // While this thread is active, print a message to the console
    while( alive ) {

      while( active ) {
        System.out.println( "Thread 2" );

        // Pause and kill take effect only after the current sleep.
        try { Thread.sleep( 1000 ); } catch( InterruptedException e ) {}
      }

    }

  }

}
