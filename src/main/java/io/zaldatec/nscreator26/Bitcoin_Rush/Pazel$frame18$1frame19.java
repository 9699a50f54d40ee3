/*
 * Scans forward through the row owned by the enclosing frame. It starts at a seeded index and
 * moves on while the index stays within Lit38 and the value that the global procedure Lit139
 * yields for (row, index) still equals Lit4. The enclosing frame sets staticLink, $next and
 * $nextStatus, then runs lambda95cont through cont95Method, which is selector 31. The two
 * zero-argument methods act as the delayed operands of the loop's and-test. The result is the
 * final $next and $nextStatus, which the enclosing frame reads after the loop.
 */
package io.zaldatec.nscreator26.Bitcoin_Rush;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Pazel$frame18$1frame19 extends ModuleBody {
    /**
     * The enclosing frame, whose $row is read by lambda97Body, so it must be set before the loop
     * runs.
     */
    Pazel$frame18 staticLink;
    /**
     * Selector 31 is routed through match1 and apply1 to lambda95cont, and 4097 is Kawa's arity
     * code for exactly one argument.
     */
    final ModuleMethod cont95Method = new ModuleMethod(this, 31, Pazel.Lit173, 4097);
    final ModuleMethod lambda96Method = new ModuleMethod(this, 29, null, 0);
    final ModuleMethod lambda97Method = new ModuleMethod(this, 30, null, 0);
    /**
     * Scan index, seeded by the enclosing frame with the index just after its own.
     */
    Object $next;
    /**
     * Set each time lambda97Body runs, and seeded with Lit4 so it has a value even if that method
     * never runs.
     */
    Object $nextStatus;

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 29: return lambda96Body();
            case 30: return lambda97Body();
            default: return super.apply0(moduleMethod);
        }
    }

    /**
     * Returning 0 reports a match, and pc 0 records that no arguments were stored.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    // Advances $next while both loop conditions hold.
    public Object lambda95cont(Object value) throws Throwable {
        // The continuation argument is never used, so the loop ends only by returning; each pass
        // evaluates both tests afresh.
        do {
            Object[] conditions = new Object[2];
            conditions[0] = this.lambda96Method;
            conditions[1] = this.lambda97Method;
            // The thunks are evaluated in order as a short-circuit and, so lambda97Body reads the
            // row only while $next is within Lit38. Example: if the indexes after the start yield
            // Lit4 until index j yields v, the loop returns with $next = j and $nextStatus = v.
            if (runtime.processAndDelayed$V(conditions) == Boolean.FALSE) {
                return null;
            } else {
                Object next;
                AddOp plus;
                plus = AddOp.$Pl;
                // A Package value marks the variable as unbound, and a runtime error is raised
                // instead.
                if (this.$next instanceof Package) {
                    Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
                    message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                    next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                } else {
                    next = this.$next;
                }
                // Steps the index by Lit37 only after both tests passed for the current index.
                this.$next = runtime.callYailPrimitive(plus, LList.list2(next, Pazel.Lit37), Pazel.Lit268, "+");
            }
        } while (true);
    }

    /**
     * First operand, which is true while $next is at most Lit38.
     */
    Object lambda96Body() throws Throwable {
        NumberCompare lessOrEqual = Scheme.numLEq;
        Object next;
        if (this.$next instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            next = this.$next;
        }
        return runtime.callYailPrimitive(lessOrEqual, LList.list2(next, Pazel.Lit38), Pazel.Lit266, "<=");
    }

    /**
     * Second operand, which stores the value before comparing it. So when the scan stops on this
     * test, $nextStatus is the value at the stopping index.
     */
    Object lambda97Body() throws Throwable {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Procedure procedure = Scheme.applyToArgs;
        Object getter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object row;
        Object next;
        Object nextStatus;
        if (this.staticLink.$row instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
            row = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            row = this.staticLink.$row;
        }
        if (this.$next instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            next = this.$next;
        }
        this.$nextStatus = procedure.apply3(getter, row, next);
        if (this.$nextStatus instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, " is not bound in the current context"};
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
            nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            nextStatus = this.$nextStatus;
        }
        return runtime.callYailPrimitive(moduleMethod, LList.list2(nextStatus, Pazel.Lit4), Pazel.Lit267, "=");
    }

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        switch (moduleMethod.selector) {
            case 31: return lambda95cont(value);
            default: return super.apply1(moduleMethod, value);

        }
    }

    /**
     * Stores the single argument in value1 and sets pc 1 so apply1 receives it.
     */
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 31) {
            return super.match1(moduleMethod, value, callContext);
        }
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
