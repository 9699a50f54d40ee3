/*
 * Updates statuses along one column, each position read and written through global procedures
 * called with (position, column): the getter is looked up by Pazel.Lit139 and the setter by
 * Pazel.Lit147. lambda68cont steps $curr up to Pazel.Lit181. On each step a fresh
 * Pazel$frame10$1frame11, entered through call/cc, finds the nearest later position (at most
 * Pazel.Lit38) whose status is not Pazel.Lit4. This frame then either moves that status into $curr
 * or, when the two statuses are equal, writes the current status times Pazel.Lit165 and adds a
 * random list item to a component property. $curr and $column live here and the inner frame reads
 * $column through staticLink.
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

public class Pazel$frame10 extends ModuleBody {
   /**
    * Column index passed to every getter and setter call; this file reads it but never assigns it.
    */
   Object $column;
   /**
    * Position under examination; it advances by Pazel.Lit37 at the end of each pass but stays in
    * place after a move.
    */
   Object $curr;
   /**
    * Selector 16 routes the one-argument call to lambda68cont through match1 and apply1.
    */
   final ModuleMethod cont$Fn67 = new ModuleMethod(this, 16, Pazel.Lit173, 4097);

   /**
    * Loops until $curr exceeds Pazel.Lit181, then returns null; the argument is ignored. Each pass
    * builds its own inner frame, so $next and $nextStatus start fresh rather than carrying over
    * from the previous pass.
    */
   public Object lambda68cont(Object result68) throws Throwable {
      while(true) {
         Pazel$frame10$1frame11 frame = new Pazel$frame10$1frame11();
         // Links the inner frame back to this one so its status test can read $column.
         frame.staticLink = this;
         NumberCompare lessOrEqual = Scheme.numLEq;
         Object curr;
         if(this.$curr instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            message[2] = " is not bound in the current context";
            curr = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            curr = this.$curr;
         }

         // Exit test: for example, once $curr is one Pazel.Lit37 step past Pazel.Lit181 the
         // comparison is false and the method returns null without touching any status.
         if(runtime.callYailPrimitive(lessOrEqual, LList.list2(curr, Pazel.Lit181), Pazel.Lit205, "<=") == Boolean.FALSE) {
            return null;
         }

         AddOp plus = AddOp.$Pl;
         Object currForNext;
         if(this.$curr instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            message[2] = " is not bound in the current context";
            currForNext = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            currForNext = this.$curr;
         }

         // The scan starts one step beyond $curr.
         Object next = runtime.callYailPrimitive(plus, LList.list2(currForNext, Pazel.Lit37), Pazel.Lit206, "+");
         Procedure applyToArgs = Scheme.applyToArgs;
         Object getStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
         Object currForStatus;
         if(this.$curr instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            message[2] = " is not bound in the current context";
            currForStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            currForStatus = this.$curr;
         }

         Object column;
         if(this.$column instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
            message[2] = " is not bound in the current context";
            column = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            column = this.$column;
         }

         // currStatus is read once, before the scan, and both branches below reuse it; statuses
         // set later in this pass do not refresh it.
         Object currStatus = applyToArgs.apply3(getStatus, currForStatus, column);
         // Both seeds must be in place before callcc, since lambda69cont tests and advances from
         // them.
         frame.$nextStatus = Pazel.Lit4;
         frame.$next = next;
         // call/cc invokes cont$Fn68, so lambda69cont runs on the new frame and returns normally
         // once the scan stops; frame.$next then holds the stopping position.
         CallCC.callcc.apply1(frame.cont$Fn68);
         NumberCompare lessOrEqual1 = Scheme.numLEq;
         Object frameNext;
         if(frame.$next instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
            message[2] = " is not bound in the current context";
            frameNext = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            frameNext = frame.$next;
         }

         // A stop at or below Pazel.Lit38 means a position whose status is not Pazel.Lit4 was
         // found. Past that bound no status changes, and only the final advance of $curr happens.
         if(runtime.callYailPrimitive(lessOrEqual1, LList.list2(frameNext, Pazel.Lit38), Pazel.Lit210, "<=") != Boolean.FALSE) {
            ModuleMethod equal = runtime.yail$Mnequal$Qu;
            Object status;
            if(currStatus instanceof Package) {
               Object[] message = new Object[3];
               message[0] = "The variable ";
               message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
               message[2] = " is not bound in the current context";
               status = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
            } else {
               status = currStatus;
            }

            // If the current position's status equals Pazel.Lit4, the found status is moved into
            // it and the found position is set to Pazel.Lit4.
            if(runtime.callYailPrimitive(equal, LList.list2(status, Pazel.Lit4), Pazel.Lit211, "=") != Boolean.FALSE) {
               Procedure applyToArgs1 = Scheme.applyToArgs;
               Object setStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147,
                     runtime.$Stthe$Mnnull$Mnvalue$St);
               Object currValue;
               if(this.$curr instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                  message[2] = " is not bound in the current context";
                  currValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  currValue = this.$curr;
               }

               Object columnValue;
               if(this.$column instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                  message[2] = " is not bound in the current context";
                  columnValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  columnValue = this.$column;
               }

               Object nextStatus;
               // Because the scan stopped inside the bound, lambda71 ran last on frame.$next, so
               // this is that position's status.
               if(frame.$nextStatus instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                  message[2] = " is not bound in the current context";
                  nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  nextStatus = frame.$nextStatus;
               }

               applyToArgs1.apply4(setStatus, currValue, columnValue, nextStatus);
               Procedure applyToArgs2 = Scheme.applyToArgs;
               Object setStatus1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147,
                     runtime.$Stthe$Mnnull$Mnvalue$St);
               Object nextValue;
               if(frame.$next instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                  message[2] = " is not bound in the current context";
                  nextValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  nextValue = frame.$next;
               }

               Object columnValue1;
               if(this.$column instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                  message[2] = " is not bound in the current context";
                  columnValue1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  columnValue1 = this.$column;
               }

               applyToArgs2.apply4(setStatus1, nextValue, columnValue1, Pazel.Lit4);
               AddOp minus = AddOp.$Mn;
               Object currValue1;
               if(this.$curr instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                  message[2] = " is not bound in the current context";
                  currValue1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  currValue1 = this.$curr;
               }

               // Stepping back cancels the advance at the end of the pass. For example, at
               // position c the step gives c - Lit37, and the final + Lit37 returns to c, so the
               // moved status is compared again with the next later non-Lit4 position.
               this.$curr = runtime.callYailPrimitive(minus, LList.list2(currValue1, Pazel.Lit37), Pazel.Lit212, "-");
            } else {
               // Otherwise the pair changes only if both statuses are equal under yail-equal?; if
               // they differ, nothing is written and $curr simply advances.
               ModuleMethod equal1 = runtime.yail$Mnequal$Qu;
               Object status1;
               if(currStatus instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                  message[2] = " is not bound in the current context";
                  status1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  status1 = currStatus;
               }

               Object nextStatus;
               if(frame.$nextStatus instanceof Package) {
                  Object[] message = new Object[3];
                  message[0] = "The variable ";
                  message[1] = runtime.getDisplayRepresentation(Pazel.Lit187);
                  message[2] = " is not bound in the current context";
                  nextStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
               } else {
                  nextStatus = frame.$nextStatus;
               }

               if(runtime.callYailPrimitive(equal1, LList.list2(status1, nextStatus), Pazel.Lit213, "=") != Boolean.FALSE) {
                  Procedure applyToArgs1 = Scheme.applyToArgs;
                  Object setStatus = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147,
                        runtime.$Stthe$Mnnull$Mnvalue$St);
                  Object currValue;
                  if(this.$curr instanceof Package) {
                     Object[] message = new Object[3];
                     message[0] = "The variable ";
                     message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
                     message[2] = " is not bound in the current context";
                     currValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                  } else {
                     currValue = this.$curr;
                  }

                  Object columnValue;
                  if(this.$column instanceof Package) {
                     Object[] message = new Object[3];
                     message[0] = "The variable ";
                     message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                     message[2] = " is not bound in the current context";
                     columnValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                  } else {
                     columnValue = this.$column;
                  }

                  MultiplyOp times = MultiplyOp.$St;
                  // This check is the only place the local currStatus is reassigned.
                  if(currStatus instanceof Package) {
                     Object[] message = new Object[3];
                     message[0] = "The variable ";
                     message[1] = runtime.getDisplayRepresentation(Pazel.Lit191);
                     message[2] = " is not bound in the current context";
                     currStatus = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                  }

                  // The current position gets currStatus times Pazel.Lit165 and the found position
                  // becomes Pazel.Lit4. $curr then moves past it and never steps back below it, so
                  // a product is not combined again in the same sweep.
                  applyToArgs1.apply4(setStatus, currValue, columnValue,
                        runtime.callYailPrimitive(times, LList.list2(currStatus, Pazel.Lit165), Pazel.Lit214, "*"));
                  Procedure applyToArgs2 = Scheme.applyToArgs;
                  Object setStatus1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit147,
                        runtime.$Stthe$Mnnull$Mnvalue$St);
                  Object nextValue;
                  if(frame.$next instanceof Package) {
                     Object[] message = new Object[3];
                     message[0] = "The variable ";
                     message[1] = runtime.getDisplayRepresentation(Pazel.Lit185);
                     message[2] = " is not bound in the current context";
                     nextValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                  } else {
                     nextValue = frame.$next;
                  }

                  Object columnValue1;
                  if(this.$column instanceof Package) {
                     Object[] message = new Object[3];
                     message[0] = "The variable ";
                     message[1] = runtime.getDisplayRepresentation(Pazel.Lit184);
                     message[2] = " is not bound in the current context";
                     columnValue1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
                  } else {
                     columnValue1 = this.$column;
                  }

                  applyToArgs2.apply4(setStatus1, nextValue, columnValue1, Pazel.Lit4);
                  // Property Pazel.Lit197 of component Pazel.Lit196 is raised by one item picked
                  // at random from the list of Pazel.Lit198, Pazel.Lit199 and Pazel.Lit200, then
                  // stored with coercion type Pazel.Lit36.
                  runtime.setAndCoerceProperty$Ex(Pazel.Lit196, Pazel.Lit197,
                        runtime.callYailPrimitive(AddOp.$Pl,
                        LList.list2(runtime.get$Mnproperty.apply2(Pazel.Lit196, Pazel.Lit197),
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
                        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                        LList.list3(Pazel.Lit198, Pazel.Lit199, Pazel.Lit200), Pazel.Lit215, "make a list")),
                        Pazel.Lit216, "pick random item")), Pazel.Lit217, "+"), Pazel.Lit36);
               }
            }
         }

         AddOp plus1 = AddOp.$Pl;
         Object currValue;
         if(this.$curr instanceof Package) {
            Object[] message = new Object[3];
            message[0] = "The variable ";
            message[1] = runtime.getDisplayRepresentation(Pazel.Lit180);
            message[2] = " is not bound in the current context";
            currValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            currValue = this.$curr;
         }

         // Advances to the next position, or back to the same one after a move.
         this.$curr = runtime.callYailPrimitive(plus1, LList.list2(currValue, Pazel.Lit37), Pazel.Lit218, "+");
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Only selector 16 is handled here; other selectors fall back to ModuleBody.
      return method.selector == 16?this.lambda68cont(arg):super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Keeps the single argument in context.value1 and sets pc = 1, so the call completes through
      // apply1.
      if(proc.selector == 16) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
