/*
 * Runs one column pass over (row, column) cells that are read through form procedure Pazel.Lit139
 * and written through Pazel.Lit147. Row $curr steps down by Pazel.Lit37 per pass while it stays at
 * least Pazel.Lit165. On each pass, a fresh Pazel$frame14$1frame15 searches below $curr for the
 * nearest row whose value is not Pazel.Lit4. If the current cell equals Pazel.Lit4, that value
 * moves up into it; if the two values are equal, the current cell gets their product with
 * Pazel.Lit165 and a component property grows by a random pick. lambda81cont reads $column and
 * $curr without setting them, so both need values before apply1 reaches it through selector 24.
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

public class Pazel$frame14 extends ModuleBody {
    /**
     * Column shared with the inner frame through staticLink. Nothing here changes it.
     */
    Object $column;
    /**
     * Row under examination. Each pass lowers it at the end, and case one raises it first so the
     * same row comes round again.
     */
    Object $curr;
    /**
     * Selector 24 with exactly one argument (4097); apply1 routes it to lambda81cont.
     */
    final ModuleMethod cont$Fn80 = new ModuleMethod(this, 24, Pazel.Lit173, 4097);

    /**
     * Returns null once $curr falls below Pazel.Lit165. Every pass ends with the decrement at the
     * bottom, so any change made to $curr inside a pass combines with that step.
     */
    public Object lambda81cont(Object continuation) throws Throwable {
        Pazel$frame14$1frame15 innerFrame;
        while (true) {
            // A new inner frame each pass, so next and nextStatus start from this pass's seeds,
            // and the inner tests see this frame's $column through staticLink.
            innerFrame = new Pazel$frame14$1frame15();
            innerFrame.staticLink = this;
            NumberCompare numberCompare = Scheme.numGEq;
            Object[] testMessage = new Object[3];
            Object testCurrRaw = this.$curr;
            Object testCurr;
            // A Package value means $curr is unbound. The same check guards every later read and
            // raises an Unbound Variable error naming Pazel.Lit180.
            if (testCurrRaw instanceof Package) {
                testMessage[0] = "The variable ";
                testMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                testMessage[2] = " is not bound in the current context";
                testCurr = runtime.signalRuntimeError(strings.stringAppend(testMessage), "Unbound Variable");
            } else {
                testCurr = testCurrRaw;
            }
            // Exit test. Rows below Pazel.Lit165 are only ever scan targets, never the current
            // row.
            if (runtime.callYailPrimitive(numberCompare, LList.list2(testCurr, Pazel.Lit165), Pazel.Lit234, ">=") == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Mn;
            Object[] nextStartMessage = new Object[3];
            Object nextStartCurrRaw = this.$curr;
            Object nextStartCurr;
            if (nextStartCurrRaw instanceof Package) {
                nextStartMessage[0] = "The variable ";
                nextStartMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                nextStartMessage[2] = " is not bound in the current context";
                nextStartCurr = runtime.signalRuntimeError(strings.stringAppend(nextStartMessage), "Unbound Variable");
            } else {
                nextStartCurr = nextStartCurrRaw;
            }
            // The scan starts one step, Pazel.Lit37, below $curr.
            Object nextStart = runtime.callYailPrimitive(addOp, LList.list2(nextStartCurr, Pazel.Lit37), Pazel.Lit235, "-");
            Procedure procedure = Scheme.applyToArgs;
            // Fetches the reader procedure Pazel.Lit139 from the form's globals, with the null
            // value as the fallback; applyToArgs then calls it with (row, column).
            Object lookupProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object[] statusCurrMessage = new Object[3];
            Object statusCurrRaw = this.$curr;
            Object statusCurr;
            if (statusCurrRaw instanceof Package) {
                statusCurrMessage[0] = "The variable ";
                statusCurrMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                statusCurrMessage[2] = " is not bound in the current context";
                statusCurr = runtime.signalRuntimeError(strings.stringAppend(statusCurrMessage), "Unbound Variable");
            } else {
                statusCurr = statusCurrRaw;
            }
            Object[] statusColumnMessage = new Object[3];
            Object statusColumnRaw = this.$column;
            Object statusColumn;
            if (statusColumnRaw instanceof Package) {
                statusColumnMessage[0] = "The variable ";
                statusColumnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                statusColumnMessage[2] = " is not bound in the current context";
                statusColumn = runtime.signalRuntimeError(strings.stringAppend(statusColumnMessage), "Unbound Variable");
            } else {
                statusColumn = statusColumnRaw;
            }
            // currStatus is read once, before the scan. All later branches compare this stored
            // value, not a fresh read of the cell.
            Object currStatus = procedure.apply3(lookupProcedure, statusCurr, statusColumn);
            // Seeds the inner frame: nextStatus with Pazel.Lit4 in case the scan tests no row, and
            // next with the start row.
            innerFrame.nextStatus = Pazel.Lit4;
            innerFrame.next = nextStart;
            // Inner loop: decrements next while its delayed conditions hold.
            CallCC.callcc.apply1(innerFrame.contAfterCallcc);
            // Once call/cc returns, innerFrame.next is the row where the scan stopped and
            // innerFrame.nextStatus is the value read there.
            NumberCompare nextCompare = Scheme.numGEq;
            Object[] nextMessage = new Object[3];
            Object nextRaw = innerFrame.next;
            Object nextValue;
            if (nextRaw instanceof Package) {
                nextMessage[0] = "The variable ";
                nextMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                nextMessage[2] = " is not bound in the current context";
                nextValue = runtime.signalRuntimeError(strings.stringAppend(nextMessage), "Unbound Variable");
            } else {
                nextValue = nextRaw;
            }
            // next >= Pazel.Lit37 means the scan stopped because a row's value differed from
            // Pazel.Lit4. If next fell below that bound, no such row exists and the pass only
            // decrements $curr.
            if (runtime.callYailPrimitive(nextCompare, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit239, ">=") != Boolean.FALSE) {
                ModuleMethod equalTest = runtime.yail$Mnequal$Qu;
                Object[] currStatusMessage = new Object[3];
                Object currStatusRaw = currStatus;
                Object currStatusValue;
                if (currStatusRaw instanceof Package) {
                    currStatusMessage[0] = "The variable ";
                    currStatusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                    currStatusMessage[2] = " is not bound in the current context";
                    currStatusValue = runtime.signalRuntimeError(strings.stringAppend(currStatusMessage), "Unbound Variable");
                } else {
                    currStatusValue = currStatus;
                }
                // Case one: the current cell equals Pazel.Lit4.
                if (runtime.callYailPrimitive(equalTest, LList.list2(currStatusValue, Pazel.Lit4), Pazel.Lit240, "=") != Boolean.FALSE) {
                    Procedure updateApply = Scheme.applyToArgs;
                    // Writer procedure Pazel.Lit147 is looked up before each write and called with
                    // (row, column, value).
                    Object updateProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object[] rowMessage = new Object[3];
                    Object rowRaw = this.$curr;
                    Object row;
                    if (rowRaw instanceof Package) {
                        rowMessage[0] = "The variable ";
                        rowMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        rowMessage[2] = " is not bound in the current context";
                        row = runtime.signalRuntimeError(strings.stringAppend(rowMessage), "Unbound Variable");
                    } else {
                        row = rowRaw;
                    }
                    Object[] columnMessage = new Object[3];
                    Object columnRaw = this.$column;
                    Object columnValue;
                    if (columnRaw instanceof Package) {
                        columnMessage[0] = "The variable ";
                        columnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                        columnMessage[2] = " is not bound in the current context";
                        columnValue = runtime.signalRuntimeError(strings.stringAppend(columnMessage), "Unbound Variable");
                    } else {
                        columnValue = columnRaw;
                    }
                    Object[] statusMessage = new Object[3];
                    Object statusRaw = innerFrame.nextStatus;
                    Object statusValue;
                    if (statusRaw instanceof Package) {
                        statusMessage[0] = "The variable ";
                        statusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        statusMessage[2] = " is not bound in the current context";
                        statusValue = runtime.signalRuntimeError(strings.stringAppend(statusMessage), "Unbound Variable");
                    } else {
                        statusValue = statusRaw;
                    }
                    // Copies the found value into (curr, column).
                    updateApply.apply4(updateProcedure, row, columnValue, statusValue);
                    Procedure clearApply = Scheme.applyToArgs;
                    Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object[] clearRowMessage = new Object[3];
                    Object clearRowRaw = innerFrame.next;
                    Object clearRow;
                    if (clearRowRaw instanceof Package) {
                        clearRowMessage[0] = "The variable ";
                        clearRowMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                        clearRowMessage[2] = " is not bound in the current context";
                        clearRow = runtime.signalRuntimeError(strings.stringAppend(clearRowMessage), "Unbound Variable");
                    } else {
                        clearRow = clearRowRaw;
                    }
                    Object[] clearColumnMessage = new Object[3];
                    Object clearColumnRaw = this.$column;
                    Object clearColumn;
                    if (clearColumnRaw instanceof Package) {
                        clearColumnMessage[0] = "The variable ";
                        clearColumnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                        clearColumnMessage[2] = " is not bound in the current context";
                        clearColumn = runtime.signalRuntimeError(strings.stringAppend(clearColumnMessage), "Unbound Variable");
                    } else {
                        clearColumn = clearColumnRaw;
                    }
                    // Sets the source row next to Pazel.Lit4, so the value is moved rather than
                    // duplicated.
                    clearApply.apply4(clearProcedure, clearRow, clearColumn, Pazel.Lit4);
                    AddOp plusOp = AddOp.$Pl;
                    Object[] incMessage = new Object[3];
                    Object incCurrRaw = this.$curr;
                    Object incCurr;
                    if (incCurrRaw instanceof Package) {
                        incMessage[0] = "The variable ";
                        incMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        incMessage[2] = " is not bound in the current context";
                        incCurr = runtime.signalRuntimeError(strings.stringAppend(incMessage), "Unbound Variable");
                    } else {
                        incCurr = incCurrRaw;
                    }
                    // Raising $curr by Pazel.Lit37 cancels the decrement below. For example, $curr
                    // = r becomes r + Pazel.Lit37 here and r again at the end, so row r is
                    // examined again with its new value and can still match a lower row.
                    this.$curr = runtime.callYailPrimitive(plusOp, LList.list2(incCurr, Pazel.Lit37), Pazel.Lit241, "+");
                } else {
                    // Case two, reached only when currStatus differs from Pazel.Lit4. If it also
                    // differs from the found value, nothing is written this pass.
                    ModuleMethod statusEqualTest = runtime.yail$Mnequal$Qu;
                    Object[] compareStatusMessage = new Object[3];
                    Object compareStatusRaw = currStatus;
                    Object compareStatus;
                    if (compareStatusRaw instanceof Package) {
                        compareStatusMessage[0] = "The variable ";
                        compareStatusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        compareStatusMessage[2] = " is not bound in the current context";
                        compareStatus = runtime.signalRuntimeError(strings.stringAppend(compareStatusMessage), "Unbound Variable");
                    } else {
                        compareStatus = currStatus;
                    }
                    Object[] compareNextStatusMessage = new Object[3];
                    Object compareNextStatusRaw = innerFrame.nextStatus;
                    Object compareNextStatus;
                    if (compareNextStatusRaw instanceof Package) {
                        compareNextStatusMessage[0] = "The variable ";
                        compareNextStatusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        compareNextStatusMessage[2] = " is not bound in the current context";
                        compareNextStatus = runtime.signalRuntimeError(strings.stringAppend(compareNextStatusMessage), "Unbound Variable");
                    } else {
                        compareNextStatus = compareNextStatusRaw;
                    }
                    // Equal values under yail-equal? combine into the current cell.
                    if (runtime.callYailPrimitive(statusEqualTest, LList.list2(compareStatus, compareNextStatus), Pazel.Lit242, "=") != Boolean.FALSE) {
                        Procedure updateApply = Scheme.applyToArgs;
                        Object updateProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object[] rowMessage = new Object[3];
                        Object rowRaw = this.$curr;
                        Object row;
                        if (rowRaw instanceof Package) {
                            rowMessage[0] = "The variable ";
                            rowMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            rowMessage[2] = " is not bound in the current context";
                            row = runtime.signalRuntimeError(strings.stringAppend(rowMessage), "Unbound Variable");
                        } else {
                            row = rowRaw;
                        }
                        Object[] columnMessage = new Object[3];
                        Object columnRaw = this.$column;
                        Object columnValue;
                        if (columnRaw instanceof Package) {
                            columnMessage[0] = "The variable ";
                            columnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                            columnMessage[2] = " is not bound in the current context";
                            columnValue = runtime.signalRuntimeError(strings.stringAppend(columnMessage), "Unbound Variable");
                        } else {
                            columnValue = columnRaw;
                        }
                        MultiplyOp multiplyOp = MultiplyOp.$St;
                        Object[] multiplyStatusMessage = new Object[3];
                        Object multiplyStatusRaw = currStatus;
                        Object multiplyStatus;
                        if (multiplyStatusRaw instanceof Package) {
                            multiplyStatusMessage[0] = "The variable ";
                            multiplyStatusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                            multiplyStatusMessage[2] = " is not bound in the current context";
                            multiplyStatus = runtime.signalRuntimeError(strings.stringAppend(multiplyStatusMessage), "Unbound Variable");
                        } else {
                            multiplyStatus = currStatus;
                        }
                        // The current cell gets currStatus multiplied by Pazel.Lit165 through the
                        // multiply primitive.
                        updateApply.apply4(updateProcedure, row, columnValue, runtime.callYailPrimitive(multiplyOp, LList.list2(multiplyStatus, Pazel.Lit165), Pazel.Lit243, "*"));
                        Procedure clearApply = Scheme.applyToArgs;
                        Object clearProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object[] clearRowMessage = new Object[3];
                        Object clearRowRaw = innerFrame.next;
                        Object clearRow;
                        if (clearRowRaw instanceof Package) {
                            clearRowMessage[0] = "The variable ";
                            clearRowMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                            clearRowMessage[2] = " is not bound in the current context";
                            clearRow = runtime.signalRuntimeError(strings.stringAppend(clearRowMessage), "Unbound Variable");
                        } else {
                            clearRow = clearRowRaw;
                        }
                        Object[] clearColumnMessage = new Object[3];
                        Object clearColumnRaw = this.$column;
                        Object clearColumn;
                        if (clearColumnRaw instanceof Package) {
                            clearColumnMessage[0] = "The variable ";
                            clearColumnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                            clearColumnMessage[2] = " is not bound in the current context";
                            clearColumn = runtime.signalRuntimeError(strings.stringAppend(clearColumnMessage), "Unbound Variable");
                        } else {
                            clearColumn = clearColumnRaw;
                        }
                        // Clears the source row as in case one. $curr is not raised here, so after
                        // the decrement this row is not examined again.
                        clearApply.apply4(clearProcedure, clearRow, clearColumn, Pazel.Lit4);
                        // Reads property Pazel.Lit197 of component Pazel.Lit196 before adding to
                        // it.
                        Object propertyValue = runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197);
                        ModuleMethod pickRandom = runtime.yail$Mnlist$Mnpick$Mnrandom;
                        ModuleMethod makeList = runtime.make$Mnyail$Mnlist;
                        // Each combine builds a three-item list from Pazel.Lit198, Pazel.Lit199
                        // and Pazel.Lit200 and picks one item at random.
                        Object choices = runtime.callYailPrimitive(makeList, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit244, "make a list");
                        Object randomChoice = runtime.callYailPrimitive(pickRandom, LList.list1(choices), Pazel.Lit245, "pick random item");
                        // Writes back the old property value plus the random pick, coerced to type
                        // Pazel.Lit36.
                        runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(propertyValue, randomChoice), Pazel.Lit246, "+"), Pazel.Lit36);
                    }
                }
            }
            AddOp decrementOp = AddOp.$Mn;
            Object[] decMessage = new Object[3];
            Object decCurrRaw = this.$curr;
            Object decCurr;
            if (decCurrRaw instanceof Package) {
                decMessage[0] = "The variable ";
                decMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                decMessage[2] = " is not bound in the current context";
                decCurr = runtime.signalRuntimeError(strings.stringAppend(decMessage), "Unbound Variable");
            } else {
                decCurr = decCurrRaw;
            }
            // Steps down one row. In case one, this cancels the earlier increment.
            this.$curr = runtime.callYailPrimitive(decrementOp, LList.list2(decCurr, Pazel.Lit37), Pazel.Lit247, "-");
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 24 is handled here; other selectors go to ModuleBody.
        return moduleMethod.selector == 24 ? lambda81cont(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 24) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // One-argument match: the argument goes in value1 and pc = 1, and returning 0 accepts the
        // call.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
