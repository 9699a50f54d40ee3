/*
 * Scans downward along one row from a starting index, stepping next down by Lit37 while next stays
 * at or above Lit37 and the value the global Lit139 returns for (row, next) equals Lit4. The
 * enclosing Pazel$frame22 sets next and nextStatus before the scan, reads both back after it, and
 * supplies the row through staticLink. The two tests and the loop are reached as ModuleMethod
 * objects that match0/apply0 and match1/apply1 dispatch by selector.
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

public class Pazel$frame22$1frame23 extends ModuleBody {
    /**
     * Index being moved by the scan; the enclosing frame reads its final value. A Package here
     * signals an Unbound Variable error instead of being used.
     */
    Object next;
    /**
     * Only lambda110 writes this field, so after the scan it holds the last lookup, or whatever
     * the enclosing frame preset if no lookup ran.
     */
    Object nextStatus;
    /**
     * Enclosing frame whose $row picks the row that Lit139 reads.
     */
    Pazel$frame22 staticLink;
    /**
     * Selector 37 dispatches to lambda109 and selector 38 to lambda110, both taking no arguments.
     */
    final ModuleMethod lambda109Method = new ModuleMethod(this, 37, null, 0);
    final ModuleMethod lambda110Method = new ModuleMethod(this, 38, null, 0);
    /**
     * Selector 39 dispatches to lambda108cont with one argument; this method is what the enclosing
     * frame passes to callcc.
     */
    final ModuleMethod cont108Method = new ModuleMethod(this, 39, Pazel.Lit173, 4097);

    /**
     * Stores the lookup for (row, next) in nextStatus before comparing it with Lit4. The enclosing
     * frame can then use the value that stopped the scan without looking it up again.
     */
    Object lambda110() throws Throwable {
        ModuleMethod yailEqualsQ = runtime.yail$Mnequal$Qu;
        Procedure applyToArgs = Scheme.applyToArgs;
        this.nextStatus = applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St), this.staticLink.$row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit251), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$row, this.next instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable") : this.next);
        Object statusValue;
        if (this.nextStatus instanceof Package) {
            statusValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context"), "Unbound Variable");
        } else {
            statusValue = this.nextStatus;
        }
        return runtime.callYailPrimitive(yailEqualsQ, LList.list2(statusValue, Pazel.Lit4), Pazel.Lit296, "=");
    }

    /**
     * True when next >= Lit37, the lower bound for the scan.
     */
    Object lambda109() throws Throwable {
        NumberCompare numGEq = Scheme.numGEq;
        Object nextValue;
        if (this.next instanceof Package) {
            nextValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable");
        } else {
            nextValue = this.next;
        }
        return runtime.callYailPrimitive(numGEq, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit295, ">=");
    }

    /**
     * The result argument is ignored. Each pass re-evaluates both tests and returns null once
     * their combination is false, leaving next at the last index tried.
     */
    public Object lambda108cont(Object result) throws Throwable {
        while (true) {
            // Keeps stepping next down while both delayed conditions hold
            Object[] conditions = new Object[2];
            // lambda109, the bounds test, is placed first so the lookup is guarded by it.
            conditions[0] = this.lambda109Method;
            conditions[1] = this.lambda110Method;
            if (runtime.processAndDelayed$V(conditions) != Boolean.FALSE) {
                AddOp addOp = AddOp.$Mn;
                Object nextValue = this.next;
                if (nextValue instanceof Package) {
                    nextValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context"), "Unbound Variable");
                }
                // next drops by Lit37 per pass, so for numeric values the bounds test ends the
                // loop at the latest once next falls below Lit37.
                this.next = runtime.callYailPrimitive(addOp, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit297, "-");
            } else {
                return null;
            }
        }
    }

    /**
     * Only selectors 37 and 38 are accepted with zero arguments; pc 0 marks no stored arguments,
     * and other selectors go to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 37:
                return lambda109();
            case 38:
                return lambda110();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Only selector 39 is accepted here; its single argument is kept in value1 for the call.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 39) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        if (moduleMethod.selector != 39) {
            return super.apply1(moduleMethod, arg1);
        }
        return lambda108cont(arg1);
    }
}
