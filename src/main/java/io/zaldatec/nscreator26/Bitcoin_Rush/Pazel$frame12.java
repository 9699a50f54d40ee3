/*
 * Walks down one column of statuses keyed by index and column, pulling entries from lower indices
 * toward curr. For each curr from its start down to Lit165, a fresh Pazel$frame12$1frame13 scans
 * below curr past slots whose status equals Lit4. If it finds a slot, a curr holding Lit4 takes
 * that slot's status. An equal status at curr is instead multiplied by Lit165, and a random amount
 * is added to a component property. In both cases the found slot is then set to Lit4. Statuses are
 * read through the global procedure named by Lit139 and written through the one named by Lit147,
 * each called with an index, the column and, for writes, the new value.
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
 * Holds the column and the moving index for one walk. The inner frame reads column through its
 * staticLink.
 */
public class Pazel$frame12 extends ModuleBody {
    /**
     * Column passed to every status read and write. No method here assigns it, so it must hold a
     * value before lambda74cont runs.
     */
    Object column;
    /**
     * Current index. Each pass lowers it by Lit37, except that a fill cancels the step. The walk
     * stops once the index is below Lit165.
     */
    Object curr;
    /**
     * Selector 20 ties this method to lambda74cont through match1 and apply1.
     */
    final ModuleMethod stepContinuation = new ModuleMethod(this, 20, Pazel.Lit173, 4097);

