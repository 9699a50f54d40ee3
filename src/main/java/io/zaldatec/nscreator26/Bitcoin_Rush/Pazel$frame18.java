/*
 * Steps an index $curr along $row while $curr is at most Lit181. For each index it finds the next
 * later index whose value, as yielded by global Lit139 for (row, index), differs from Lit4, and
 * then moves or combines that value into $curr through global Lit147, which is called with (row,
 * index, value). Each pass builds a fresh Pazel$frame18$1frame19, seeds it with $curr plus Lit37
 * and Lit4, and runs its scan via call/cc. It then reads the inner frame's $next and $nextStatus
 * to decide what to do. $row and $curr must be set before lambda94cont runs, because every read of
 * them raises an Unbound Variable error while they hold a Package. The only state shared between
 * the two frames is this frame's $row, reached through staticLink, and the inner frame's two
 * fields.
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

public class Pazel$frame18 extends ModuleBody {
    /**
     * Outer index, which the move case lowers by Lit37 so the end-of-pass step leaves it
     * unchanged.
     */
    Object $curr;
    /**
     * Selector 32 with exactly one argument, routed by match1 and apply1 to lambda94cont.
     */
    final ModuleMethod cont94Method = new ModuleMethod(this, 32, Pazel.Lit173, 4097);
    /**
     * Passed unchanged to Lit139 and Lit147 on every call, and read by the inner frame through
     * staticLink.
     */
    Object $row;

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        switch (moduleMethod.selector) {
            case 32: return lambda94cont(value);
            default: return super.apply1(moduleMethod, value);
        }
    }

    /**
     * Accepts one-argument calls for selector 32 only; it stores the argument and sets pc 1.
     */
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 32) {
            return super.match1(moduleMethod, value, callContext);
        }
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    /**
     * The continuation argument is ignored. The loop stops only at the break, so the method
     * returns null once $curr compares greater than Lit181.
     */
    public Object lambda94cont(Object value) throws Throwable {
      do {
        NumberCompare lessOrEqual;
        AddOp plus;
        Procedure procedure;
        Object curr;
        Object row;
        Object next;
        Object nextStatus;
        Object checkedStatus;
        Object setter;
        // A new inner frame each pass keeps $next and $nextStatus from leaking between passes, and
        // linking it here gives its test access to $row.
        Pazel$frame18$1frame19 closure = new Pazel$frame18$1frame19();
        closure.staticLink = this;
        lessOrEqual = Scheme.numLEq;
        if (this.$curr instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            curr = this.$curr;
        }
        // A false result here is the only way out of the loop.
        Object inRange = runtime.callYailPrimitive(lessOrEqual, LList.list2(curr, Pazel.Lit181), Pazel.Lit264, "<=");
        if (inRange == Boolean.FALSE) {
            break;
        }
        plus = AddOp.$Pl;
        if (this.$curr instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            curr = this.$curr;
        }
        // The scan starts one step past $curr, so the value at $curr is never compared with
        // itself.
        Object nextIndex = runtime.callYailPrimitive(plus, LList.list2(curr, Pazel.Lit37), Pazel.Lit265, "+");
        procedure = Scheme.applyToArgs;
        Object getter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (this.$row instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
            row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            row = this.$row;
        }
        if (this.$curr instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            curr = this.$curr;
        }
        // A snapshot of the value at $curr taken before the scan; both branches below compare
        // against this snapshot rather than a fresh read.
        Object $currStatus = procedure.apply3(getter, row, curr);
        // If nextIndex already exceeds Lit38, the scan never reads the row and this seed remains,
        // but then the check below fails and it is never used.
        closure.$nextStatus = Pazel.Lit4;
        closure.$next = nextIndex;
        // Runs the inner loop over $next inside a continuation.
        CallCC.callcc.apply1(closure.cont95Method);
        lessOrEqual = Scheme.numLEq;
        if (closure.$next instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            next = closure.$next;
        }
        // A true result means the scan stopped on the value test, so $nextStatus holds the value
        // at $next, which differs from Lit4. Otherwise no such index exists, and the pass only
        // steps $curr.
        if (runtime.callYailPrimitive(lessOrEqual, LList.list2(next, Pazel.Lit38), Pazel.Lit269, "<=") != Boolean.FALSE) {
            ModuleMethod equal = runtime.yail$Mnequal$Qu;
            if ($currStatus instanceof Package) {
                Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                checkedStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
            } else {
                checkedStatus = $currStatus;
            }
            // This branch runs when the value at $curr equals Lit4: the value found at $next moves
            // into $curr.
            if (runtime.callYailPrimitive(equal, LList.list2(checkedStatus, Pazel.Lit4), Pazel.Lit270, "=") != Boolean.FALSE) {
                procedure = Scheme.applyToArgs;
                setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                if (this.$row instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                    row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    row = this.$row;
                }
                if (this.$curr instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                    curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    curr = this.$curr;
                }
                if (closure.$nextStatus instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                    nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    nextStatus = closure.$nextStatus;
                }
                // Writes the found value at $curr.
                procedure.apply4(setter, row, curr, nextStatus);
                procedure = Scheme.applyToArgs;
                setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                if (this.$row instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                    row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    row = this.$row;
                }
                if (closure.$next instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                    next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    next = closure.$next;
                }
                // Resets the source index to Lit4 so the value is not left in both places.
                procedure.apply4(setter, row, next, Pazel.Lit4);
                AddOp minus = AddOp.$Mn;
                if (this.$curr instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                    curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    curr = this.$curr;
                }
                // This cancels the step at the end of the pass, so the same index is scanned again
                // now that it holds the moved value, letting a later equal value combine into it.
                // Example: with $curr = i, it becomes i minus Lit37, then the final step adds
                // Lit37 back to i.
                this.$curr = runtime.callYailPrimitive(minus, LList.list2(curr, Pazel.Lit37), Pazel.Lit271, "-");
            } else {
                // This branch runs when the value at $curr differs from Lit4.
                equal = runtime.yail$Mnequal$Qu;
                if ($currStatus instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                    checkedStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    checkedStatus = $currStatus;
                }
                if (closure.$nextStatus instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                    nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    nextStatus = closure.$nextStatus;
                }
                // Combines only when the snapshot equals the found value. When they differ,
                // nothing is written and only $curr advances.
                if (runtime.callYailPrimitive(equal, LList.list2(checkedStatus, nextStatus), Pazel.Lit272, "=") != Boolean.FALSE) {
                    procedure = Scheme.applyToArgs;
                    setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    if (this.$row instanceof Package) {
                        Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                        message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                    } else {
                        row = this.$row;
                    }
                    if (this.$curr instanceof Package) {
                        Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                        message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                    } else {
                        curr = this.$curr;
                    }
                    MultiplyOp times = MultiplyOp.$St;
                    if ($currStatus instanceof Package) {
                        Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                        message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        $currStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                    }
                    // The current index receives the snapshot times Lit165. For example, equal
                    // values v and v give v*Lit165 at $curr.
                    procedure.apply4(setter, row, curr,
                            runtime.callYailPrimitive(times, LList.list2($currStatus, Pazel.Lit165), Pazel.Lit273, "*"));
                    procedure = Scheme.applyToArgs;
                    setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    if (this.$row instanceof Package) {
                        Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                        message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                    } else {
                        row = this.$row;
                    }
                    if (closure.$next instanceof Package) {
                        Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                        message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                        next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                    } else {
                        next = closure.$next;
                    }
                    // Clears the index whose value was absorbed.
                    procedure.apply4(setter, row, next, Pazel.Lit4);
                    // Raises property Lit197 of component Lit196 by an item picked at random from
                    // a three-element list, storing the sum with Lit36 as the coercion type.
                    runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197,
                            runtime.callYailPrimitive(AddOp.$Pl,
                            LList.list2(runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197),
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
                            LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                            LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit274, "make a list")),
                            Pazel.Lit275, "pick random item")), Pazel.Lit276, "+"), Pazel.Lit36);
                }
            }
        }
        // This step runs at the end of every pass that was not ended by the break. After a
        // combine, $curr moves past the combined index, so that index does not combine again in
        // the same walk.
        plus = AddOp.$Pl;
        if (this.$curr instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            curr = this.$curr;
        }
        this.$curr = runtime.callYailPrimitive(plus, LList.list2(curr, Pazel.Lit37), Pazel.Lit277, "+");
      } while (true);
        // Reached only through the break.
        return null;
    }
}
