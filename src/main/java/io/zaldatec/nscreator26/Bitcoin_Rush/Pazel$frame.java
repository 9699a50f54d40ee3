package io.zaldatec.nscreator26.Bitcoin_Rush;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Runs the screen's own procedures and event handlers by selector: 1 getStatus, 2 setStatus,
 * 46 Pazel.Initialize, 47 to 50 the Click of Up, Down, Left and Right.
 */
public class Pazel$frame extends ModuleBody {
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 46 to 50 must match the numbers given to the ModuleMethods at the end of
    // Pazel.$define.
    switch (method.selector) {
      case 46: return Pazel.lambda46();
      case 47: return Pazel.lambda47();
      case 48: return Pazel.lambda48();
      case 49: return Pazel.lambda49();
      case 50: return Pazel.lambda50();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object row, Object column) throws Throwable {
    // getStatus and setStatus were registered taking exactly two and three arguments, so they
    // arrive here and in apply3.
    return method.selector == 1 ? Pazel.lambda2(row, column) : super.apply2(method, row, column);
  }

  @Override
  public Object apply3(ModuleMethod method, Object row, Object column, Object value) throws Throwable {
    return method.selector == 2 ? Pazel.lambda3(row, column, value) : super.apply3(method, row, column, value);
  }
}
