/*
 * Processes one row of a grid column by column, moving and merging cell values toward lower
 * columns. lambda87cont walks $curr up to Lit181. For each column it reads the current cell, then
 * runs a fresh Pazel$frame16$1frame17 scan under call/cc to find the first later cell, within
 * Lit38, that is not Lit4. If the current cell is Lit4, the found value moves in and the same
 * column is examined again. If the two values are equal, they are combined, the found cell is
 * cleared and a component property grows by a random amount.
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

public class Pazel$frame16 extends ModuleBody {
    /**
     * Column under examination; the loop ends once it exceeds Lit181.
     */
    Object $curr;
    /**
     * Row passed as the first argument to every getter and setter call, and read by the inner scan
     * frame through staticLink.
     */
    Object $row;
    /**
     * Selector 28 takes one argument, which lambda87cont ignores.
     */
    final ModuleMethod cont$Fn86 = new ModuleMethod(this, 28, Pazel.Lit173, 4097);

    // Walks the row: for each cell, finds the next occupied cell and either moves it or merges it.
    public Object lambda87cont(Object unused) throws Throwable {
        // Each pass handles one column. The move branch subtracts Lit37 before the shared
        // increment at the bottom, so the net change is zero and the same column is examined
        // again.
        while (true) {
            // A new scan frame for each column means next and nextStatus never carry over from the
            // previous column.
            Pazel$frame16$1frame17 pazelStepFrame = new Pazel$frame16$1frame17();
            pazelStepFrame.staticLink = this;
            NumberCompare currCompare = Scheme.numLEq;
            Object currBound = this.$curr;
            if (currBound instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                parts[2] = " is not bound in the current context";
                currBound = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                currBound = this.$curr;
            }
            // Once $curr exceeds Lit181 the method returns null, which becomes the call/cc result.
            if (runtime.callYailPrimitive(currCompare, LList.list2(currBound, Pazel.Lit181), Pazel.Lit249, "<=") == Boolean.FALSE) {
                return null;
            }
            AddOp plus = AddOp.$Pl;
            Object currForStep = this.$curr;
            if (currForStep instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                parts[2] = " is not bound in the current context";
                currForStep = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                currForStep = this.$curr;
            }
            // The scan starts one step past the current column, so the current cell is not
            // compared with itself.
            Object nextStart = runtime.callYailPrimitive(plus, LList.list2(currForStep, Pazel.Lit37), Pazel.Lit250, "+");
            Procedure applyForLookup = Scheme.applyToArgs;
            Object cellGetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object rowForLookup = this.$row;
            if (rowForLookup instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                parts[2] = " is not bound in the current context";
                rowForLookup = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                rowForLookup = this.$row;
            }
            Object currForLookup = this.$curr;
            if (currForLookup instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                parts[2] = " is not bound in the current context";
                currForLookup = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                currForLookup = this.$curr;
            }
            // The current cell is read once, before the scan, and reused by both branch tests and
            // the merge product.
            Object currStatus = applyForLookup.apply3(cellGetter, rowForLookup, currForLookup);
            // Seeding with Lit4 gives nextStatus a defined value even if statusTest never runs.
            pazelStepFrame.nextStatus = Pazel.Lit4;
            pazelStepFrame.next = nextStart;
            // Runs lambda88cont. Afterwards next holds the first later column whose cell is not
            // Lit4, or a column beyond Lit38 if none was found, and nextStatus holds the found
            // cell's value.
            CallCC.callcc.apply1(pazelStepFrame.contStep);
            NumberCompare nextCompare = Scheme.numLEq;
            Object nextBound = pazelStepFrame.next;
            if (nextBound instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                parts[2] = " is not bound in the current context";
                nextBound = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                nextBound = pazelStepFrame.next;
            }
            // A column within Lit38 means a cell was found: stepTest held, so the scan stopped on
            // statusTest and nextStatus differs from Lit4. When nothing was found, neither branch
            // runs and $curr only advances.
            if (runtime.callYailPrimitive(nextCompare, LList.list2(nextBound, Pazel.Lit38), Pazel.Lit255, "<=") != Boolean.FALSE) {
                ModuleMethod zeroEqual = runtime.yail$Mnequal$Qu;
                Object statusForZeroCheck = currStatus;
                if (currStatus instanceof Package) {
                    Object[] parts = new Object[3];
                    parts[0] = "The variable ";
                    parts[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                    parts[2] = " is not bound in the current context";
                    statusForZeroCheck = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                }
                // Trace: current cell Lit4 at column c and found value v at column n. The move
                // writes v at (row, c), writes Lit4 at (row, n) and sets $curr to c - Lit37. The
                // bottom increment restores c, so v can still merge with a later equal value.
                if (runtime.callYailPrimitive(zeroEqual, LList.list2(statusForZeroCheck, Pazel.Lit4), Pazel.Lit256, "=") != Boolean.FALSE) {
                    // Current cell is empty: move the next cell's value here and recheck this position.
                    Procedure applyForMove = Scheme.applyToArgs;
                    // Setter Lit147 takes (row, column, value). The found value is written into
                    // the current column first, and the source cell is cleared afterwards.
                    Object setterForMove = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object rowForMove = this.$row;
                    if (rowForMove instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        parts[2] = " is not bound in the current context";
                        rowForMove = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        rowForMove = this.$row;
                    }
                    Object currForMove = this.$curr;
                    if (currForMove instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        parts[2] = " is not bound in the current context";
                        currForMove = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        currForMove = this.$curr;
                    }
                    Object nextStatusValue = pazelStepFrame.nextStatus;
                    if (nextStatusValue instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        parts[2] = " is not bound in the current context";
                        nextStatusValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        nextStatusValue = pazelStepFrame.nextStatus;
                    }
                    applyForMove.apply4(setterForMove, rowForMove, currForMove, nextStatusValue);
                    Procedure applyForClear = Scheme.applyToArgs;
                    Object setterForClear = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object rowForClear = this.$row;
                    if (rowForClear instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        parts[2] = " is not bound in the current context";
                        rowForClear = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        rowForClear = this.$row;
                    }
                    Object nextForClear = pazelStepFrame.next;
                    if (nextForClear instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                        parts[2] = " is not bound in the current context";
                        nextForClear = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        nextForClear = pazelStepFrame.next;
                    }
                    // Clearing column next leaves one copy of the moved value in the row.
                    applyForClear.apply4(setterForClear, rowForClear, nextForClear, Pazel.Lit4);
                    AddOp minus = AddOp.$Mn;
                    Object currForBack = this.$curr;
                    if (currForBack instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        parts[2] = " is not bound in the current context";
                        currForBack = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        currForBack = this.$curr;
                    }
                    this.$curr = runtime.callYailPrimitive(minus, LList.list2(currForBack, Pazel.Lit37), Pazel.Lit257, "-");
                } else {
                    // The current cell holds a value. A merge happens only when it equals the
                    // found value; otherwise both cells are left as they are and only $curr
                    // advances.
                    ModuleMethod statusEqual = runtime.yail$Mnequal$Qu;
                    Object statusForMatch = currStatus;
                    if (currStatus instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        parts[2] = " is not bound in the current context";
                        statusForMatch = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    }
                    Object nextStatusForMatch = pazelStepFrame.nextStatus;
                    if (nextStatusForMatch instanceof Package) {
                        Object[] parts = new Object[3];
                        parts[0] = "The variable ";
                        parts[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        parts[2] = " is not bound in the current context";
                        nextStatusForMatch = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                    } else {
                        nextStatusForMatch = pazelStepFrame.nextStatus;
                    }
                    if (runtime.callYailPrimitive(statusEqual, LList.list2(statusForMatch, nextStatusForMatch), Pazel.Lit258, "=") != Boolean.FALSE) {
                        // Equal values: merge them into the current cell, clear the next one and add to the property value.
                        Procedure applyForMerge = Scheme.applyToArgs;
                        Object setterForMerge = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowForMerge = this.$row;
                        if (rowForMerge instanceof Package) {
                            Object[] parts = new Object[3];
                            parts[0] = "The variable ";
                            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            parts[2] = " is not bound in the current context";
                            rowForMerge = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                        } else {
                            rowForMerge = this.$row;
                        }
                        Object currForMerge = this.$curr;
                        if (currForMerge instanceof Package) {
                            Object[] parts = new Object[3];
                            parts[0] = "The variable ";
                            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            parts[2] = " is not bound in the current context";
                            currForMerge = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                        } else {
                            currForMerge = this.$curr;
                        }
                        MultiplyOp multiplyOp = MultiplyOp.$St;
                        Object statusForMerge = currStatus;
                        if (currStatus instanceof Package) {
                            Object[] parts = new Object[3];
                            parts[0] = "The variable ";
                            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                            parts[2] = " is not bound in the current context";
                            statusForMerge = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                        }
                        // The merged cell at $curr receives currStatus times Lit165, which stands
                        // in for both equal values.
                        applyForMerge.apply4(setterForMerge, rowForMerge, currForMerge, runtime.callYailPrimitive(multiplyOp, LList.list2(statusForMerge, Pazel.Lit165), Pazel.Lit259, "*"));
                        Procedure applyForClearMerged = Scheme.applyToArgs;
                        Object setterForClearMerged = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowForClearMerged = this.$row;
                        if (rowForClearMerged instanceof Package) {
                            Object[] parts = new Object[3];
                            parts[0] = "The variable ";
                            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            parts[2] = " is not bound in the current context";
                            rowForClearMerged = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                        } else {
                            rowForClearMerged = this.$row;
                        }
                        Object nextForClearMerged = pazelStepFrame.next;
                        if (nextForClearMerged instanceof Package) {
                            Object[] parts = new Object[3];
                            parts[0] = "The variable ";
                            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                            parts[2] = " is not bound in the current context";
                            nextForClearMerged = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
                        } else {
                            nextForClearMerged = pazelStepFrame.next;
                        }
                        // Clearing the found column keeps its value from being used again. Because
                        // $curr then advances past the merged column, the new value is not merged
                        // a second time in this pass.
                        applyForClearMerged.apply4(setterForClearMerged, rowForClearMerged, nextForClearMerged, Pazel.Lit4);
                        // Property Lit197 of component Lit196 is increased by one item picked at
                        // random from a three-item list of Lit198, Lit199 and Lit200, built anew
                        // for each merge.
                        Object newPropertyValue = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit260, "make a list")), Pazel.Lit261, "pick random item")), Pazel.Lit262, "+");
                        // The sum is coerced to the type given by Lit36 before it is stored.
                        runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197, newPropertyValue, Pazel.Lit36);
                    }
                }
            }
            // Shared advance for all outcomes; in the move branch it cancels the earlier
            // decrement.
            AddOp plusForAdvance = AddOp.$Pl;
            Object currForAdvance = this.$curr;
            if (currForAdvance instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                parts[2] = " is not bound in the current context";
                currForAdvance = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                currForAdvance = this.$curr;
            }
            this.$curr = runtime.callYailPrimitive(plusForAdvance, LList.list2(currForAdvance, Pazel.Lit37), Pazel.Lit263, "+");
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Selector 28 is cont$Fn86; any other selector is left to ModuleBody.
        return moduleMethod.selector == 28 ? lambda87cont(arg) : super.apply1(moduleMethod, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        if (moduleMethod.selector != 28) {
            return super.match1(moduleMethod, arg, callContext);
        }
        // The single argument goes into value1 with pc 1, and returning 0 accepts the call so that
        // apply1 later runs lambda87cont.
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
