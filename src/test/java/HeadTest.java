/*
 * Checks that Head.main prints its six timetable steps in order with each worker's lines in the
 * right windows, then tests ThreadOne's kill and RunnableTwo's pause, restart and kill on their
 * own by counting lines caught from System.out. capture swaps in a buffer before each test and
 * restore puts the real stream back after.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Purpose: Runs the whole timetable through Head, and checks the workers' flags on their own.
 */
public class HeadTest {
  private final PrintStream      original = System.out;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  @Before
  public void capture() {
    // Autoflush makes each println reach the buffer at once, so counts taken mid-test see every
    // line written so far.
    System.setOut( new PrintStream( out, true ) );
  }

  @After
  public void restore() {
    System.setOut( original );
  }

  // Lines equal to line in lines[from, to)
  private static int count( List<String> lines, String line, int from, int to ) {
    return Collections.frequency( lines.subList( from, to ), line );
  }

  private List<String> lines() {
    return Arrays.asList( out.toString().split( "\n" ) );
  }

  private int printed( String line ) {
    return Collections.frequency( lines(), line );
  }

  @Test( timeout = 60000 )
  public void mainRunsTheWholeTimetableAndReturns() {
    Head.main( new String[ 0 ] );
    List<String> lines = lines();
    int[] at = new int[ 6 ];
    String[] steps = { "Creating and starting thread 1", "Creating and starting thread 2",
        "Pausing thread 2", "Restarting thread 2", "Killing thread 1", "Killing thread 2" };
    for( int i = 0; i < 6; i++ ) {
      at[ i ] = lines.indexOf( steps[ i ] );
      // indexOf gives -1 for a missing step, so each step must exist and sit after the one before;
      // step 0 only needs an index above -1.
      assertTrue( steps[ i ], at[ i ] > ( i == 0 ? -1 : at[ i - 1 ] ) );
    }
    assertEquals( 0, count( lines, "Thread 1", 0, at[ 0 ] ) );
    assertTrue( count( lines, "Thread 1", at[ 0 ], at[ 1 ] ) > 0 );
    // One line is allowed after the kill step, since that line may already be under way.
    assertTrue( count( lines, "Thread 1", at[ 4 ], lines.size() ) <= 1 );
    assertEquals( 0, count( lines, "Thread 2", 0, at[ 1 ] ) );
    assertTrue( count( lines, "Thread 2", at[ 1 ], at[ 2 ] ) > 0 );
    // While paused, at most one in-flight line may still appear.
    assertTrue( count( lines, "Thread 2", at[ 2 ], at[ 3 ] ) <= 1 );
    assertTrue( count( lines, "Thread 2", at[ 3 ], at[ 5 ] ) > 0 );
  }

  @Test( timeout = 10000 )
  public void threadOneEndsAfterKill() throws InterruptedException {
    ThreadOne t1 = new ThreadOne();
    assertTrue( t1.isAlive() );
    t1.kill();
    // join returns only once run leaves its loop; the timeout fails the test if it never does.
    t1.join();
  }

  @Test
  public void runnableTwoPausesRestartsAndDies() throws InterruptedException {
    RunnableTwo t2 = new RunnableTwo();
    Thread.sleep( 1500 );
    assertTrue( printed( "Thread 2" ) > 0 );
    t2.pause();
    Thread.sleep( 1200 ); // let a line already under way through
    int paused = printed( "Thread 2" );
    Thread.sleep( 2000 );
    // An unchanged count over two seconds shows the pause holds.
    assertEquals( paused, printed( "Thread 2" ) );
    t2.restart();
    Thread.sleep( 1500 );
    assertTrue( printed( "Thread 2" ) > paused );
    t2.kill();
    Thread.sleep( 1200 );
    int killed = printed( "Thread 2" );
    Thread.sleep( 2000 );
    assertEquals( killed, printed( "Thread 2" ) );
  }

}
