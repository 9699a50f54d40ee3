/*
 * Runs a scan along one column: it walks positions from $curr up to the bound Lit181, and for each
 * position finds a later cell, then either slides that cell's value into an empty current cell or
 * merges two equal values. Kawa calls lambda61cont through cont$Fn60, with apply1 and match1
 * routing selector 12. Each pass builds a frame9 whose staticLink points back here, runs that
 * frame's continuation with call/cc, and then reads the $next and $nextStatus it left. Cells are
 * read through the global procedure Lit139 and written through Lit147, both looked up in the form
 * environment on every use.
 */
package io.zaldatec.nscreator26.Bitcoin_Rush;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.CallCC;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Holds the state of one column scan: $curr changes as the loop runs, and $column stays fixed for
 * the whole scan.
 */
public class Pazel$frame8 extends ModuleBody
{
  /**
   * Column index passed to every cell read and write; nothing in this class assigns it, so the
   * scan never leaves this column.
   */
  Object $column;
  /**
   * Row position being settled; each pass adds Lit37, and a move first subtracts Lit37 so the net
   * change for that pass is zero.
   */
  Object $curr;
  /**
   * Selector 12 is how apply1 and match1 route a call on this method to lambda61cont; 4097 is
   * Kawa's packed arity for exactly one argument.
   */
  final ModuleMethod cont$Fn60 = new ModuleMethod(this, 12, Pazel.Lit173, 4097);
  
