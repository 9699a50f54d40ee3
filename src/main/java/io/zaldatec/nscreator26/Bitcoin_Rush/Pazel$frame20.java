/*
 * Runs one pass over a row of cells, walking an index $curr downward while it stays at least
 * Pazel.Lit165. At each index it moves or combines the nearest lower non-Pazel.Lit4 value into
 * that index. Cells are read through the global procedure Pazel.Lit139 and written through
 * Pazel.Lit147, both called with $row and an index. For each index a fresh Pazel$frame20$1frame21
 * is linked back to this frame and run under CallCC.callcc to find that lower cell; its next and
 * nextStatus fields are then read here to choose the action. A combine also adds a randomly picked
 * literal to a component property.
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

public class Pazel$frame20 extends ModuleBody {
    /**
     * Target index being filled; it is lowered on every pass and, after a move, raised first so
     * the same index is tested again.
     */
    Object $curr;
    /**
     * Row handed to both the getter and the setter; the inner frame reads it through its
     * staticLink.
     */
    Object $row;
    /**
     * Selector 36, routed to lambda100cont by match1 and apply1 below.
     */
    final ModuleMethod cont$Fn99 = new ModuleMethod(this, 36, Pazel.Lit173, 4097);

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Only selector 36 is a one-argument entry here; its argument is kept in value1 with pc 1
        // so the call reaches apply1.
        if (moduleMethod.selector != 36) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    // A Package value marks a variable that is not bound; reading it signals a runtime error.
    public Object lambda100cont(Object obj) throws Throwable {
        // Loops until $curr drops below Pazel.Lit165, then returns null. Each pass ends by
        // lowering $curr by Pazel.Lit37. A move first raises it by the same amount, so the net
        // change is zero and the same index is examined again.
        while (true) {
            // A new frame per pass gives each scan its own next and nextStatus, so no scan state
            // carries over from the previous index.
            Pazel$frame20$1frame21 frame = new Pazel$frame20$1frame21();
            frame.staticLink = this;
            NumberCompare numberCompare = Scheme.numGEq;
            Object currForBound = this.$curr;
            if (currForBound instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                currForBound = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // Exit test on the current target; it is checked before any read or write, so an
            // out-of-range target never touches the row.
            if (runtime.callYailPrimitive(numberCompare, LList.list2(currForBound, Pazel.Lit165), Pazel.Lit279, ">=") == Boolean.FALSE) {
                return null;
            }
            AddOp minus = AddOp.$Mn;
            Object currForNext = this.$curr;
            if (currForNext instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                currForNext = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // The scan starts one step below the target: for a target index c it begins at c minus
            // Pazel.Lit37.
            Object nextValue = runtime.callYailPrimitive(minus, LList.list2(currForNext, Pazel.Lit37), Pazel.Lit280, "-");
            Procedure applyToArgs = Scheme.applyToArgs;
            // The getter is looked up by name on every pass, with the runtime's null value as the
            // fallback if the global is not defined.
            Object getter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object rowForStatus = this.$row;
            if (rowForStatus instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                objArr[2] = " is not bound in the current context";
                rowForStatus = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            Object currForStatus = this.$curr;
            if (currForStatus instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                currForStatus = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // Snapshot of the target cell's status taken before the scan; both later branches
            // compare this snapshot rather than a fresh read.
            Object currStatus = applyToArgs.apply3(getter, rowForStatus, currForStatus);
            // Both fields must be set before the callcc call because the inner loop reads next at
            // once. It also leaves nextStatus at Pazel.Lit4 if its bound test fails before any
            // probe.
            frame.nextStatus = Pazel.Lit4;
            frame.next = nextValue;
            // Runs the inner scan. On return, frame.next is below Pazel.Lit37 if no cell with a
            // status other than Pazel.Lit4 was found. Otherwise it is that cell's index, with the
            // cell's status held in frame.nextStatus.
            CallCC.callcc.apply1(frame.lambda101ContMethod);
            NumberCompare nextCompare = Scheme.numGEq;
            Object nextForCheck = frame.next;
            if (nextForCheck instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                objArr[2] = " is not bound in the current context";
                nextForCheck = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // When the scan ran past the bound nothing is written, and only the shared decrement
            // at the end of the loop happens.
            if (runtime.callYailPrimitive(nextCompare, LList.list2(nextForCheck, Pazel.Lit37), Pazel.Lit284, ">=") != Boolean.FALSE) {
                ModuleMethod equalEmpty = runtime.yail$Mnequal$Qu;
                Object statusForEmpty = currStatus;
                if (currStatus instanceof Package) {
                    Object[] objArr = new Object[3];
                    objArr[0] = "The variable ";
                    objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                    objArr[2] = " is not bound in the current context";
                    statusForEmpty = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                }
                // Move case: the target holds Pazel.Lit4, so the found value is written into the
                // target and its old cell is reset to Pazel.Lit4.
                if (runtime.callYailPrimitive(equalEmpty, LList.list2(statusForEmpty, Pazel.Lit4), Pazel.Lit285, "=") != Boolean.FALSE) {
                    Procedure applyMove = Scheme.applyToArgs;
                    // The setter is called with row, index and new value in that order.
                    Object setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object rowForMove = this.$row;
                    if (rowForMove instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        objArr[2] = " is not bound in the current context";
                        rowForMove = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object currForMove = this.$curr;
                    if (currForMove instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        objArr[2] = " is not bound in the current context";
                        currForMove = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object nextStatusForMove = frame.nextStatus;
                    if (nextStatusForMove instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        objArr[2] = " is not bound in the current context";
                        nextStatusForMove = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    // The target is written before the source is cleared, both through the same
                    // setter.
                    applyMove.apply4(setter, rowForMove, currForMove, nextStatusForMove);
                    Procedure applyClear = Scheme.applyToArgs;
                    Object clearSetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object rowForClear = this.$row;
                    if (rowForClear instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        objArr[2] = " is not bound in the current context";
                        rowForClear = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object nextForClear = frame.next;
                    if (nextForClear instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                        objArr[2] = " is not bound in the current context";
                        nextForClear = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    applyClear.apply4(clearSetter, rowForClear, nextForClear, Pazel.Lit4);
                    AddOp plus = AddOp.$Pl;
                    Object currForStep = this.$curr;
                    if (currForStep instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        objArr[2] = " is not bound in the current context";
                        currForStep = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    // Raising $curr here cancels the decrement at the loop's end, so a target that
                    // just received a value is tested again and can combine with an equal value
                    // further down. For target c: c plus Pazel.Lit37 here, then back to c.
                    this.$curr = runtime.callYailPrimitive(plus, LList.list2(currForStep, Pazel.Lit37), Pazel.Lit286, "+");
                } else {
                    // Otherwise the target is occupied, and a combine happens only when its
                    // snapshot status equals the found cell's status; unequal values are left in
                    // place.
                    ModuleMethod equalStatus = runtime.yail$Mnequal$Qu;
                    Object statusForMerge = currStatus;
                    if (currStatus instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        objArr[2] = " is not bound in the current context";
                        statusForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object nextStatusForMerge = frame.nextStatus;
                    if (nextStatusForMerge instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        objArr[2] = " is not bound in the current context";
                        nextStatusForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    if (runtime.callYailPrimitive(equalStatus, LList.list2(statusForMerge, nextStatusForMerge), Pazel.Lit287, "=") != Boolean.FALSE) {
                        Procedure applyMerge = Scheme.applyToArgs;
                        Object mergeSetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowForMerge = this.$row;
                        if (rowForMerge instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            objArr[2] = " is not bound in the current context";
                            rowForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        Object currForMerge = this.$curr;
                        if (currForMerge instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            objArr[2] = " is not bound in the current context";
                            currForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        MultiplyOp times = MultiplyOp.$St;
                        Object statusToMultiply = currStatus;
                        if (currStatus instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                            objArr[2] = " is not bound in the current context";
                            statusToMultiply = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        // The target receives its snapshot status multiplied by Pazel.Lit165 and
                        // the source is then cleared. $curr is not raised in this branch, so the
                        // loop moves on to the next index instead of testing this target again.
                        applyMerge.apply4(mergeSetter, rowForMerge, currForMerge,
                                runtime.callYailPrimitive(times, LList.list2(statusToMultiply, Pazel.Lit165), Pazel.Lit288, "*"));
                        Procedure applyClear = Scheme.applyToArgs;
                        Object clearSetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowForClear = this.$row;
                        if (rowForClear instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            objArr[2] = " is not bound in the current context";
                            rowForClear = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        Object nextForClear = frame.next;
                        if (nextForClear instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                            objArr[2] = " is not bound in the current context";
                            nextForClear = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        applyClear.apply4(clearSetter, rowForClear, nextForClear, Pazel.Lit4);
                        AddOp plus = AddOp.$Pl;
                        // Reads property Pazel.Lit197 of component Pazel.Lit196 so the random pick
                        // below can be added to it.
                        Object currentValue = runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197);
                        ModuleMethod pickRandom = runtime.yail$Mnlist$Mnpick$Mnrandom;
                        ModuleMethod makeList = runtime.make$Mnyail$Mnlist;
                        // A fresh three-item list is built on every combine, and one item is drawn
                        // from it independently each time.
                        Object choices = runtime.callYailPrimitive(makeList, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit289, "make a list");
                        Object picked = runtime.callYailPrimitive(pickRandom, LList.list1(choices), Pazel.Lit290, "pick random item");
                        // Writes the sum back to the same property, coerced with Pazel.Lit36.
                        runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197, runtime.callYailPrimitive(plus, LList.list2(currentValue, picked), Pazel.Lit291, "+"), Pazel.Lit36);
                    }
                }
            }
            AddOp minusStep = AddOp.$Mn;
            Object currForAdvance = this.$curr;
            if (currForAdvance instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                currForAdvance = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // Shared decrement for every branch; without it an index where nothing changes would
            // be examined forever.
            this.$curr = runtime.callYailPrimitive(minusStep, LList.list2(currForAdvance, Pazel.Lit37), Pazel.Lit292, "-");
        }
    }

    /**
     * Only selector 36 is handled here; other selectors fall through to ModuleBody.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 36 ? lambda100cont(obj) : super.apply1(moduleMethod, obj);
    }
}
