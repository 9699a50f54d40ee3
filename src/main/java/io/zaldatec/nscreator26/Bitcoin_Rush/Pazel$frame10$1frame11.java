/*
 * Holds the state of one forward scan for Pazel$frame10.lambda68cont. $next moves forward until it
 * passes Pazel.Lit38 or reaches a position whose status is not equal to Pazel.Lit4. The status
 * comes from the global procedure looked up by Pazel.Lit139, applied to that position and the
 * enclosing frame's $column. The two test thunks and the one-argument loop body are ModuleMethods
 * whose selectors 13, 14 and 15 route calls through match0/apply0 and match1/apply1. lambda71 also
 * stores each status it reads in $nextStatus, which the enclosing frame reads after the scan
 * returns.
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

public class Pazel$frame10$1frame11 extends ModuleBody {
   /**
    * Position being scanned. The enclosing frame seeds it with its own position plus Pazel.Lit37,
    * and each loop pass adds Pazel.Lit37 again.
    */
   Object $next;
   /**
    * Seeded with Pazel.Lit4 by the enclosing frame, then overwritten by every lambda71 call with
    * the status found at $next.
    */
   Object $nextStatus;
   /**
    * Enclosing frame; only its $column is read here.
    */
   Pazel$frame10 staticLink;
   /**
    * In apply0, selector 13 runs lambda70 and selector 14 runs lambda71; the trailing 0 declares
    * that neither takes arguments.
    */
   final ModuleMethod lambda$Fn69 = new ModuleMethod(this, 13, null, 0);
   final ModuleMethod lambda$Fn70 = new ModuleMethod(this, 14, null, 0);
   /**
    * Selector 15 runs lambda69cont; in Kawa's argument encoding 4097 is (1 << 12) | 1, exactly one
    * argument, which match1 and apply1 expect.
    */
   final ModuleMethod cont$Fn68 = new ModuleMethod(this, 15, Pazel.Lit173, 4097);

   // Advances $next while both conditions (lambda70 and lambda71) hold.
   public Object lambda69cont(Object result69) throws Throwable {
      // The bound test lambda$Fn69 comes first, so the status lookup in lambda71 runs only for
      // positions that passed it; the loop ends as soon as either result is false.
      while(runtime.processAndDelayed$V(new Object[]{this.lambda$Fn69, this.lambda$Fn70}) != Boolean.FALSE) {
         AddOp plus = AddOp.$Pl;
         Object next;
         // A Package value marks the variable as unbound: signalRuntimeError reports it with a
         // message naming Pazel.Lit185 instead of using the value. Every later Package check in
         // this file works the same way.
         if(this.$next instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            message[2] = " is not bound in the current context";
            next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            next = this.$next;
         }

         // Example: seeded at c + Lit37, one skipped position leaves the scan at c + 2·Lit37 for
         // the next test.
         this.$next = runtime.callYailPrimitive(plus, LList.list2(next, Pazel.Lit37), Pazel.Lit209, "+");
      }

      // The outcome is left in $next and $nextStatus rather than returned.
      return null;
   }

   /**
    * Bound test: true while $next is at most Pazel.Lit38.
    */
   Object lambda70() throws Throwable {
      NumberCompare lessOrEqual = Scheme.numLEq;
      Object next;
      if(this.$next instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
         message[2] = " is not bound in the current context";
         next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         next = this.$next;
      }

      return runtime.callYailPrimitive(lessOrEqual, LList.list2(next, Pazel.Lit38), Pazel.Lit207, "<=");
   }

   /**
    * Looks up the global Pazel.Lit139 afresh on each call and applies it to ($next, enclosing
    * $column). The status is stored before the comparison, so after the loop $nextStatus describes
    * the position where the scan stopped.
    */
   Object lambda71() throws Throwable {
      ModuleMethod equal = runtime.yail$Mnequal$Qu;
      Procedure applyToArgs = Scheme.applyToArgs;
      Object getStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object next;
      if(this.$next instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
         message[2] = " is not bound in the current context";
         next = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         next = this.$next;
      }

      Object column;
      // The column is taken through staticLink, so every position tested in one scan uses the
      // enclosing frame's column.
      if(this.staticLink.$column instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
         message[2] = " is not bound in the current context";
         column = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         column = this.staticLink.$column;
      }

      this.$nextStatus = applyToArgs.apply3(getStatus, next, column);
      Object nextStatus;
      if(this.$nextStatus instanceof Package) {
         Object[] message = new Object[3];
         message[0] = "The variable ";
         message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
         message[2] = " is not bound in the current context";
         nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         nextStatus = this.$nextStatus;
      }

      // Positions whose status equals Pazel.Lit4 under yail-equal? keep the scan going.
      return runtime.callYailPrimitive(equal, LList.list2(nextStatus, Pazel.Lit4), Pazel.Lit208, "=");
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Only selector 15 is handled here; other selectors fall back to ModuleBody.
      return method.selector == 15?this.lambda69cont(arg):super.apply1(method, arg);
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 13:
         return this.lambda70();
      case 14:
         return this.lambda71();
      default:
         return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 13:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 14:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Keeps the single argument in context.value1 and sets pc = 1, so the call completes through
      // apply1.
      if(proc.selector == 15) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
