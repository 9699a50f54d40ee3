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
 * This is the frame for a loop that walks curr down within one row. $curr and $row must be bound
 * before lambda100cont runs, otherwise every read signals "Unbound Variable". Global Lit139 is
 * used as a getter (row, index) and Lit147 as a setter (row, index, value).
 */
public class Pazel$frame20 extends ModuleBody {
    Object $curr;
    Object $row;
    /**
     * Selector 36 is the one-argument continuation body, started through call/cc and sent to
     * lambda100cont by apply1.
     */
    final ModuleMethod cont$Fn99 = new ModuleMethod(this, 36, Pazel.Lit173, 4097);

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 36) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    // A Package value marks a variable that is not bound; reading it signals a runtime error.
    public Object lambda100cont(Object obj) throws Throwable {
        while (true) {
            // A new inner frame is made on every pass, so next and nextStatus from one pass never
            // carry over into the next.
            Pazel$frame20$1frame21 frame = new Pazel$frame20$1frame21();
            frame.staticLink = this;
            NumberCompare numberCompare = Scheme.numGEq;
            Object ref = this.$curr;
            if (ref instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                ref = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            if (runtime.callYailPrimitive(numberCompare, LList.list2(ref, Pazel.Lit165), Pazel.Lit279, ">=") == Boolean.FALSE) {
                return null;
            }
            AddOp addOp = AddOp.$Mn;
            Object ref2 = this.$curr;
            if (ref2 instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                ref2 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // The inner scan starts at the cell just below curr, as curr minus Lit37.
            Object nextValue = runtime.callYailPrimitive(addOp, LList.list2(ref2, Pazel.Lit37), Pazel.Lit280, "-");
            Procedure procedure = Scheme.applyToArgs;
            Object getter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
            Object ref3 = this.$row;
            if (ref3 instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                objArr[2] = " is not bound in the current context";
                ref3 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            Object ref4 = this.$curr;
            if (ref4 instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                ref4 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // The value at curr is read once, before any setter runs. The later comparisons use
            // this snapshot even after the cell has been overwritten.
            Object currStatus = procedure.apply3(getter, ref3, ref4);
            // nextStatus starts out as Lit4. If the inner loop stops at once because next < Lit37,
            // it keeps this value.
            frame.nextStatus = Pazel.Lit4;
            frame.next = nextValue;
            // The inner loop runs here through call/cc. When it finishes, frame.next is the first
            // position below curr that failed the test, or a value below Lit37.
            CallCC.callcc.apply1(frame.lambda101ContMethod);
            NumberCompare numberCompare2 = Scheme.numGEq;
            Object ref5 = frame.next;
            if (ref5 instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                objArr[2] = " is not bound in the current context";
                ref5 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            // Nothing is written if the scan went past the Lit37 bound, and curr still goes down
            // at the bottom of the loop.
            if (runtime.callYailPrimitive(numberCompare2, LList.list2(ref5, Pazel.Lit37), Pazel.Lit284, ">=") != Boolean.FALSE) {
                ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
                Object ref7 = currStatus;
                if (currStatus instanceof Package) {
                    Object[] objArr = new Object[3];
                    objArr[0] = "The variable ";
                    objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                    objArr[2] = " is not bound in the current context";
                    ref7 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                }
                // If the value at curr equals Lit4, the value found at next is copied into curr
                // and next is set to Lit4. curr is then raised by Lit37, and the decrement at the
                // end of the loop cancels this out. The result is that the same curr is processed
                // again on the next pass.
                if (runtime.callYailPrimitive(moduleMethod, LList.list2(ref7, Pazel.Lit4), Pazel.Lit285, "=") != Boolean.FALSE) {
                    Procedure procedure2 = Scheme.applyToArgs;
                    Object setter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object ref8 = this.$row;
                    if (ref8 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        objArr[2] = " is not bound in the current context";
                        ref8 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object ref9 = this.$curr;
                    if (ref9 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        objArr[2] = " is not bound in the current context";
                        ref9 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object ref10 = frame.nextStatus;
                    if (ref10 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        objArr[2] = " is not bound in the current context";
                        ref10 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    procedure2.apply4(setter, ref8, ref9, ref10);
                    Procedure procedure3 = Scheme.applyToArgs;
                    Object setter2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                    Object ref11 = this.$row;
                    if (ref11 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                        objArr[2] = " is not bound in the current context";
                        ref11 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object ref12 = frame.next;
                    if (ref12 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                        objArr[2] = " is not bound in the current context";
                        ref12 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    procedure3.apply4(setter2, ref11, ref12, Pazel.Lit4);
                    AddOp addOp3 = AddOp.$Pl;
                    Object ref13 = this.$curr;
                    if (ref13 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                        objArr[2] = " is not bound in the current context";
                        ref13 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    this.$curr = runtime.callYailPrimitive(addOp3, LList.list2(ref13, Pazel.Lit37), Pazel.Lit286, "+");
                } else {
                    ModuleMethod moduleMethod2 = runtime.yail$Mnequal$Qu;
                    Object ref14 = currStatus;
                    if (currStatus instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                        objArr[2] = " is not bound in the current context";
                        ref14 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    Object ref15 = frame.nextStatus;
                    if (ref15 instanceof Package) {
                        Object[] objArr = new Object[3];
                        objArr[0] = "The variable ";
                        objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                        objArr[2] = " is not bound in the current context";
                        ref15 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                    }
                    // If the two values are equal, curr is set to the value times Lit165, next is
                    // set to Lit4, and the Lit196 property gains a random pick from three items.
                    // Since curr is then decremented, each cell can take part in only one merge
                    // per pass.
                    if (runtime.callYailPrimitive(moduleMethod2, LList.list2(ref14, ref15), Pazel.Lit287, "=") != Boolean.FALSE) {
                        Procedure procedure4 = Scheme.applyToArgs;
                        Object setter3 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object ref16 = this.$row;
                        if (ref16 instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            objArr[2] = " is not bound in the current context";
                            ref16 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        Object ref17 = this.$curr;
                        if (ref17 instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                            objArr[2] = " is not bound in the current context";
                            ref17 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        MultiplyOp multiplyOp = MultiplyOp.$St;
                        Object ref18 = currStatus;
                        if (currStatus instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                            objArr[2] = " is not bound in the current context";
                            ref18 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        // The product is worked out before the setter is called, so curr gets the
                        // scaled value and the snapshot in currStatus stays the same.
                        procedure4.apply4(setter3, ref16, ref17,
                                runtime.callYailPrimitive(multiplyOp, LList.list2(ref18, Pazel.Lit165), Pazel.Lit288, "*"));
                        Procedure procedure5 = Scheme.applyToArgs;
                        Object setter4 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147, runtime.$Stthe$Mnnull$Mnvalue$St);
                        Object ref19 = this.$row;
                        if (ref19 instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit251);
                            objArr[2] = " is not bound in the current context";
                            ref19 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        Object ref20 = frame.next;
                        if (ref20 instanceof Package) {
                            Object[] objArr = new Object[3];
                            objArr[0] = "The variable ";
                            objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                            objArr[2] = " is not bound in the current context";
                            ref20 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
                        }
                        procedure5.apply4(setter4, ref19, ref20, Pazel.Lit4);
                        Object component = Pazel.Lit196;
                        Object property = Pazel.Lit197;
                        AddOp addOp4 = AddOp.$Pl;
                        Object currentValue = runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197);
                        ModuleMethod moduleMethod3 = runtime.yail$Mnlist$Mnpick$Mnrandom;
                        ModuleMethod moduleMethod4 = runtime.make$Mnyail$Mnlist;
                        Object choices = runtime.callYailPrimitive(moduleMethod4, LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit289, "make a list");
                        Object picked = runtime.callYailPrimitive(moduleMethod3, LList.list1(choices), Pazel.Lit290, "pick random item");
                        // The current property value is read before the random pick and then
                        // written back through setAndCoerceProperty with the sum.
                        runtime.setAndCoerceProperty$Ex(component, property, runtime.callYailPrimitive(addOp4, LList.list2(currentValue, picked), Pazel.Lit291, "+"), Pazel.Lit36);
                    }
                }
            }
            // This step always runs, even when no branch was taken, so curr always moves toward
            // the Lit165 bound and the loop ends.
            AddOp addOp2 = AddOp.$Mn;
            Object ref6 = this.$curr;
            if (ref6 instanceof Package) {
                Object[] objArr = new Object[3];
                objArr[0] = "The variable ";
                objArr[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                objArr[2] = " is not bound in the current context";
                ref6 = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
            }
            this.$curr = runtime.callYailPrimitive(addOp2, LList.list2(ref6, Pazel.Lit37), Pazel.Lit292, "-");
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 36 ? lambda100cont(obj) : super.apply1(moduleMethod, obj);
    }
}
