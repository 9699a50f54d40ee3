/*
 * Advances the shared $next position while it stays within Pazel.Lit38 and the status for that
 * position and the enclosing frame's $column equals Pazel.Lit4. lambda62cont loops on two
 * zero-argument conditions, checkNextInRange and nextStatusMatches, reached through ModuleMethod
 * fields whose selectors apply0 routes back here. The status comes from a global procedure looked
 * up under Pazel.Lit139. staticLink must refer to the enclosing frame before any condition runs,
 * because nextStatusMatches reads its $column.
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

public class Pazel$frame8$1frame9 extends ModuleBody
{
  Object $next;
  
  /**
   * Enclosing frame that supplies $column, which is read on every status check.
   */
  Pazel$frame8 staticLink;
  
  /**
   * Overwritten on each status check, so it holds the status fetched most recently.
   */
  Object $nextStatus;
  
  // Advances next while it is in range and the status at next matches.
  public Object lambda62cont(Object value)
    throws Throwable
  {
    // Take step s = Pazel.Lit37 and a start at n. If positions n and n+s match but n+2s does not,
    // the method returns null with $next at n+2s, the first position that does not match.
    while (true)
    {
      Object[] conditions = new Object[2];
      conditions[0] = this.lambda$Fn62;
      conditions[1] = this.lambda$Fn63;
      if (runtime.processAndDelayed$V(conditions) == Boolean.FALSE) {
        return null;
      }
      AddOp add = AddOp.$Pl;
      Object current = this.$next;
      // A Package value marks an unbound variable
      if ((current instanceof Package)) {
        current = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
      }
      LList args = LList.list2(current, Pazel.Lit37);
      // Only the position changes here. The status is fetched again by the next condition check.
      this.$next = runtime.callYailPrimitive(add, args, Pazel.Lit189, "+");
    }
  }
  
  /**
   * Condition for selector 9. It stays true while $next is at most Pazel.Lit38, so that bound is
   * the last position scanned.
   */
  Object checkNextInRange()
    throws Throwable
  {
    NumberCompare lessOrEqual = Scheme.numLEq;
    Object current = this.$next;
    if ((current instanceof Package)) {
      current = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
    }
    LList args = LList.list2(current, Pazel.Lit38);
    return runtime.callYailPrimitive(lessOrEqual, args, Pazel.Lit186, "<=");
  }
  
  Object nextStatusMatches()
    throws Throwable
  {
    ModuleMethod equal = runtime.yail$Mnequal$Qu;
    Procedure applyToArgs = Scheme.applyToArgs;
    Object statusGetter = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object current = this.$next;
    if ((current instanceof Package)) {
      current = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit185), " is not bound in the current context" }), "Unbound Variable");
    }
    Object column = this.staticLink.$column;
    if ((column instanceof Package)) {
      column = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit184), " is not bound in the current context" }), "Unbound Variable");
    }
    // The getter gets the position first and the column second. Its result is stored before the
    // comparison, so it can still be read after the loop ends.
    this.$nextStatus = applyToArgs.apply3(statusGetter, current, column);
    Object status = this.$nextStatus;
    if ((status instanceof Package)) {
      status = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit187), " is not bound in the current context" }), "Unbound Variable");
    }
    LList args = LList.list2(status, Pazel.Lit4);
    return runtime.callYailPrimitive(equal, args, Pazel.Lit188, "=");
  }
  
  /**
   * Selector 11 (cont$Fn61) runs the loop, and any other selector goes to ModuleBody.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    case 11: 
      return lambda62cont(value);
    }
    return super.apply1(method, value);
  }
  
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 10: 
      return nextStatusMatches();
    case 9: 
      return checkNextInRange();
    }
    return super.apply0(method);
  }
  
  /**
   * Accepts selectors 9 and 10 by recording the procedure with pc 0 and returning 0. Other
   * selectors go to the superclass.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    case 10: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 9: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    return super.match0(proc, context);
  }
  
  /**
   * Selector 11 is the only one that takes an argument. It is stored in context.value1, with pc
   * set to 1.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
  
  /**
   * These selector numbers must match the cases in apply0, apply1, match0 and match1.
   */
  final ModuleMethod lambda$Fn62 = new ModuleMethod(this, 9, null, 0);
  final ModuleMethod lambda$Fn63 = new ModuleMethod(this, 10, null, 0);
  final ModuleMethod cont$Fn61 = new ModuleMethod(this, 11, Pazel.Lit173, 4097);
}