    // Walks curr downward, moving or merging each entry into the next free or equal slot.
    public Object lambda74cont(Object obj) throws Throwable {
        // Each pass handles one curr. A pass that fills curr leaves curr where it was, so the same
        // slot is tried again.
        while (true) {
            // A new inner frame on each pass keeps next and nextStatus from carrying over between
            // scans.
            Pazel$frame12$1frame13 innerFrame = new Pazel$frame12$1frame13();
            // This link is set before any test runs, because statusZeroTest reads column through
            // staticLink.
            innerFrame.staticLink = this;
            NumberCompare numberCompare = Scheme.numGEq;
            Object currForBound = this.curr;
            // Each Package check like this one raises an 'Unbound Variable' runtime error instead
            // of using the value. The variable is named from Lit180 for curr, Lit184 for column,
            // Lit185 for next, and Lit187 or Lit191 for the two statuses.
            if (currForBound instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                currForBound = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // The walk continues while curr >= Lit165. Only Boolean.FALSE leads to the else
            // branch, which returns null.
            if (runtime.callYailPrimitive(numberCompare, LList.list2(currForBound, Pazel.Lit165), Pazel.Lit220, ">=") != Boolean.FALSE) {
                AddOp minus = AddOp.$Mn;
                Object currForNext = this.curr;
                if (currForNext instanceof Package) {
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = "The variable ";
                    objArr2[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                    objArr2[2] = " is not bound in the current context";
                    currForNext = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
                }
                // The scan starts one step of Lit37 below curr, so curr itself is never a
                // candidate slot.
                Object nextStart = runtime.callYailPrimitive(minus, LList.list2(currForNext, Pazel.Lit37), Pazel.Lit221, "-");
                Procedure applyToArgs = Scheme.applyToArgs;
                Object getStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
                Object currForStatus = this.curr;
                if (currForStatus instanceof Package) {
                    Object[] objArr3 = new Object[3];
                    objArr3[0] = "The variable ";
                    objArr3[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                    objArr3[2] = " is not bound in the current context";
                    currForStatus = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
                }
                Object columnForStatus = this.column;
                if (columnForStatus instanceof Package) {
                    Object[] objArr4 = new Object[3];
                    objArr4[0] = "The variable ";
                    objArr4[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                    objArr4[2] = " is not bound in the current context";
                    columnForStatus = runtime.signalRuntimeError(strings.stringAppend(objArr4), "Unbound Variable");
                }
                // currStatus is read once, before the scan, and is not re-read after the writes
                // later in this pass.
                Object currStatus = applyToArgs.apply3(getStatus, currForStatus, columnForStatus);
                // Presetting Lit4 gives nextStatus a defined value when the range test fails at
                // once and statusZeroTest never runs.
                innerFrame.nextStatus = Pazel.Lit4;
                innerFrame.next = nextStart;
                // callcc passes a continuation to lambda75cont. That method runs the scan and
                // leaves next at the stopping slot and nextStatus at that slot's status.
                CallCC.callcc.apply1(innerFrame.callccContinuation);
                NumberCompare nextCompare = Scheme.numGEq;
                Object nextForCheck = innerFrame.next;
                if (nextForCheck instanceof Package) {
                    Object[] objArr5 = new Object[3];
                    objArr5[0] = "The variable ";
                    objArr5[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                    objArr5[2] = " is not bound in the current context";
                    nextForCheck = runtime.signalRuntimeError(strings.stringAppend(objArr5), "Unbound Variable");
                }
                // next >= Lit37 means the scan stopped on a slot whose status differs from Lit4. A
                // lower next means no such slot was found, so this pass only moves curr on.
                if (runtime.callYailPrimitive(nextCompare, LList.list2(nextForCheck, Pazel.Lit37), Pazel.Lit225, ">=") != Boolean.FALSE) {
                    ModuleMethod equalEmpty = runtime.yail$Mnequal$Qu;
                    Object statusForEmpty = currStatus;
                    if (currStatus instanceof Package) {
                        Object[] objArr6 = new Object[3];
                        objArr6[0] = "The variable ";
                        objArr6[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        objArr6[2] = " is not bound in the current context";
                        statusForEmpty = runtime.signalRuntimeError(strings.stringAppend(objArr6), "Unbound Variable");
                    }
                    // A curr whose status equals Lit4 is filled from the found slot.
                    if (runtime.callYailPrimitive(equalEmpty, LList.list2(statusForEmpty, Pazel.Lit4), Pazel.Lit226, "=") != Boolean.FALSE) {
                        Procedure applyMove = Scheme.applyToArgs;
                        Object setProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object currForMove = this.curr;
                        if (currForMove instanceof Package) {
                            Object[] objArr7 = new Object[3];
                            objArr7[0] = "The variable ";
                            objArr7[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            objArr7[2] = " is not bound in the current context";
                            currForMove = runtime.signalRuntimeError(strings.stringAppend(objArr7), "Unbound Variable");
                        }
                        Object columnForMove = this.column;
                        if (columnForMove instanceof Package) {
                            Object[] objArr8 = new Object[3];
                            objArr8[0] = "The variable ";
                            objArr8[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                            objArr8[2] = " is not bound in the current context";
                            columnForMove = runtime.signalRuntimeError(strings.stringAppend(objArr8), "Unbound Variable");
                        }
                        Object nextStatusForMove = innerFrame.nextStatus;
                        if (nextStatusForMove instanceof Package) {
                            Object[] objArr9 = new Object[3];
                            objArr9[0] = "The variable ";
                            objArr9[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                            objArr9[2] = " is not bound in the current context";
                            nextStatusForMove = runtime.signalRuntimeError(strings.stringAppend(objArr9), "Unbound Variable");
                        }
                        // Writes the found slot's status into curr through the global procedure
                        // named by Lit147.
                        applyMove.apply4(setProcedure, currForMove, columnForMove, nextStatusForMove);
                        Procedure applyClear = Scheme.applyToArgs;
                        Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object nextForClear = innerFrame.next;
                        if (nextForClear instanceof Package) {
                            Object[] objArr10 = new Object[3];
                            objArr10[0] = "The variable ";
                            objArr10[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                            objArr10[2] = " is not bound in the current context";
                            nextForClear = runtime.signalRuntimeError(strings.stringAppend(objArr10), "Unbound Variable");
                        }
                        Object columnForClear = this.column;
                        if (columnForClear instanceof Package) {
                            Object[] objArr11 = new Object[3];
                            objArr11[0] = "The variable ";
                            objArr11[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                            objArr11[2] = " is not bound in the current context";
                            columnForClear = runtime.signalRuntimeError(strings.stringAppend(objArr11), "Unbound Variable");
                        }
                        // Sets the found slot to Lit4, so the moved status now sits only at curr.
                        applyClear.apply4(clearProcedure, nextForClear, columnForClear, Pazel.Lit4);
                        AddOp plus = AddOp.$Pl;
                        Object currForStep = this.curr;
                        if (currForStep instanceof Package) {
                            Object[] objArr12 = new Object[3];
                            objArr12[0] = "The variable ";
                            objArr12[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            objArr12[2] = " is not bound in the current context";
                            currForStep = runtime.signalRuntimeError(strings.stringAppend(objArr12), "Unbound Variable");
                        }
                        // Raising curr by Lit37 cancels the decrease at the end of the pass, so
                        // the filled slot is examined again and can merge with the next entry
                        // below. For example, a curr of c becomes c + Lit37 here and c again after
                        // the final subtraction.
                        this.curr = runtime.callYailPrimitive(plus, LList.list2(currForStep, Pazel.Lit37), Pazel.Lit227, "+");
                    } else {
                        // A non-Lit4 status at curr merges only with an equal status. A different
                        // status leaves both slots unchanged.
                        ModuleMethod equalStatus = runtime.yail$Mnequal$Qu;
                        Object statusForMerge = currStatus;
                        if (currStatus instanceof Package) {
                            Object[] objArr13 = new Object[3];
                            objArr13[0] = "The variable ";
                            objArr13[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                            objArr13[2] = " is not bound in the current context";
                            statusForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr13), "Unbound Variable");
                        }
                        Object nextStatusForMerge = innerFrame.nextStatus;
                        if (nextStatusForMerge instanceof Package) {
                            Object[] objArr14 = new Object[3];
                            objArr14[0] = "The variable ";
                            objArr14[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                            objArr14[2] = " is not bound in the current context";
                            nextStatusForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr14), "Unbound Variable");
                        }
                        if (runtime.callYailPrimitive(equalStatus, LList.list2(statusForMerge, nextStatusForMerge), Pazel.Lit228, "=") != Boolean.FALSE) {
                            Procedure applyMerge = Scheme.applyToArgs;
                            Object mergeProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                            Object currForMerge = this.curr;
                            if (currForMerge instanceof Package) {
                                Object[] objArr15 = new Object[3];
                                objArr15[0] = "The variable ";
                                objArr15[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                                objArr15[2] = " is not bound in the current context";
                                currForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr15), "Unbound Variable");
                            }
                            Object columnForMerge = this.column;
                            if (columnForMerge instanceof Package) {
                                Object[] objArr16 = new Object[3];
                                objArr16[0] = "The variable ";
                                objArr16[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                                objArr16[2] = " is not bound in the current context";
                                columnForMerge = runtime.signalRuntimeError(strings.stringAppend(objArr16), "Unbound Variable");
                            }
                            MultiplyOp times = MultiplyOp.$St;
                            Object statusToMultiply = currStatus;
                            if (currStatus instanceof Package) {
                                Object[] objArr17 = new Object[3];
                                objArr17[0] = "The variable ";
                                objArr17[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                                objArr17[2] = " is not bound in the current context";
                                statusToMultiply = runtime.signalRuntimeError(strings.stringAppend(objArr17), "Unbound Variable");
                            }
                            // curr receives its status times Lit165, computed from the status read
                            // before the scan.
                            applyMerge.apply4(mergeProcedure, currForMerge, columnForMerge, runtime.callYailPrimitive(times, LList.list2(statusToMultiply, Pazel.Lit165), Pazel.Lit229, "*"));
                            Procedure applyClear = Scheme.applyToArgs;
                            Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                            Object nextForClear = innerFrame.next;
                            if (nextForClear instanceof Package) {
                                Object[] objArr18 = new Object[3];
                                objArr18[0] = "The variable ";
                                objArr18[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                                objArr18[2] = " is not bound in the current context";
                                nextForClear = runtime.signalRuntimeError(strings.stringAppend(objArr18), "Unbound Variable");
                            }
                            Object columnForClear = this.column;
                            if (columnForClear instanceof Package) {
                                Object[] objArr19 = new Object[3];
                                objArr19[0] = "The variable ";
                                objArr19[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                                objArr19[2] = " is not bound in the current context";
                                columnForClear = runtime.signalRuntimeError(strings.stringAppend(objArr19), "Unbound Variable");
                            }
                            // The merged-away slot is set to Lit4. curr is not raised on this
                            // branch, so the walk does not try the merged slot again.
                            applyClear.apply4(clearProcedure, nextForClear, columnForClear, Pazel.Lit4);
                            AddOp plus = AddOp.$Pl;
                            // Reads the current value of property Lit197 on component Lit196.
                            Object propertyValue = runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197);
                            // Builds a three-item list from Lit198, Lit199 and Lit200 and picks
                            // one item at random.
                            Object randomItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit230, "make a list")), Pazel.Lit231, "pick random item");
                            // Stores the property value plus the picked item back, coerced with
                            // type Lit36. Each merge therefore adds one of three amounts.
                            runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197, runtime.callYailPrimitive(plus, LList.list2(propertyValue, randomItem), Pazel.Lit232, "+"), Pazel.Lit36);
                        }
                    }
                }
                // Every pass ends by lowering curr by Lit37, including passes that change nothing.
                // After a fill the net change to curr is zero.
                AddOp minusStep = AddOp.$Mn;
                Object currForAdvance = this.curr;
                if (currForAdvance instanceof Package) {
                    Object[] objArr21 = new Object[3];
                    objArr21[0] = "The variable ";
                    objArr21[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                    objArr21[2] = " is not bound in the current context";
                    currForAdvance = runtime.signalRuntimeError(strings.stringAppend(objArr21), "Unbound Variable");
                }
                this.curr = runtime.callYailPrimitive(minusStep, LList.list2(currForAdvance, Pazel.Lit37), Pazel.Lit233, "-");
            } else {
                // Leaving the loop returns null, which apply1 passes back as the result of
                // stepContinuation.
                return null;
            }
        }
    }

    /**
     * Selector 20 takes one argument, kept in value1 for apply1. Other selectors go to the base
     * class.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 20) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }

    /**
     * Selector 20 runs lambda74cont. The argument it receives is not read by the loop.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 20:
                return lambda74cont(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
