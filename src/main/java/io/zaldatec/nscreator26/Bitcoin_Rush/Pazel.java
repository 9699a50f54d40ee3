/*
 * Builds a game screen whose state is a 16-item list of numbers kept in the form's environment and
 * changed in place through the getStatus and setStatus procedures, which turn a 1-based row and
 * column into a list index. $define creates that list, the 16 cell labels, the score label, four
 * direction buttons and the Game Over label, and registers the five event handlers by name.
 * Initialize places two tiles of 2. Each button click snapshots the board, runs that direction's
 * two passes over every line, then adds a tile or reports Game Over, and redraws all 16 labels
 * from the list.
 */
package io.zaldatec.nscreator26.Bitcoin_Rush;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.CallCC;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;

import java.util.Collections;

/**
 * The Pazel screen: a 4x4 board of numbers (global Lit3, row-major, 0 for an empty cell), moved
 * up, down, left and right by the closure frames 8 to 23, checked after each move by frame 24.
 */
public class Pazel extends Form {
  static final String Lit0 = "Pazel";
  static final String Lit1 = "Pazel$Initialize";
  static final String Lit2 = "g$cells";
  static final String Lit3 = "g$board";
  /**
   * Lit4 is the value of an empty cell: the board starts as 16 copies of it, and any cell equal to
   * it counts as empty in addTile, showBoard and isGameOver.
   */
  static final Integer Lit4 = 0;
  static final String Lit5 = "Up";
  static final String Lit6 = "Up$Click";
  static final String Lit7 = "Down";
  static final String Lit8 = "Down$Click";
  static final String Lit9 = "Left";
  static final String Lit10 = "g$boardCopy";
  static final String Lit11 = "Left$Click";
  static final String Lit12 = "Right";
  static final String Lit13 = "Right$Click";
  static final String Lit14 = "GameOverLabel";
  /**
   * Argument types for replace list item: the board must be a list and the index a number, while
   * the new value may be anything.
   */
  static final LList Lit15 = LList.list3("list", "number", "any");
  static final String Lit16 = "Width";
  /**
   * Each of the 16 cell labels gets this same width in $define.
   */
  static final Integer Lit17 = 72;
  static final String Lit18 = "number";
  static final String Lit36 = "text";
  static final Integer Lit37 = 1;
  /**
   * Lit38 is the side of the board: the row and column loops run from 1 to it, cellIndex
   * multiplies by it, and Down and Right start their passes from it.
   */
  static final Integer Lit38 = 4;
  static final String Lit139 = "p$getStatus";
  static final String Lit147 = "p$setStatus";
  static final Integer Lit165 = 2;
  static final String Lit173 = "cont";
  static final String Lit180 = "curr";
  static final Integer Lit181 = 3;
  static final String Lit184 = "column";
  static final String Lit185 = "next";
  static final String Lit187 = "nextStatus";
  static final String Lit191 = "currStatus";
  static final String Lit196 = "ScoreLabel";
  static final String Lit197 = "Text";
  static final Integer Lit198 = 1;
  static final Integer Lit199 = 2;
  static final Integer Lit200 = 3;
  static final String Lit251 = "row";
  /**
   * Lit630 is the cell count, 4 times 4: the board's length and the bound of the showBoard loop.
   */
  static final Integer Lit630 = 16;
  static final String Lit661 = "index";
  static final String Lit663 = "isStatusChange";
  static final String Lit669 = "isGameOver";
  /**
   * Type lists like these tell callYailPrimitive how to coerce each argument of one primitive
   * call, position by position: two numbers for arithmetic, a list and a number for item lookups.
   */
  static final LList Lit182 = LList.list2("number", "number");
  static final LList Lit183 = LList.list2("number", "number");
  static final LList Lit186 = LList.list2("number", "number");
  static final LList Lit188 = LList.list2("any", "any");
  static final LList Lit189 = LList.list2("number", "number");
  static final LList Lit190 = LList.list2("number", "number");
  static final LList Lit192 = LList.list2("any", "any");
  static final LList Lit193 = LList.list2("number", "number");
  static final LList Lit194 = LList.list2("any", "any");
  static final LList Lit195 = LList.list2("number", "number");
  static final LList Lit201 = LList.list3("any", "any", "any");
  static final LList Lit202 = LList.list1("list");
  static final LList Lit203 = LList.list2("number", "number");
  static final LList Lit204 = LList.list2("number", "number");
  static final LList Lit205 = LList.list2("number", "number");
  static final LList Lit206 = LList.list2("number", "number");
  static final LList Lit207 = LList.list2("number", "number");
  static final LList Lit208 = LList.list2("any", "any");
  static final LList Lit209 = LList.list2("number", "number");
  static final LList Lit210 = LList.list2("number", "number");
  static final LList Lit211 = LList.list2("any", "any");
  static final LList Lit212 = LList.list2("number", "number");
  static final LList Lit213 = LList.list2("any", "any");
  static final LList Lit214 = LList.list2("number", "number");
  static final LList Lit215 = LList.list3("any", "any", "any");
  static final LList Lit216 = LList.list1("list");
  static final LList Lit217 = LList.list2("number", "number");
  static final LList Lit218 = LList.list2("number", "number");
  static final LList Lit220 = LList.list2("number", "number");
  static final LList Lit221 = LList.list2("number", "number");
  static final LList Lit222 = LList.list2("number", "number");
  static final LList Lit223 = LList.list2("any", "any");
  static final LList Lit224 = LList.list2("number", "number");
  static final LList Lit225 = LList.list2("number", "number");
  static final LList Lit226 = LList.list2("any", "any");
  static final LList Lit227 = LList.list2("number", "number");
  static final LList Lit228 = LList.list2("any", "any");
  static final LList Lit229 = LList.list2("number", "number");
  static final LList Lit230 = LList.list3("any", "any", "any");
  static final LList Lit231 = LList.list1("list");
  static final LList Lit232 = LList.list2("number", "number");
  static final LList Lit233 = LList.list2("number", "number");
  static final LList Lit234 = LList.list2("number", "number");
  static final LList Lit235 = LList.list2("number", "number");
  static final LList Lit236 = LList.list2("number", "number");
  static final LList Lit237 = LList.list2("any", "any");
  static final LList Lit238 = LList.list2("number", "number");
  static final LList Lit239 = LList.list2("number", "number");
  static final LList Lit240 = LList.list2("any", "any");
  static final LList Lit241 = LList.list2("number", "number");
  static final LList Lit242 = LList.list2("any", "any");
  static final LList Lit243 = LList.list2("number", "number");
  static final LList Lit244 = LList.list3("any", "any", "any");
  static final LList Lit245 = LList.list1("list");
  static final LList Lit246 = LList.list2("number", "number");
  static final LList Lit247 = LList.list2("number", "number");
  static final LList Lit249 = LList.list2("number", "number");
  static final LList Lit250 = LList.list2("number", "number");
  static final LList Lit252 = LList.list2("number", "number");
  static final LList Lit253 = LList.list2("any", "any");
  static final LList Lit254 = LList.list2("number", "number");
  static final LList Lit255 = LList.list2("number", "number");
  static final LList Lit256 = LList.list2("any", "any");
  static final LList Lit257 = LList.list2("number", "number");
  static final LList Lit258 = LList.list2("any", "any");
  static final LList Lit259 = LList.list2("number", "number");
  static final LList Lit260 = LList.list3("any", "any", "any");
  static final LList Lit261 = LList.list1("list");
  static final LList Lit262 = LList.list2("number", "number");
  static final LList Lit263 = LList.list2("number", "number");
  static final LList Lit264 = LList.list2("number", "number");
  static final LList Lit265 = LList.list2("number", "number");
  static final LList Lit266 = LList.list2("number", "number");
  static final LList Lit267 = LList.list2("any", "any");
  static final LList Lit268 = LList.list2("number", "number");
  static final LList Lit269 = LList.list2("number", "number");
  static final LList Lit270 = LList.list2("any", "any");
  static final LList Lit271 = LList.list2("number", "number");
  static final LList Lit272 = LList.list2("any", "any");
  static final LList Lit273 = LList.list2("number", "number");
  static final LList Lit274 = LList.list3("any", "any", "any");
  static final LList Lit275 = LList.list1("list");
  static final LList Lit276 = LList.list2("number", "number");
  static final LList Lit277 = LList.list2("number", "number");
  static final LList Lit279 = LList.list2("number", "number");
  static final LList Lit280 = LList.list2("number", "number");
  static final LList Lit281 = LList.list2("number", "number");
  static final LList Lit282 = LList.list2("any", "any");
  static final LList Lit283 = LList.list2("number", "number");
  static final LList Lit284 = LList.list2("number", "number");
  static final LList Lit285 = LList.list2("any", "any");
  static final LList Lit286 = LList.list2("number", "number");
  static final LList Lit287 = LList.list2("any", "any");
  static final LList Lit288 = LList.list2("number", "number");
  static final LList Lit289 = LList.list3("any", "any", "any");
  static final LList Lit290 = LList.list1("list");
  static final LList Lit291 = LList.list2("number", "number");
  static final LList Lit292 = LList.list2("number", "number");
  static final LList Lit293 = LList.list2("number", "number");
  static final LList Lit294 = LList.list2("number", "number");
  static final LList Lit295 = LList.list2("number", "number");
  static final LList Lit296 = LList.list2("any", "any");
  static final LList Lit297 = LList.list2("number", "number");
  static final LList Lit298 = LList.list2("number", "number");
  static final LList Lit299 = LList.list2("any", "any");
  static final LList Lit300 = LList.list2("number", "number");
  static final LList Lit301 = LList.list2("any", "any");
  static final LList Lit302 = LList.list2("number", "number");
  static final LList Lit303 = LList.list3("any", "any", "any");
  static final LList Lit304 = LList.list1("list");
  static final LList Lit305 = LList.list2("number", "number");
  static final LList Lit306 = LList.list2("number", "number");
  static final LList Lit662 = LList.list2("number", "number");
  static final LList Lit664 = LList.list1("boolean");
  static final LList Lit665 = LList.list2("list", "number");
  static final LList Lit666 = LList.list2("list", "number");
  static final LList Lit667 = LList.list2("any", "any");
  static final LList Lit668 = LList.list2("number", "number");
  static final LList Lit670 = LList.list1("boolean");