  /**
   * Returns null once $curr is no longer <= Lit181, so every exit from the loop ends the call/cc
   * with a null result.
   */
  public Object lambda61cont(Object exit) throws Throwable
  {
    for (;;)
    {
      // A fresh inner frame on each pass gives the search new $next and $nextStatus slots;
      // staticLink lets it reach this frame.
      Pazel$frame8$1frame9 nextFrame = new Pazel$frame8$1frame9();
      nextFrame.staticLink = this;
      NumberCompare lessOrEqual = Scheme.numLEq;
      Object loopCurr;
      // Each variable read follows the same guard: a value that is a Package makes the runtime
      // signal an "Unbound Variable" error instead of letting the value be used.
      if ((this.$curr instanceof Package)) {
        loopCurr = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
      } else {
        loopCurr = this.$curr;
      }
      // callYailPrimitive yields Boolean.FALSE only when the comparison fails, so any other result
      // keeps the loop going.
      if (runtime.callYailPrimitive(lessOrEqual, LList.list2(loopCurr, Pazel.Lit181), Pazel.Lit182, "<=") == Boolean.FALSE) {
        return null;
      }
      AddOp plus = AddOp.$Pl;
      Object currForNext;
      if ((this.$curr instanceof Package)) {
        currForNext = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
      } else {
        currForNext = this.$curr;
      }
      // The candidate position is curr + Lit37, the first cell below the current one; the inner
      // search starts from it.
      Object nextValue = runtime.callYailPrimitive(plus, LList.list2(currForNext, Pazel.Lit37), Pazel.Lit183, "+");
      Procedure applyToArgs = Scheme.applyToArgs;
      // Reads the current cell before the inner search and before this pass writes anything, so
      // $currStatus holds the value as it stood when the pass began.
      Object statusProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object currForStatus;
      if ((this.$curr instanceof Package)) {
        currForStatus = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
      } else {
        currForStatus = this.$curr;
      }
      Object columnForStatus;
      if ((this.$column instanceof Package)) {
        columnForStatus = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
      } else {
        columnForStatus = this.$column;
      }
      Object $currStatus = applyToArgs.apply3(statusProcedure, currForStatus, columnForStatus);
      // $nextStatus starts as Lit4, the same value written to clear a cell. If the inner search
      // reads no cell, $next is already past Lit38 and no move or merge uses it.
      nextFrame.$nextStatus = Pazel.Lit4;
      nextFrame.$next = nextValue;
      // Inner loop that looks for the next cell to compare with
      CallCC.callcc.apply1(nextFrame.cont$Fn61);
      NumberCompare lessOrEqualNext = Scheme.numLEq;
      Object nextForCheck;
      if ((nextFrame.$next instanceof Package)) {
        nextForCheck = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
      } else {
        nextForCheck = nextFrame.$next;
      }
      // The inner search leaves $next within Lit38 only when it found a cell to use. Otherwise
      // both branches are skipped and only the advance at the end runs.
      if (runtime.callYailPrimitive(lessOrEqualNext, LList.list2(nextForCheck, Pazel.Lit38), Pazel.Lit190, "<=") != Boolean.FALSE)
      {
        ModuleMethod equalEmpty = runtime.yail$Mnequal$Qu;
        Object statusForEmpty;
        if (($currStatus instanceof Package)) {
          statusForEmpty = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context" }), "Unbound Variable");
        } else {
          statusForEmpty = $currStatus;
        }
        // Emptiness is tested against Lit4, the same value the clear steps below write, so a cell
        // cleared earlier counts as empty here.
        if (runtime.callYailPrimitive(equalEmpty, LList.list2(statusForEmpty, Pazel.Lit4), Pazel.Lit192, "=") != Boolean.FALSE)
        {
          // Current cell is empty: move the next value into it
          Procedure applyMove = Scheme.applyToArgs;
          Object setProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
          Object currForMove;
          if ((this.$curr instanceof Package)) {
            currForMove = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
          } else {
            currForMove = this.$curr;
          }
          Object columnForMove;
          if ((this.$column instanceof Package)) {
            columnForMove = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
          } else {
            columnForMove = this.$column;
          }
          Object nextStatusForMove;
          if ((nextFrame.$nextStatus instanceof Package)) {
            nextStatusForMove = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context" }), "Unbound Variable");
          } else {
            nextStatusForMove = nextFrame.$nextStatus;
          }
          // Writes the found value into the current cell and then blanks its source, so the value
          // moves and is not copied.
          applyMove.apply4(setProcedure, currForMove, columnForMove, nextStatusForMove);
          Procedure applyClear = Scheme.applyToArgs;
          Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
          Object nextForClear;
          if ((nextFrame.$next instanceof Package)) {
            nextForClear = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
          } else {
            nextForClear = nextFrame.$next;
          }
          Object columnForClear;
          if ((this.$column instanceof Package)) {
            columnForClear = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
          } else {
            columnForClear = this.$column;
          }
          applyClear.apply4(clearProcedure, nextForClear, columnForClear, Pazel.Lit4);
          AddOp minus = AddOp.$Mn;
          Object currForStep;
          if ((this.$curr instanceof Package)) {
            currForStep = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
          } else {
            currForStep = this.$curr;
          }
          // Step back so the same cell is checked again
          this.$curr = runtime.callYailPrimitive(minus, LList.list2(currForStep, Pazel.Lit37), Pazel.Lit193, "-");
        }
        else
        {
          // If the current cell holds a value that differs from the found one, neither branch
          // writes, and the scan just advances.
          ModuleMethod equalStatus = runtime.yail$Mnequal$Qu;
          Object statusForMerge;
          if (($currStatus instanceof Package)) {
            statusForMerge = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context" }), "Unbound Variable");
          } else {
            statusForMerge = $currStatus;
          }
          Object nextStatusForMerge;
          if ((nextFrame.$nextStatus instanceof Package)) {
            nextStatusForMerge = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context" }), "Unbound Variable");
          } else {
            nextStatusForMerge = nextFrame.$nextStatus;
          }
          if (runtime.callYailPrimitive(equalStatus, LList.list2(statusForMerge, nextStatusForMerge), Pazel.Lit194, "=") != Boolean.FALSE)
          {
            // Equal values: merge them into the current cell
            Procedure applyMerge = Scheme.applyToArgs;
            Object mergeProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object currForMerge;
            if ((this.$curr instanceof Package)) {
              currForMerge = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
            } else {
              currForMerge = this.$curr;
            }
            Object columnForMerge;
            if ((this.$column instanceof Package)) {
              columnForMerge = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
            } else {
              columnForMerge = this.$column;
            }
            MultiplyOp times = MultiplyOp.$St;
            // $currStatus is replaced only when it is a Package, in which case the error call
            // supplies the value; otherwise the value read at the start of the pass is multiplied.
            if (($currStatus instanceof Package)) {
              $currStatus = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context" }), "Unbound Variable");
            }
            // The merged cell receives currStatus * Lit165, computed from the value read before
            // any write in this pass.
            applyMerge.apply4(mergeProcedure, currForMerge, columnForMerge, runtime.callYailPrimitive(times, LList.list2($currStatus, Pazel.Lit165), Pazel.Lit195, "*"));
            Procedure applyClear = Scheme.applyToArgs;
            Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object nextForClear;
            if ((nextFrame.$next instanceof Package)) {
              nextForClear = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
            } else {
              nextForClear = nextFrame.$next;
            }
            Object columnForClear;
            if ((this.$column instanceof Package)) {
              columnForClear = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
            } else {
              columnForClear = this.$column;
            }
            // Clearing the source cell after the merge leaves one merged value in place of the two
            // equal ones.
            applyClear.apply4(clearProcedure, nextForClear, columnForClear, Pazel.Lit4);
            // Runs only on a merge: it reads property Lit197 of Lit196, adds one item picked at
            // random from the three-item list Lit198, Lit199, Lit200, and writes the sum back,
            // coerced as Lit36.
            runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197,
                runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197),
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
                            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                                LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit201, "make a list")),
                            Pazel.Lit202, "pick random item")), Pazel.Lit203, "+"), Pazel.Lit36);
          }
        }
      }
      // Every pass ends here whichever branch ran, so the loop always moves forward apart from the
      // step back after a move.
      AddOp plusStep = AddOp.$Pl;
      Object currForAdvance;
      if ((this.$curr instanceof Package)) {
        currForAdvance = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context" }), "Unbound Variable");
      } else {
        currForAdvance = this.$curr;
      }
      this.$curr = runtime.callYailPrimitive(plusStep, LList.list2(currForAdvance, Pazel.Lit37), Pazel.Lit204, "+");
    }
  }
  
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject) throws Throwable
  {
    // Only selector 12 belongs to this frame; any other method id goes to ModuleBody's default
    // handling.
    return paramModuleMethod.selector == 12 ? lambda61cont(paramObject) : super.apply1(paramModuleMethod, paramObject);
  }
  
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    // For selector 12, the argument and the procedure are stored in the CallContext, pc 1 records
    // a one-argument call, and returning 0 tells Kawa the call matched.
    if (paramModuleMethod.selector == 12)
    {
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
