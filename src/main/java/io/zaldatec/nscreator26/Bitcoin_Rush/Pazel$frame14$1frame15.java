/*
 * Scans down one column for the enclosing Pazel$frame14. lambda82cont lowers next by Pazel.Lit37
 * for as long as two tests hold: next is at least Pazel.Lit37, and the value that form procedure
 * Pazel.Lit139 returns for (next, column) equals Pazel.Lit4. Both tests are ModuleMethods that
 * apply0 dispatches back into numGreaterOrEqual and equalsStatus. lambda82cont itself is reached
 * through apply1 when the enclosing frame hands contAfterCallcc to call/cc. The caller sets
 * staticLink, next and nextStatus first, then reads next and nextStatus once the loop stops.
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

public class Pazel$frame14$1frame15 extends ModuleBody {
    /**
     * Row currently being tested. lambda82cont lowers it in place, and the enclosing frame reads
     * it back as the row where the scan stopped.
     */
    Object next;
    /**
     * Last value equalsStatus fetched for (next, column). The caller seeds it with Pazel.Lit4, so
     * it keeps that seed if next already starts below Pazel.Lit37 and equalsStatus never runs.
     */
    Object nextStatus;
    /**
     * Enclosing frame, read here only for its $column.
     */
    Pazel$frame14 staticLink;
    /**
     * Selector 21 with zero arguments; apply0 routes it to numGreaterOrEqual, and selector 22
     * likewise to equalsStatus.
     */
    final ModuleMethod numGEqTest = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod equalTest = new ModuleMethod(this, 22, null, 0);
    /**
     * 4097 is 1 + (1 << 12), which packs a minimum and maximum of one argument, so only
     * match1/apply1 accept it, routing selector 23 to lambda82cont.
     */
    final ModuleMethod contAfterCallcc = new ModuleMethod(this, 23, Pazel.Lit173, 4097);

    public Object lambda82cont(Object continuation) throws Throwable {
        while (true) {
            // Both conditions are evaluated lazily; the second one only runs when the first holds.
            Object[] conditions = new Object[2];
            conditions[0] = this.numGEqTest;
            conditions[1] = this.equalTest;
            // processAndDelayed$V yields Boolean.FALSE as soon as one test fails. Returning null
            // then ends the call/cc body, leaving next on the row that failed.
            if (runtime.processAndDelayed$V(conditions) == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Mn;
            Object[] message = new Object[3];
            Object nextRaw = this.next;
            Object nextValue;
            // A Package value marks the variable as unbound. signalRuntimeError then raises an
            // Unbound Variable error naming Pazel.Lit185 instead of letting the marker reach
            // arithmetic.
            if (nextRaw instanceof Package) {
                message[0] = "The variable ";
                message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                message[2] = " is not bound in the current context";
                nextValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
            } else {
                nextValue = nextRaw;
            }
            // Example: next = r becomes r − Pazel.Lit37, and both tests then run again at that
            // lower row.
            this.next = runtime.callYailPrimitive(addOp, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit238, "-");
        }
    }

    /**
     * First test. It keeps the scan from testing any row below Pazel.Lit37.
     */
    Object numGreaterOrEqual() throws Throwable {
        NumberCompare numberCompare = Scheme.numGEq;
        Object[] message = new Object[3];
        Object nextRaw = this.next;
        Object nextValue;
        if (nextRaw instanceof Package) {
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            message[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
        } else {
            nextValue = nextRaw;
        }
        return runtime.callYailPrimitive(numberCompare, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit236, ">=");
    }

    /**
     * Second test, with a side effect: the lookup result is stored in nextStatus before being
     * compared with Pazel.Lit4. That way, the value at the row where the scan stops outlives the
     * loop.
     */
    Object equalsStatus() throws Throwable {
        ModuleMethod equalMethod = runtime.yail$Mnequal$Qu;
        Procedure procedure = Scheme.applyToArgs;
        Object lookupProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object[] nextMessage = new Object[3];
        Object nextRaw = this.next;
        Object nextValue;
        if (nextRaw instanceof Package) {
            nextMessage[0] = "The variable ";
            nextMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            nextMessage[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(nextMessage), "Unbound Variable");
        } else {
            nextValue = nextRaw;
        }
        Object[] columnMessage = new Object[3];
        Object columnRaw = this.staticLink.$column;
        Object columnValue;
        if (columnRaw instanceof Package) {
            columnMessage[0] = "The variable ";
            columnMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
            columnMessage[2] = " is not bound in the current context";
            columnValue = runtime.signalRuntimeError(strings.stringAppend(columnMessage), "Unbound Variable");
        } else {
            columnValue = columnRaw;
        }
        this.nextStatus = procedure.apply3(lookupProcedure, nextValue, columnValue);
        Object[] statusMessage = new Object[3];
        Object statusRaw = this.nextStatus;
        Object statusValue;
        if (statusRaw instanceof Package) {
            statusMessage[0] = "The variable ";
            statusMessage[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
            statusMessage[2] = " is not bound in the current context";
            statusValue = runtime.signalRuntimeError(strings.stringAppend(statusMessage), "Unbound Variable");
        } else {
            statusValue = statusRaw;
        }
        // yail-equal? against Pazel.Lit4. Any other value ends the scan at this row.
        return runtime.callYailPrimitive(equalMethod, LList.list2(statusValue, Pazel.Lit4), Pazel.Lit237, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors other than 21 and 22 fall through to ModuleBody.
        switch (moduleMethod.selector) {
            case 21:
                return numGreaterOrEqual();
            case 22:
                return equalsStatus();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 23 ? lambda82cont(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 21:
                // pc = 0 records a zero-argument call, and returning 0 accepts the match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 23) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // The single argument goes in value1 and pc = 1, so the later apply goes through apply1.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
