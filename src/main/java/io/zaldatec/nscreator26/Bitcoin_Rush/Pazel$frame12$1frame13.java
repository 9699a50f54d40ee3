/*
 * Runs the inner scan of a downward walk: starting from the next field, it lowers next by Lit37
 * while next stays at or above Lit37 and the status looked up for (next, column) equals Lit4. The
 * two tests and the scan body are ModuleMethods dispatched by selector through the match and apply
 * overrides, and the enclosing frame starts the scan by passing callccContinuation to callcc. The
 * enclosing frame, reached through staticLink, supplies column and reads next and nextStatus back
 * after the scan.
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

/**
 * The enclosing loop makes a new instance on each pass, so next and nextStatus start fresh for
 * each scan. The tests read staticLink, next and nextStatus, so all three must be set before
 * callccContinuation is called.
 */
public class Pazel$frame12$1frame13 extends ModuleBody {
    /**
     * Slot index under test. It is lowered by Lit37 on each pass of lambda75cont and left at the
     * first index where a test fails.
     */
    Object next;
    /**
     * Status last read for next by statusZeroTest. If the scan stops on the range test, this keeps
     * the value from the last passing status test or the one the caller preset.
     */
    Object nextStatus;
    Pazel$frame12 staticLink;
    /**
     * Selectors 17, 18 and 19 tie these three methods to nextInRangeTest, statusZeroTest and
     * lambda75cont in the match and apply overrides below.
     */
    final ModuleMethod nextInRangeTest = new ModuleMethod(this, 17, null, 0);
    final ModuleMethod statusZeroTest = new ModuleMethod(this, 18, null, 0);
    final ModuleMethod callccContinuation = new ModuleMethod(this, 19, Pazel.Lit173, 4097);

    /**
     * Accepts a single argument only for selector 19, storing it in value1 so the call can go on
     * to apply1. Other selectors fall back to the base class.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 19) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }

    // Decrements next while both delayed conditions hold.
    public Object lambda75cont(Object obj) throws Throwable {
        // The conditions are given as ModuleMethods rather than values, so processAndDelayed can
        // call them in order. statusZeroTest, which also rewrites nextStatus, runs only after
        // nextInRangeTest has returned true.
        while (true) {
            Object[] objArr = new Object[2];
            objArr[0] = this.nextInRangeTest;
            objArr[1] = this.statusZeroTest;
            // Only Boolean.FALSE ends the scan; any other result lets next move down one step.
            if (runtime.processAndDelayed$V(objArr) == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Mn;
            Object nextValue = this.next;
            // A Package in place of a value marks the variable as unbound. The code then raises an
            // 'Unbound Variable' runtime error naming it from Lit185 instead of doing arithmetic.
            if (nextValue instanceof Package) {
                Object[] objArr2 = new Object[3];
                objArr2[0] = "The variable ";
                objArr2[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                objArr2[2] = " is not bound in the current context";
                nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
            }
            // Lowering next before retesting means the scan stops at the first slot below the
            // start whose status differs from Lit4, or once next drops below Lit37.
            this.next = runtime.callYailPrimitive(addOp, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit224, "-");
        }
    }

    /**
     * Returns next >= Lit37 through a YAIL primitive call. Because processAndDelayed$V runs this
     * test first, no status is read for a slot below Lit37.
     */
    Object nextInRangeTest() throws Throwable {
        NumberCompare numberCompare = Scheme.numGEq;
        Object nextValue = this.next;
        if (nextValue instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            objArr[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        return runtime.callYailPrimitive(numberCompare, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit222, ">=");
    }

    /**
     * Looks up the status of (next, column), stores it in nextStatus as a side effect, and returns
     * whether it equals Lit4.
     */
    Object statusZeroTest() throws Throwable {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Procedure procedure = Scheme.applyToArgs;
        // The status procedure is fetched from the global named by Lit139 on every call, with the
        // runtime's null value as the fallback.
        Object getStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object nextValue = this.next;
        if (nextValue instanceof Package) {
            Object[] objArr = new Object[3];
            objArr[0] = "The variable ";
            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            objArr[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
        }
        // column belongs to the enclosing frame and is reached through staticLink, so staticLink
        // must be set before this test runs.
        Object column = this.staticLink.column;
        if (column instanceof Package) {
            Object[] objArr2 = new Object[3];
            objArr2[0] = "The variable ";
            objArr2[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
            objArr2[2] = " is not bound in the current context";
            column = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
        }
        // Storing the status here lets the enclosing frame reuse it after the scan without a
        // second lookup.
        this.nextStatus = procedure.apply3(getStatus, nextValue, column);
        Object statusValue = this.nextStatus;
        if (statusValue instanceof Package) {
            Object[] objArr3 = new Object[3];
            objArr3[0] = "The variable ";
            objArr3[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
            objArr3[2] = " is not bound in the current context";
            statusValue = runtime.signalRuntimeError(strings.stringAppend(objArr3), "Unbound Variable");
        }
        // The stored status is compared with Lit4 by yail-equal. The status stays in nextStatus
        // whatever this returns.
        return runtime.callYailPrimitive(moduleMethod, LList.list2(statusValue, Pazel.Lit4), Pazel.Lit223, "=");
    }

    /**
     * Selectors 17 and 18 are accepted with no arguments; any other selector goes to the base
     * class.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selector 19 runs the scan. lambda75cont receives the single argument but does not read it.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 19:
                return lambda75cont(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Dispatches the zero-argument calls that processAndDelayed$V makes to the two tests.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return nextInRangeTest();
            case 18:
                return statusZeroTest();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