  /**
   * Set to the running screen in $define; copyBoard writes g$boardCopy through it, so it must be
   * assigned before any click.
   */
  public static Pazel Pazel;
  public Label ScoreLabel;
  public Button Up;
  public Button Down;
  public Button Left;
  public Button Right;
  public Label GameOverLabel;

  /**
   * Fills the form's environment: the globals g$board and g$boardCopy, the two procedures, each
   * named component under its name, and one handler for each Component$Event name.
   */
  @Override
  public void $define() throws Throwable {
    Pazel = this;
    // One dispatcher object serves every ModuleMethod below, and the selector number picks which
    // lambda it runs.
    Pazel$frame frame = new Pazel$frame();
    addToFormEnvironment(Lit0, this);
    // nCopies gives 16 references to 0, and make-yail-list turns them into the board list that
    // setStatus later changes item by item.
    addToFormEnvironment(Lit3, runtime.make$Mnyail$Mnlist.applyN(Collections.nCopies(Lit630, Lit4).toArray()));
    // Stays empty until the first click, when copyBoard replaces it with a snapshot of the board.
    addToFormEnvironment(Lit10, new LList());
    // 8194 is Kawa's argument-count code 2 + 2*4096, meaning exactly two arguments (row, column).
    // The 12291 below is 3 + 3*4096, for row, column and value.
    addToFormEnvironment(Lit139, new ModuleMethod(frame, 1, Lit139, 8194));
    addToFormEnvironment(Lit147, new ModuleMethod(frame, 2, Lit147, 12291));
    this.ScoreLabel = new Label(this);
    addToFormEnvironment(Lit196, this.ScoreLabel);
    // The score label is named by its environment symbol, so it has to be added just before this
    // setter looks it up.
    runtime.setAndCoerceProperty$Ex(Lit196, Lit197, "0", Lit36);
    // Cells are added row by row, left to right, so list position i holds the label of row
    // (i-1)/4+1 and column (i-1)%4+1, the same order as the board. For example, position 7 is row
    // 2, column 3, and cellIndex(2, 3) = 4+3 = 7.
    LList cells = new LList();
    for (int row = 1; row <= Lit38; row++) {
      // Each row is its own HorizontalArrangement, so its four labels sit side by side.
      HorizontalArrangement arrangement = new HorizontalArrangement(this);
      for (int column = 1; column <= Lit38; column++) {
        Label cell = new Label(arrangement);
        // Cells have no name in the environment, so the Label itself is passed to the setter
        // rather than a symbol.
        runtime.setAndCoerceProperty$Ex(cell, Lit16, Lit17, Lit18);
        cells.add(cell);
      }
    }
    addToFormEnvironment(Lit2, cells);
    this.Up = new Button(this);
    addToFormEnvironment(Lit5, this.Up);
    runtime.setAndCoerceProperty$Ex(Lit5, Lit197, "Up", Lit36);
    this.Down = new Button(this);
    addToFormEnvironment(Lit7, this.Down);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit197, "Down", Lit36);
    this.Left = new Button(this);
    addToFormEnvironment(Lit9, this.Left);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit197, "Left", Lit36);
    this.Right = new Button(this);
    addToFormEnvironment(Lit12, this.Right);
    runtime.setAndCoerceProperty$Ex(Lit12, Lit197, "Right", Lit36);
    this.GameOverLabel = new Label(this);
    addToFormEnvironment(Lit14, this.GameOverLabel);
    // Handler names join the component's environment name and the event name with $, as in
    // Up$Click, so each must match the name its component was added under.
    addToFormEnvironment(Lit1, new ModuleMethod(frame, 46, Lit1, 0));
    addToFormEnvironment(Lit6, new ModuleMethod(frame, 47, Lit6, 0));
    addToFormEnvironment(Lit8, new ModuleMethod(frame, 48, Lit8, 0));
    addToFormEnvironment(Lit11, new ModuleMethod(frame, 49, Lit11, 0));
    addToFormEnvironment(Lit13, new ModuleMethod(frame, 50, Lit13, 0));
  }

  // Item (row-1)*4+column of the board.
  static Object cellIndex(Object row, Object column) throws Throwable {
    // Row 3, column 2 gives (3-1)*4+2 = 10. Each step is a yail primitive with both arguments
    // coerced to numbers. A column outside 1..4 lands in another row, for example row 1, column 5
    // gives 5, which is row 2, column 1.
    return runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St,
        LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(row, Lit37), Lit183, "-"), Lit38), Lit183, "*"),
        column), Lit183, "+");
  }

  // getStatus(row, column)
  static Object lambda2(Object row, Object column) throws Throwable {
    // The board is looked up fresh on each call, so it always reflects the latest setStatus
    // writes; an index outside 1..16 signals a runtime error in select list item.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
            cellIndex(row, column)), Lit665, "select list item");
  }

  // setStatus(row, column, value)
  static Object lambda3(Object row, Object column, Object value) throws Throwable {
    // The board list is changed in place rather than rebuilt, so the g$board entry never needs
    // reassigning. The value is typed any, so it is stored without coercion.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
        LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
            cellIndex(row, column), value), Lit15, "replace list item");
  }

  /**
   * yail-equal? compares numbers by value, so 2 and 2.0 count as equal; any result other than
   * Boolean.FALSE is taken as true.
   */
  static boolean isEqual(Object status, Object other) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(status, other), Lit192, "=") != Boolean.FALSE;
  }

  // A tile of 2 on an empty cell picked at random.
  static Object addTile() throws Throwable {
    // A row-major list of (row, column) pairs whose value is 0. On Initialize, for example, the
    // first call finds all 16 and the second finds 15.
    LList emptyCells = new LList();
    for (int row = 1; row <= Lit38; row++) {
      for (int column = 1; column <= Lit38; column++) {
        if (isEqual(lambda2(row, column), Lit4)) {
          emptyCells.add(LList.list2(row, column));
        }
      }
    }
    // With no empty cell this list is empty and pick random item signals a runtime error, so this
    // may only be called while some cell is empty.
    LList cell = (LList) runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(emptyCells), Lit202, "pick random item");
    // LList.get is 0-based, but the two items it returns hold the 1-based row and column that
    // setStatus expects.
    return lambda3(cell.get(0), cell.get(1), Lit165);
  }

  // Each cell Label shows its number, and nothing for an empty cell.
  static Object showBoard() throws Throwable {
    // Both lists are looked up once and then read by the same index, which relies on the cells
    // having been added in board order.
    Object board = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object cells = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
    for (int index = 1; index <= Lit630; index++) {
      Object status = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(board, index), Lit665, "select list item");
      // The text type coerces a number to its string, so 16 shows as "16", while a 0 is replaced
      // by the empty string first.
      runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(cells, index), Lit666, "select list item"),
          Lit197, isEqual(status, Lit4) ? "" : status, Lit36);
    }
    return null;
  }

  // No empty cell and no two equal neighbours in a row or a column.
  static Object isGameOver() throws Throwable {
    // Only the right and lower neighbours are checked. Equality is symmetric, so this covers each
    // adjacent pair once, and the column and row bounds keep each lookup inside the same row and
    // inside the 16 items. A first row of 2, 2, 4, 8 returns false at (1,1); a full board of
    // alternating 2s and 4s returns true.
    for (int row = 1; row <= Lit38; row++) {
      for (int column = 1; column <= Lit38; column++) {
        Object status = lambda2(row, column);
        if (isEqual(status, Lit4)
            || (column < Lit38 && isEqual(status, lambda2(row, column + 1)))
            || (row < Lit38 && isEqual(status, lambda2(row + 1, column)))) {
          return Boolean.FALSE;
        }
      }
    }
    return Boolean.TRUE;
  }

  /**
   * Two passes over all four columns, and the second starts only after the first has finished
   * every column. Each pass gets a new frame holding its column and a position starting at row 1,
   * the edge Up packs toward. callcc runs the frame's procedure with a continuation it can use to
   * leave early.
   */
  static Object moveUp() throws Throwable {
    for (int column = 1; column <= Lit38; column++) {
      Pazel$frame8 pass = new Pazel$frame8();
      pass.$column = column;
      pass.$curr = Lit37;
      CallCC.callcc.apply1(pass.cont$Fn60);
    }
    for (int column = 1; column <= Lit38; column++) {
      Pazel$frame10 pass = new Pazel$frame10();
      pass.$column = column;
      pass.$curr = Lit37;
      CallCC.callcc.apply1(pass.cont$Fn67);
    }
    return null;
  }

  /**
   * Same shape as moveUp, but each pass starts at row 4, the edge Down packs toward.
   */
  static Object moveDown() throws Throwable {
    for (int column = 1; column <= Lit38; column++) {
      Pazel$frame12 pass = new Pazel$frame12();
      pass.column = column;
      pass.curr = Lit38;
      CallCC.callcc.apply1(pass.stepContinuation);
    }
    for (int column = 1; column <= Lit38; column++) {
      Pazel$frame14 pass = new Pazel$frame14();
      pass.$column = column;
      pass.$curr = Lit38;
      CallCC.callcc.apply1(pass.cont$Fn80);
    }
    return null;
  }

  /**
   * Walks rows instead of columns, with each pass starting at column 1.
   */
  static Object moveLeft() throws Throwable {
    for (int row = 1; row <= Lit38; row++) {
      Pazel$frame16 pass = new Pazel$frame16();
      pass.$row = row;
      pass.$curr = Lit37;
      CallCC.callcc.apply1(pass.cont$Fn86);
    }
    for (int row = 1; row <= Lit38; row++) {
      Pazel$frame18 pass = new Pazel$frame18();
      pass.$row = row;
      pass.$curr = Lit37;
      CallCC.callcc.apply1(pass.cont94Method);
    }
    return null;
  }

  /**
   * Walks rows, with each pass starting at column 4.
   */
  static Object moveRight() throws Throwable {
    for (int row = 1; row <= Lit38; row++) {
      Pazel$frame20 pass = new Pazel$frame20();
      pass.$row = row;
      pass.$curr = Lit38;
      CallCC.callcc.apply1(pass.cont$Fn99);
    }
    for (int row = 1; row <= Lit38; row++) {
      Pazel$frame22 pass = new Pazel$frame22();
      pass.$row = row;
      pass.$curr = Lit38;
      CallCC.callcc.apply1(pass.cont$Fn106);
    }
    return null;
  }

  /**
   * yail-list-copy makes a separate list, so the setStatus writes that the move makes to g$board
   * leave this snapshot as the board stood before the click.
   */
  static Object copyBoard() throws Throwable {
    Pazel.addToFormEnvironment(Lit10, runtime.callYailPrimitive(runtime.yail$Mnlist$Mncopy,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit202, "copy list"));
    return null;
  }

  // After a move: a new tile where the board changed; Game Over where nothing changed and no move is left.
  static Object checkMove() throws Throwable {
    // The frame carries the whole check's state. index starts at 1 and isStatusChange at false,
    // and isGameOver is computed here, before any new tile is added, so it judges the board
    // exactly as the move left it.
    Pazel$frame24 check = new Pazel$frame24();
    check.$index = Lit37;
    check.$isStatusChange = Boolean.FALSE;
    check.$isGameOver = isGameOver();
    // callcc runs the frame's loop, which may set isStatusChange; its outcome is read only through
    // the frame's fields afterwards.
    CallCC.callcc.apply1(check.cont$Fn231);
    if (check.$isStatusChange != Boolean.FALSE) {
      addTile();
    }
    // processAndDelayed$V evaluates the two thunks in order and runs the second only when the
    // first is not false.
    if (runtime.processAndDelayed$V(new Object[] { check.lambda$Fn234, check.lambda$Fn235 }) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit14, Lit197, "Game Over", Lit36);
    }
    return null;
  }

  // Pazel.Initialize
  static Object lambda46() throws Throwable {
    // The board is all zeros here, so both calls find empty cells. The second cannot pick the
    // first's cell, because that cell is no longer 0.
    addTile();
    addTile();
    return showBoard();
  }

  // Up.Click
  static Object lambda47() throws Throwable {
    // The snapshot must come before the move. checkMove comes after it so the new tile and Game
    // Over reflect the moved board, and showBoard comes last so the labels show all of it.
    copyBoard();
    moveUp();
    checkMove();
    return showBoard();
  }

  // Down.Click
  static Object lambda48() throws Throwable {
    copyBoard();
    moveDown();
    checkMove();
    return showBoard();
  }

  // Left.Click
  static Object lambda49() throws Throwable {
    copyBoard();
    moveLeft();
    checkMove();
    return showBoard();
  }

  // Right.Click
  static Object lambda50() throws Throwable {
    copyBoard();
    moveRight();
    checkMove();
    return showBoard();
  }
}
