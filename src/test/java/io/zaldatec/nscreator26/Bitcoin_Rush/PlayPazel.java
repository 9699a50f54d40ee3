package io.zaldatec.nscreator26.Bitcoin_Rush;

import com.google.appinventor.components.runtime.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game: builds the Pazel activity, taps the buttons named by -Dmoves (U, D, L, R) and
 * prints the board and the score after the start and after each tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, manifest = "src/main/AndroidManifest.xml")
public class PlayPazel {
  @Test
  public void play() {
    Pazel pazel = Robolectric.buildActivity(Pazel.class).setup().get();
    print(pazel, "start");
    // With no moves property only the start is printed. -Dmoves=ULDR taps four times.
    for (char move : System.getProperty("moves", "").toCharArray()) {
      Button button = move == 'U' ? pazel.Up : move == 'D' ? pazel.Down : move == 'L' ? pazel.Left
          : move == 'R' ? pazel.Right : null;
      if (button == null) {
        // An unknown letter stops the run. The taps before it have already been printed.
        throw new IllegalArgumentException("moves are U, D, L and R, not " + move);
      }
      button.getView().performClick();
      print(pazel, String.valueOf(move));
    }
  }

  static void print(Pazel pazel, String step) {
    StringBuilder board = new StringBuilder("after " + step + ": score " + pazel.ScoreLabel.Text()
        + " " + pazel.GameOverLabel.Text() + "\n");
    int column = 0;
    for (String cell : PazelTest.shownCells(pazel)) {
      // Each cell takes 6 characters and an empty one shows ".". Every fourth cell ends the line.
      board.append(String.format("%6s", cell.isEmpty() ? "." : cell)).append(++column % 4 == 0 ? "\n" : "");
    }
    System.out.println(board);
  }
}
