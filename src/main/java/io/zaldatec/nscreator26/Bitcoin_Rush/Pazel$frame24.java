/*
 * Scans two global lists, looked up in the form environment under Pazel.Lit10 and Pazel.Lit3,
 * position by position from $index, and raises $isStatusChange when a pair of items differs. The
 * loop in lambda232cont gets its continue condition from two zero-argument methods,
 * checkIndexInRange and statusUnchanged. Each is wrapped in a ModuleMethod whose selector apply0
 * routes back to this class. $index and $isStatusChange are shared state and must hold bound
 * values before the loop runs, while gameOver returns $isGameOver.
 */
package io.zaldatec.nscreator26.Bitcoin_Rush;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Pazel$frame24 extends ModuleBody
{
  /**
   * Current list position. The range check and both item lookups read it, and every pass advances
   * it by Pazel.Lit37.
   */
  Object $index;
  
  /**
   * Nothing here resets this flag, so a true value already set by the caller ends the loop before
   * any comparison is made.
   */
  Object $isStatusChange;
  
  Object $isGameOver;
  
  // Compares both lists item by item while the index is in range and no status change was found yet.
  public Object lambda232cont(Object value)
    throws Throwable
  {
    // Both conditions are checked again on each pass, so a difference only stops the loop at the
    // start of the next pass. For example, a first difference at position p leaves $index at p
    // plus Pazel.Lit37 when null is returned.
    while (true)
    {
      Object[] conditions = new Object[2];
      conditions[0] = this.lambda$Fn232;
      conditions[1] = this.lambda$Fn233;
      if (runtime.processAndDelayed$V(conditions) == Boolean.FALSE) {
        return null;
      }
      ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
      ModuleMethod getFirstItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object firstList = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object firstIndex = this.$index;
      // A Package value marks an unbound variable
      if ((firstIndex instanceof Package)) {
        firstIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit661), " is not bound in the current context" }), "Unbound Variable");
      }
      // Both lookups use the same $index, so the two lists are only ever compared at matching
      // positions.
      Object firstItem = runtime.callYailPrimitive(getFirstItem, LList.list2(firstList, firstIndex), Pazel.Lit665, "select list item");
      ModuleMethod getSecondItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object secondList = runtime.lookupGlobalVarInCurrentFormEnvironment(Pazel.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object secondIndex = this.$index;
      if ((secondIndex instanceof Package)) {
        secondIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit661), " is not bound in the current context" }), "Unbound Variable");
      }
      Object secondItem = runtime.callYailPrimitive(getSecondItem, LList.list2(secondList, secondIndex), Pazel.Lit666, "select list item");
      // Any result other than false counts as a difference. An equal pair leaves the flag as it
      // was and does not clear it.
      if (runtime.callYailPrimitive(notEqual, LList.list2(firstItem, secondItem), Pazel.Lit667, "=") != Boolean.FALSE) {
        this.$isStatusChange = Boolean.TRUE;
      }
      AddOp add = AddOp.$Pl;
      Object currentIndex = this.$index;
      if ((currentIndex instanceof Package)) {
        currentIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit661), " is not bound in the current context" }), "Unbound Variable");
      }
      // The index advances even on the pass that found the difference.
      this.$index = runtime.callYailPrimitive(add, LList.list2(currentIndex, Pazel.Lit37), Pazel.Lit668, "+");
    }
  }
  
  /**
   * Loop condition for selector 41. It stays true while $index is at most Pazel.Lit630, so that
   * bound is the last position compared.
   */
  Object checkIndexInRange()
    throws Throwable
  {
    NumberCompare lessOrEqual = Scheme.numLEq;
    Object currentIndex = this.$index;
    if ((currentIndex instanceof Package)) {
      currentIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit661), " is not bound in the current context" }), "Unbound Variable");
    }
    LList args = LList.list2(currentIndex, Pazel.Lit630);
    return runtime.callYailPrimitive(lessOrEqual, args, Pazel.Lit662, "<=");
  }
  
  /**
   * Loop condition for selector 42. It negates $isStatusChange, so the loop goes on only while no
   * difference has been recorded.
   */
  Object statusUnchanged()
    throws Throwable
  {
    ModuleMethod not = runtime.yail$Mnnot;
    Object statusChange = this.$isStatusChange;
    if ((statusChange instanceof Package)) {
      statusChange = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit663), " is not bound in the current context" }), "Unbound Variable");
    }
    LList args = LList.list1(statusChange);
    return runtime.callYailPrimitive(not, args, Pazel.Lit664, "not");
  }
  
  /**
   * Returns $isGameOver as it is, after the unbound check, without any primitive call.
   */
  Object gameOver()
  {
    Object gameOver = this.$isGameOver;
    if ((gameOver instanceof Package)) {
      gameOver = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit669), " is not bound in the current context" }), "Unbound Variable");
    }
    return gameOver;
  }
  
  /**
   * Same negation as statusUnchanged, but reached through selector 45 and passing Pazel.Lit670 to
   * the primitive.
   */
  Object statusUnchangedAgain()
    throws Throwable
  {
    ModuleMethod not = runtime.yail$Mnnot;
    Object statusChange = this.$isStatusChange;
    if ((statusChange instanceof Package)) {
      statusChange = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Pazel.Lit663), " is not bound in the current context" }), "Unbound Variable");
    }
    LList args = LList.list1(statusChange);
    return runtime.callYailPrimitive(not, args, Pazel.Lit670, "not");
  }
  
  /**
   * Selector 43 (cont$Fn231) runs the loop, and any other selector goes to ModuleBody.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    case 43: 
      return lambda232cont(value);
    }
    return super.apply1(method, value);
  }
  
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 42: 
      return statusUnchanged();
    case 41: 
      return checkIndexInRange();
    case 45: 
      return statusUnchangedAgain();
    case 44: 
      return gameOver();
    }
    return super.apply0(method);
  }
  
  /**
   * Accepts the four zero-argument selectors by recording the procedure with pc 0 and returning 0.
   * Any other selector is passed to the superclass.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    case 41: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    return super.match0(proc, context);
  }
  
  /**
   * Selector 43 is the only one that takes an argument. It is stored in context.value1, with pc
   * set to 1.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 43: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
  
  /**
   * Each field ties this frame to a selector number. apply0, apply1, match0 and match1 switch on
   * the same numbers, so a change on one side needs the matching change on the other.
   */
  final ModuleMethod lambda$Fn232 = new ModuleMethod(this, 41, null, 0);
  final ModuleMethod lambda$Fn233 = new ModuleMethod(this, 42, null, 0);
  final ModuleMethod cont$Fn231 = new ModuleMethod(this, 43, Pazel.Lit173, 4097);
  final ModuleMethod lambda$Fn234 = new ModuleMethod(this, 44, null, 0);
  final ModuleMethod lambda$Fn235 = new ModuleMethod(this, 45, null, 0);
}
