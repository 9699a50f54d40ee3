/*
 * Holds the state of an inner scan that walks an index `next` downward along the row of the
 * enclosing Pazel$frame20. The scan stops when `next` goes below Pazel.Lit37 or reaches a cell
 * whose status, read through the global getter Pazel.Lit139, differs from Pazel.Lit4. lambda102
 * and lambda103 are the loop's two zero-argument tests and lambda101cont is its one-argument loop
 * body, each reached through ModuleMethod selectors 33 to 35 dispatched by the match and apply
 * overrides. The caller must set `next` and `nextStatus` before running the loop and reads both
 * back after it returns.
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

public class Pazel$frame20$1frame21 extends ModuleBody {
    /**
     * Enclosing frame; only its $row is read here, so every probe addresses the same row the outer
     * loop is working on.
     */
    Pazel$frame20 staticLink;
    /**
     * Status of the most recently probed cell, overwritten by lambda103 on each probe; it keeps
     * the caller's value if the bound test fails before any probe runs.
     */
    Object nextStatus;
    /**
     * Index being probed, lowered by Pazel.Lit37 per step in lambda101cont; after the loop it is
     * either below Pazel.Lit37 or the index of the cell where the status test failed.
     */
    Object next;
    /**
     * Selectors 33 and 34 must match the cases in match0 and apply0, which route them to lambda102
     * and lambda103.
     */
    final ModuleMethod lambda102Method = new ModuleMethod(this, 33, null, 0);
    final ModuleMethod lambda103Method = new ModuleMethod(this, 34, null, 0);
    /**
     * Selector 35 is the one-argument entry that CallCC.callcc invokes; match1 and apply1 route it
     * to lambda101cont.
     */
    final ModuleMethod lambda101ContMethod = new ModuleMethod(this, 35, Pazel.Lit173, 4097);

    // A Package value marks a variable that is not bound; reading it signals a runtime error.
    Object lambda103() throws Throwable {
        // Reads the cell at (row, next) through the global getter, stores the result in nextStatus
        // and returns whether it equals Pazel.Lit4.
        Object rowValue;
        ModuleMethod equal = runtime.yail$Mnequal$Qu;
        Procedure procedure = Scheme.applyToArgs;
        Object getter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object rowRaw = this.staticLink.$row;
        if (rowRaw instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
            objArr[2] = " is not bound in the current context";
            rowValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        } else {
            rowValue = rowRaw;
        }
        Object nextValue;
        Object nextRaw = this.next;
        if (nextRaw instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            objArr[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        } else {
            nextValue = nextRaw;
        }
        // The store must come before the comparison because the outer frame later copies or
        // compares nextStatus as the status of the cell where the scan stopped.
        this.nextStatus = procedure.apply3(getter, rowValue, nextValue);
        Object statusValue;
        Object statusRaw = this.nextStatus;
        if (statusRaw instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
            objArr[2] = " is not bound in the current context";
            statusValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        } else {
            statusValue = statusRaw;
        }
        return runtime.callYailPrimitive(equal, LList.list2(statusValue, Pazel.Lit4), Pazel.Lit282, "=");
    }

    /**
     * Accepts zero-argument calls only for selectors 33 and 34, recording the method with pc 0 so
     * the call is dispatched to apply0; other selectors fall through to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Only selector 35 takes one argument here; the argument is kept in value1 and pc 1 marks
        // a one-argument call.
        if (moduleMethod.selector != 35) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 35 ? lambda101cont(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 33:
                return lambda102();
            case 34:
                return lambda103();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Bound test, true while next is at least Pazel.Lit37; it runs first so the getter is not
     * asked about an index below that bound.
     */
    Object lambda102() throws Throwable {
        Object nextValue;
        NumberCompare numberCompare = Scheme.numGEq;
        Object nextRaw = this.next;
        if (nextRaw instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            objArr[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        } else {
            nextValue = nextRaw;
        }
        return runtime.callYailPrimitive(numberCompare, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit281, ">=");
    }

    // Steps next down while both delayed conditions hold.
    public Object lambda101cont(Object obj) throws Throwable {
        // Both tests are handed over as unevaluated methods to the runtime's and-delayed helper,
        // which evaluates them in order and stops at the first false. lambda103 therefore runs
        // only after lambda102 succeeds. When the combined result is false the method returns
        // null, leaving next and nextStatus describing where and on what the scan stopped.
        while (true) {
            Object[] objArr = new Object[2];
            objArr[0] = this.lambda102Method;
            objArr[1] = this.lambda103Method;
            if (runtime.processAndDelayed$V(objArr) == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Mn;
            Object nextValue = this.next;
            if (nextValue instanceof Package) {
                Object[] objArr2 = new Object[3];
                objArr2[0] = "The variable ";
                objArr2[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                objArr2[2] = " is not bound in the current context";
                nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
            }
            // Only next changes per step; nextStatus is refreshed by lambda103 on the following
            // test.
            this.next = runtime.callYailPrimitive(addOp, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit283, "-");
        }
    }
}
