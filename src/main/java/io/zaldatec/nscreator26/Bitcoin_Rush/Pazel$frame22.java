/*
 * Moves and merges values along one row of a grid that is read through the global procedure
 * Lit139, applied to row and column, and written through Lit147, applied to row, column and value.
 * The outer loop walks curr downward while curr >= Lit165. For each position, a fresh
 * Pazel$frame22$1frame23 scans below it for the nearest index whose value differs from Lit4. The
 * current cell then takes that value, is merged with it when both are equal, or is left alone.
 * $row and $curr must be set before lambda107cont runs, and the inner frame reads $row through its
 * staticLink.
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

public class Pazel$frame22 extends ModuleBody {
    /**
     * Column currently being filled. Each pass ends by lowering it by Lit37.
     */
    Object $curr;
    /**
     * Row index passed unchanged to every Lit139 and Lit147 call.
     */
    Object $row;
    /**
     * Selector 40 dispatches to lambda107cont through match1/apply1.
     */
    final ModuleMethod cont$Fn106 = new ModuleMethod(this, 40, Pazel.Lit173, 4097);

    /**
     * The result argument is ignored, and the method returns null once curr drops below Lit165.
     * Each pass reads the current cell and lets the inner frame's callcc scan find next and
     * nextStatus. If next is still in bounds, the pass moves or merges; otherwise it only steps
     * curr down.
     */
    public Object lambda107cont(Object result) throws Throwable {
        while (true) {
            // A new inner frame is created on every pass, so next and nextStatus never carry over
            // from an earlier position.
            Pazel$frame22$1frame23 pazelFrameInner = new Pazel$frame22$1frame23();
            pazelFrameInner.staticLink = this;
            NumberCompare numGEq = Scheme.numGEq;
            Object currToCompare = this.$curr;
            if (currToCompare instanceof Package) {
                currToCompare = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
            }
            if (runtime.callYailPrimitive(numGEq, LList.list2(currToCompare, Pazel.Lit165), Pazel.Lit293, ">=") != Boolean.FALSE) {
                AddOp addOp = AddOp.$Mn;
                Object currForNext = this.$curr;
                if (currForNext instanceof Package) {
                    currForNext = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
                }
                // The scan starts one step (Lit37) below curr.
                Object nextValue = runtime.callYailPrimitive(addOp, LList.list2(currForNext, Pazel.Lit37), Pazel.Lit294, "-");
                Procedure applyToArgs = Scheme.applyToArgs;
                // currStatus is read once before the scan and never refreshed. The later
                // comparisons therefore use the value of (row, curr) from before any write in this
                // pass.
                Object currStatus = applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St), this.$row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable") : this.$row, this.$curr instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable") : this.$curr);
                // Preset to Lit4; the scan overwrites it each time lambda110 performs a lookup.
                pazelFrameInner.nextStatus = Pazel.Lit4;
                pazelFrameInner.next = nextValue;
                // The inner frame moves next downwards as far as its conditions allow
                CallCC.callcc.apply1(pazelFrameInner.cont108Method);
                NumberCompare numGEq2 = Scheme.numGEq;
                Object nextToCompare = pazelFrameInner.next;
                if (nextToCompare instanceof Package) {
                    nextToCompare = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable");
                }
                // If the scan ran out of bounds, nothing below curr differs from Lit4, so no cell
                // is written and only curr is lowered.
                if (runtime.callYailPrimitive(numGEq2, LList.list2(nextToCompare, Pazel.Lit37), Pazel.Lit298, ">=") != Boolean.FALSE) {
                    ModuleMethod yailEqualsQ = runtime.yail$Mnequal$Qu;
                    Object statusToCompare = currStatus;
                    if (statusToCompare instanceof Package) {
                        statusToCompare = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context"), "Unbound Variable");
                    }
                    // Current cell equals Lit4. The status found at next is written to it, and
                    // Lit4 is written back at (row, next).
                    if (runtime.callYailPrimitive(yailEqualsQ, LList.list2(statusToCompare, Pazel.Lit4), Pazel.Lit299, "=") != Boolean.FALSE) {
                        Procedure applyToArgs2 = Scheme.applyToArgs;
                        Object targetProc = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowValue = this.$row;
                        if (rowValue instanceof Package) {
                            rowValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable");
                        }
                        Object currValue = this.$curr;
                        if (currValue instanceof Package) {
                            currValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
                        }
                        Object nextStatusValue = pazelFrameInner.nextStatus;
                        if (nextStatusValue instanceof Package) {
                            nextStatusValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context"), "Unbound Variable");
                        }
                        applyToArgs2.apply4(targetProc, rowValue, currValue, nextStatusValue);
                        Procedure applyToArgs3 = Scheme.applyToArgs;
                        Object targetProc2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object rowValue2 = this.$row;
                        if (rowValue2 instanceof Package) {
                            rowValue2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable");
                        }
                        Object nextValue2 = pazelFrameInner.next;
                        if (nextValue2 instanceof Package) {
                            nextValue2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable");
                        }
                        applyToArgs3.apply4(targetProc2, rowValue2, nextValue2, Pazel.Lit4);
                        // Adding Lit37 here cancels the decrement at the end of the pass, so the
                        // same cell is examined again. Example: curr is c, cell c holds Lit4 and
                        // cell c-k holds v. After the move, cell c holds v, cell c-k holds Lit4,
                        // and curr stays c. The next pass can therefore merge v with an equal
                        // value found further down.
                        AddOp addOp2 = AddOp.$Pl;
                        Object currValue2 = this.$curr;
                        if (currValue2 instanceof Package) {
                            currValue2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
                        }
                        this.$curr = runtime.callYailPrimitive(addOp2, LList.list2(currValue2, Pazel.Lit37), Pazel.Lit300, "+");
                    } else {
                        ModuleMethod yailEqualsQ2 = runtime.yail$Mnequal$Qu;
                        Object statusToCompare2 = currStatus;
                        if (statusToCompare2 instanceof Package) {
                            statusToCompare2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context"), "Unbound Variable");
                        }
                        Object nextStatusValue = pazelFrameInner.nextStatus;
                        if (nextStatusValue instanceof Package) {
                            nextStatusValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context"), "Unbound Variable");
                        }
                        // The two values are equal and are merged into the current cell. When they
                        // differ, nothing is written and curr simply moves down.
                        if (runtime.callYailPrimitive(yailEqualsQ2, LList.list2(statusToCompare2, nextStatusValue), Pazel.Lit301, "=") != Boolean.FALSE) {
                            Procedure applyToArgs2 = Scheme.applyToArgs;
                            Object targetProc = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                            Object rowValue = this.$row;
                            if (rowValue instanceof Package) {
                                rowValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable");
                            }
                            Object currValue = this.$curr;
                            if (currValue instanceof Package) {
                                currValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
                            }
                            MultiplyOp multiplyOp = MultiplyOp.$St;
                            Object statusToMultiply = currStatus;
                            if (statusToMultiply instanceof Package) {
                                statusToMultiply = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit191), " is not bound in the current context"), "Unbound Variable");
                            }
                            // The merged cell gets currStatus multiplied by Lit165.
                            applyToArgs2.apply4(targetProc, rowValue, currValue, runtime.callYailPrimitive(multiplyOp, LList.list2(statusToMultiply, Pazel.Lit165), Pazel.Lit302, "*"));
                            Procedure applyToArgs3 = Scheme.applyToArgs;
                            Object targetProc2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                            Object rowValue2 = this.$row;
                            if (rowValue2 instanceof Package) {
                                rowValue2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable");
                            }
                            Object nextValue2 = pazelFrameInner.next;
                            if (nextValue2 instanceof Package) {
                                nextValue2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable");
                            }
                            // The source cell is cleared to Lit4. Unlike the move branch, curr is
                            // not raised here, so the merged cell is not compared again during
                            // this call.
                            applyToArgs3.apply4(targetProc2, rowValue2, nextValue2, Pazel.Lit4);
                            AddOp addOp3 = AddOp.$Pl;
                            // Each merge adds one item picked at random from the list of Lit198,
                            // Lit199 and Lit200 to property Lit197 of component Lit196, and the
                            // sum is stored back coerced as Lit36.
                            Object propertyValue = runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197);
                            Object choices = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit303, "make a list");
                            Object randomItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(choices), Pazel.Lit304, "pick random item");
                            runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197, runtime.callYailPrimitive(addOp3, LList.list2(propertyValue, randomItem), Pazel.Lit305, "+"), Pazel.Lit36);
                        }
                    }
                }
                AddOp addOp4 = AddOp.$Mn;
                Object currValue3 = this.$curr;
                if (currValue3 instanceof Package) {
                    currValue3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit180), " is not bound in the current context"), "Unbound Variable");
                }
                // This runs after every in-bounds pass, whichever branch was taken, so curr keeps
                // moving toward the Lit165 bound except when a move restored it first.
                this.$curr = runtime.callYailPrimitive(addOp4, LList.list2(currValue3, Pazel.Lit37), Pazel.Lit306, "-");
            } else {
                return null;
            }
        }
    }

    /**
     * Only selector 40 is accepted; its single argument is kept in value1 and pc 1 marks one
     * stored argument.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 40) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        if (moduleMethod.selector != 40) {
            return super.apply1(moduleMethod, arg1);
        }
        return lambda107cont(arg1);
    }
}
