/*
 * Holds the scan state for one step of a row walk. Starting from the column in next, lambda88cont
 * keeps adding Lit37 to next while stepTest finds next no greater than Lit38 and statusTest finds
 * the cell at (row, next) equal to Lit4. statusTest reads the row through staticLink and stores
 * the cell it read in nextStatus, so after the scan the caller has both the stopping column and
 * its contents. The enclosing frame must set staticLink, next and nextStatus before it runs
 * contStep under call/cc.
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

public class Pazel$frame16$1frame17 extends ModuleBody {
    /**
     * Column being scanned. The caller seeds it one step past its own column and afterwards reads
     * the final value as the stopping column.
     */
    Object next;
    /**
     * Contents of the cell at next as last read by statusTest. If the scan stops on the bound
     * test, this keeps the earlier value or the caller's Lit4 seed, so the caller rechecks the
     * bound before using it.
     */
    Object nextStatus;
    /**
     * Enclosing row-walk frame whose $row statusTest reads; it must be set before the scan runs.
     */
    Pazel$frame16 staticLink;
    final ModuleMethod stepTestMethod = new ModuleMethod(this, 25, null, 0);
    final ModuleMethod statusTestMethod = new ModuleMethod(this, 26, null, 0);
    /**
     * 4097 packs a minimum and a maximum of one argument in Kawa's numArgs encoding, matching the
     * single continuation that call/cc passes in.
     */
    final ModuleMethod contStep = new ModuleMethod(this, 27, Pazel.Lit173, 4097);

    // Advances "next" while it is in range and the cell it points to is still empty.
    public Object lambda88cont(Object unused) throws Throwable {
        // The continuation argument is never called; the scan ends by returning null, which
        // becomes the result of call/cc.
        while (true) {
            // The bound test is listed before the cell test, so a column beyond Lit38 ends the
            // scan when the and-combinator meets that first false; each run of statusTest
            // refreshes nextStatus.
            if (runtime.processAndDelayed$V(new Object[]{this.stepTestMethod, this.statusTestMethod}) == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Pl;
            Object nextValue = this.next;
            // A Package value is treated as an unbound variable and raises an Unbound Variable
            // error naming Lit185 instead of entering the addition.
            if (nextValue instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                parts[2] = " is not bound in the current context";
                nextValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                nextValue = this.next;
            }
            // Example: with next at c and the cell there equal to Lit4, next becomes c + Lit37 and
            // both tests run again for that column.
            this.next = runtime.callYailPrimitive(addOp, LList.list2(nextValue, Pazel.Lit37), Pazel.Lit254, "+");
        }
    }

    Object stepTest() throws Throwable {
        NumberCompare numberCompare = Scheme.numLEq;
        Object nextValue = this.next;
        if (nextValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            parts[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            nextValue = this.next;
        }
        // True while next <= Lit38, so the scan never reads past that column.
        return runtime.callYailPrimitive(numberCompare, LList.list2(nextValue, Pazel.Lit38), Pazel.Lit252, "<=");
    }

    // Reads the cell at (row, next) into nextStatus and tests it against Lit4.
    Object statusTest() throws Throwable {
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Procedure procedure = Scheme.applyToArgs;
        // The getter is looked up on every call and applied to (row, next).
        Object cellGetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
        Pazel$frame16 pazelFrame = this.staticLink;
        Object rowValue = pazelFrame.$row;
        if (rowValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
            parts[2] = " is not bound in the current context";
            rowValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            rowValue = pazelFrame.$row;
        }
        Object nextValue = this.next;
        if (nextValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            parts[2] = " is not bound in the current context";
            nextValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            nextValue = this.next;
        }
        // The read is stored before the comparison so the caller can use the found value without a
        // second lookup.
        this.nextStatus = procedure.apply3(cellGetter, rowValue, nextValue);
        Object statusValue = this.nextStatus;
        if (statusValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
            parts[2] = " is not bound in the current context";
            statusValue = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            statusValue = this.nextStatus;
        }
        // True only for Lit4, so the scan passes over cells holding Lit4 and stops on the first
        // other value.
        return runtime.callYailPrimitive(moduleMethod, LList.list2(statusValue, Pazel.Lit4), Pazel.Lit253, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 25 and 26 are the two zero-argument tests passed to the and-combinator in
        // lambda88cont.
        switch (moduleMethod.selector) {
            case 25:
                return stepTest();
            case 26:
                return statusTest();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        return moduleMethod.selector == 27 ? lambda88cont(arg) : super.apply1(moduleMethod, arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Returning 0 accepts the zero-argument call, with the method recorded in callContext and
        // pc 0, so that apply0 later dispatches on its selector.
        switch (moduleMethod.selector) {
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        if (moduleMethod.selector != 27) {
            return super.match1(moduleMethod, arg, callContext);
        }
        // The continuation is kept in value1 with pc 1 so that the later apply1 call for selector
        // 27 receives it.
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
