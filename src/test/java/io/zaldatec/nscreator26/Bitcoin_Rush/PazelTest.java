/*
 * Robolectric tests that build the Pazel activity, which runs $define and the Initialize handler,
 * then drive it as a player would. startWith overwrites all 16 cells through the screen's own
 * setStatus procedure. A click goes through the button's Android view, so the form dispatches the
 * named Click handler. shownCells reads the cell labels back in board order, and assertMove checks
 * one move's packing, the single new tile, the score and an empty Game Over label.
 */
package io.zaldatec.nscreator26.Bitcoin_Rush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, manifest = "src/main/AndroidManifest.xml")
public class PazelTest {
  /**
   * Returns the 16 label texts in the order $define added them, so position i holds board index
   * i+1; for example, position 6 is row 2, column 3.
   */
  static List<String> shownCells(Pazel pazel) {
    List<String> shown = new ArrayList<>();
    for (Object cell : (LList) pazel.lookupInFormEnvironment(Pazel.Lit2, null)) {
      shown.add(((Label) cell).Text());
    }
    return shown;
  }

  // The board is laid through the screen's own setStatus procedure, row by row.
  static Pazel startWith(int... board) throws Throwable {
    // setup() creates the activity, so Initialize has already put two random 2s on the board
    // before the loop below runs.
    Pazel pazel = Robolectric.buildActivity(Pazel.class).setup().get();
    Procedure setStatus = (Procedure) pazel.lookupInFormEnvironment(Pazel.Lit147, null);
    for (int i = 0; i < 16; i++) {
      // Overwrites every cell, which also removes the two random tiles; i = 6 goes to row 6/4+1 =
      // 2, column 6%4+1 = 3. The labels are not redrawn here, so they keep showing the Initialize
      // tiles until a click runs showBoard.
      setStatus.apply3(i / 4 + 1, i % 4 + 1, board[i]);
    }
    return pazel;
  }

  /**
   * Expected label texts, with 0 turned into the empty string just as showBoard draws it.
   */
  static List<String> shown(int... board) {
    List<String> cells = new ArrayList<>();
    for (int status : board) {
      cells.add(status == 0 ? "" : String.valueOf(status));
    }
    return cells;
  }

  // One merge and one slide: the packed cells are right, the score rose by 1, 2 or 3, and one
  // new 2 stands on one of the other cells.
  static void assertMove(String direction, int[] before, int[] packed) throws Throwable {
    Pazel pazel = startWith(before);
    Button button = direction.equals("Up") ? pazel.Up : direction.equals("Down") ? pazel.Down
        : direction.equals("Left") ? pazel.Left : pazel.Right;
    // performClick calls the button's listener, which runs the Click handler before returning, so
    // the board and labels are already updated on the next line.
    button.getView().performClick();
    List<String> shown = shownCells(pazel);
    List<String> others = new ArrayList<>();
    for (int i = 0; i < 16; i++) {
      // Only cells that must hold a tile after packing are compared exactly. Every other cell must
      // be empty except the one new tile, which can land on any of them.
      if (packed[i] != 0) {
        assertEquals(direction + " cell " + i, String.valueOf(packed[i]), shown.get(i));
      } else if (!shown.get(i).isEmpty()) {
        others.add(shown.get(i));
      }
    }
    assertEquals(direction, Arrays.asList("2"), others);
    assertTrue(direction, Arrays.asList("1", "2", "3").contains(pazel.ScoreLabel.Text()));
    assertEquals("", pazel.GameOverLabel.Text());
  }

  @Test
  public void startShowsTwoTilesOfTwoAndScoreZero() {
    Pazel pazel = Robolectric.buildActivity(Pazel.class).setup().get();
    List<String> shown = shownCells(pazel);
    // addTile places Lit165, so both start tiles read 2 and the other 14 labels are empty.
    assertEquals(2, shown.stream().filter("2"::equals).count());
    assertEquals(14, shown.stream().filter(String::isEmpty).count());
    assertEquals("0", pazel.ScoreLabel.Text());
    LList cells = (LList) pazel.lookupInFormEnvironment(Pazel.Lit2, null);
    // Width() is the laid-out width, so a positive value shows layout has run, and all 16 cells
    // must match since each was set to Lit17.
    int width = ((Label) cells.get(0)).Width();
    assertTrue(width > 0);
    for (Object cell : cells) {
      assertEquals(width, ((Label) cell).Width());
    }
  }

  @Test
  public void eachMovePacksAndMergesItsLines() throws Throwable {
    // In Up, column 1 holds 2 in rows 2 and 3, which merge into 4 at row 1, while the 4 of column
    // 4 and the 8 of column 3 slide up to row 1.
    assertMove("Up",
        new int[] { 0, 0, 0, 0, 2, 0, 0, 4, 2, 0, 8, 0, 0, 0, 0, 0 },
        new int[] { 4, 0, 8, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
    assertMove("Down",
        new int[] { 0, 0, 0, 0, 2, 0, 8, 0, 2, 0, 0, 4, 0, 0, 0, 0 },
        new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 8, 4 });
    assertMove("Left",
        new int[] { 0, 2, 2, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 4, 0, 0 },
        new int[] { 4, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 4, 0, 0, 0 });
    assertMove("Right",
        new int[] { 0, 2, 2, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 4, 0 },
        new int[] { 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 4 });
  }

  @Test
  public void aMoveThatChangesNothingAddsNoTile() throws Throwable {
    // Each column's only tile already sits in row 1, so Up moves nothing: no tile is added and the
    // score stays 0. The labels equal the board only because the click's showBoard redrew them
    // over the Initialize tiles.
    int[] board = { 2, 4, 8, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    Pazel pazel = startWith(board);
    pazel.Up.getView().performClick();
    assertEquals(shown(board), shownCells(pazel));
    assertEquals("0", pazel.ScoreLabel.Text());
    assertEquals("", pazel.GameOverLabel.Text());
  }

  @Test
  public void gameOverOnlyWhenNoMoveIsLeft() throws Throwable {
    // 2 and 4 alternate in both directions with no empty cell, so no neighbours are equal and
    // isGameOver holds.
    Pazel stuck = startWith(2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 4, 4, 2, 4, 2);
    stuck.Up.getView().performClick();
    assertEquals("Game Over", stuck.GameOverLabel.Text());
    // Up changes nothing here, but Left could still merge the two 2s of the first row.
    Pazel mergeable = startWith(2, 2, 4, 8, 4, 8, 2, 4, 2, 4, 8, 2, 4, 2, 4, 8);
    // Its columns have no equal neighbours and no empty cells, so Up changes nothing here either;
    // only the row check differs from the board above.
    mergeable.Up.getView().performClick();
    assertEquals("", mergeable.GameOverLabel.Text());
  }
}
