/**
 * Purpose: This class represents a thread in the system,
 *          and it extends the Thread class.
 */
public class ThreadOne extends Thread {
  // Written by the controlling thread and read by the worker thread
  private volatile boolean alive = true;

  public ThreadOne() {
    start();
  }

  /**
   * Purpose: Kills the thread object
   */
  public void kill() {
    alive = false;
  }

  /**
   * Purpose: Prints "Thread 1" forever,
   *          or until it is killed
   */
  public void run() {
    while( alive ) {
      System.out.println( "Thread 1" );

      try { sleep( 1000 ); } catch( InterruptedException e ) {}
    }

  }

}
